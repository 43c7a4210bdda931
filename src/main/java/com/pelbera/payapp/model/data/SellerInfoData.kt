/*
 * Carries one seller's profile, mapped by Jackson from JSON: IDs, holder names in Korean and
 * English, business type and registration number, address, company bank details, contact, payment
 * method and nested account info. Each property is nullable and defaults to null, so absent fields
 * stay null.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Fields the class doesn't declare are ignored instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SellerInfoData (
    var userid: String? = null,
    var masterid : String? = null,
    var sellername: String? = null, // 소지자 이름(한글)
    var sellername_en_US: String? = null, // 소지자 이름(영어)
    var biztype1: String? = null, // 사업자 유형
    var biztype2: String? = null, // 업종
    var bizkind: String? = null, // 업체 종류
    var usertype: String? = null,
    var username: String? = null,
    var compname: String? = null,
    var compregno: String? = null, // 사업자등록번호
    var zipcode: String? = null, // 우편번호
    var compaddr: String? = null,
    var addr1: String? = null, // 주소1
    var addr2: String? = null, // 주소2
    var compbank: String? = null,
    var compbanknum: String? = null,
    var compbankname: String? = null,
    var email: String? = null, // 이메일
    var homepage: String? = null, // 홈페이지
    var info_change: String? = null,
    var paytype: String? = null, // 결제방법
    var reqaddr: String? = null,
    var accounts: LoginResultAccount? = null // 은행 정보
)
