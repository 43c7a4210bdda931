package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped, not rejected; every field has a default, so it can be built
 * empty, with inPath staying "4" unless set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BillMemberRegist(
    var userid: String? = null,     //유저아이디
    var cardNo: String? = null,     //카드번호
    var expMonth: String? = null,   //유효기간(월)
    var expYear: String? = null,    //유효기간(년)
    var buyerAuthNo: String? = null,   //인증번호(생년월, 사업자번호)
    var cardPw: String? = null,     //카드비밀번호 앞2자리
    var buyerPhone: String? = null, //휴대폰번호
    var buyerName: String? = null,  //이름, 상호명
    var buyerId: String? = null,    //주민번호, 사업자번호 유무
    var inPath: String =    "4",     //권역번호
)
