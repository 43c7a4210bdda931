package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A payment-link good as registered or edited (linkGoodDetail / linkGoodRegist). The flags
 * (ingoodname, inprice, reqaddr, useUSD) are "1" or "0"; the _en_US fields are the USD twins.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkGood(
    var goodno: String? = null,
    var sellname: String? = null,
    var goodname: String? = null,
    var detail: String? = null,
    var paydetail: String? = null,
    var price: String? = null,
    var inprice: String? = null,
    var ingoodname: String? = null,
    var sellname_en_US: String? = null,
    var goodname_en_US: String? = null,
    var detail_en_US: String? = null,
    var paydetail_en_US: String? = null,
    var price_en_US: String? = null,
    var inprice_en_US: String? = null,
    var ingoodname_en_US: String? = null,
    var image: String? = null,
    var reqaddr: String? = null,
    var link: String? = null,
    var taxflag: String? = null,
    var openpaytype: String? = null,
    var useUSD: String? = null
)
