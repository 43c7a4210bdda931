/*
 * Holds one seller's company, contact and bank details as a mutable data class for Jackson, where
 * every field is nullable or defaults to zero, so a JSON payload that lacks some keys still
 * deserializes.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Keys in the JSON that match no property are skipped instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SellerInfo(
    /* 회사이름 */
    var compname: String? = null,

    /* 전화번호 */
    var phone: String? = null,

    /* 회사주소 */
    var compaddr: String? = null,

    /* 은행이름 */
    var compbankname: String? = null,

    var usertype: Int = 0,

    var masterid: String? = null,

    /* 계좌번호 */
    var compbanknum: String? = null,

    var username: String? = null,

    var useextphone: Int = 0,

    /* 거래처이름 */
    var sellername: String? = null,

    var email: String? = null,

    var extphone: String? = null,

    var biztype: String? = null,

    var compbank: String? = null,

    var compregno: String? = null,

    var sellername_en_US: String? = null


)
