/*
 * Holds one seller sub-ID record as a Jackson-mapped data class of strings; every field defaults
 * to empty, so a missing JSON key leaves that field empty.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SellerSubIdInfo(
    var no: String = "",
    var seller_no: String = "",
    var subid: String = "",
    var subpwd: String = "",
    var subname: String = "",
    var subetc1: String = "",
    var subetc2: String = "",
    var subetc3: String = "",
    var subjtype: String = "",
    var wdate: String = "",
    var lastlogin: String = "",
    var state: String = "",
    var iv: String = "",
    var dt: String = "",
    var remote_addr: String = "",
)
