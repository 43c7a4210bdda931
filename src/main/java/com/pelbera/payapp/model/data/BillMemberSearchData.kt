/*
 * Carries member search criteria, such as a registration date range, phone, card number and name;
 * every field is nullable and starts as null.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips unknown JSON properties instead of failing to deserialize.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BillMemberSearchData(
    var userid: String? = null,         //유저아이디
    var sregdate_s: String? = null,     //조회기간(시작)
    var sregdate_e: String? = null,     //조회기간(종료)
    var sbuyerphone: String? = null,    //핸드폰
    var spaycard: String? = null,       //카드번호
    var sbuyerid: String? = null,       //주민번호
    var sbuyername: String? = null
)
