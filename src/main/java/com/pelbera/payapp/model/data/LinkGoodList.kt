package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * 링크 상품 목록 내용
 * @property goodno String 상품번호
 * @property goodname String 상품명
 * @property ingoodname Int 매입상품명유무(1-> 매입, 0-> 일반)
 * @property link String 상품 링크
 * @property reqaddr String 고객성함
 * @property price String 상품가격
 * @property image String 상품이미지경로
 * @property detail String 상품설명
 * @property regdate String 상품등록일시(yyyy-MM-dd HH:mm:ss)
 * @property useUSD Int 달러결제 유무
 * @property taxflag String 과세유형(1:과세, 0:비과세)
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkGoodList(
    var goodno: String? = null,
    var goodname: String? = null,
    var ingoodname: Int = 0, // 0->일반, 1->매입
    var link: String? = null,
    var reqaddr: String? = null,
    var price: String? = null,
    var inprice: Int = 0, //매입가격(원화)
    var image: String? = null,
    var qrimage: String? = null,
    var detail: String? = null,
    var regdate: String? = null, // (yyyy-MM-dd HH:mm:ss)
    var useUSD: Int = 0, // 달러결제 유무
    var goodname_en_US: String? = null, // 영문 상품명
    var price_en_US: String = "", // 달러 상품가격
    var openpaytype: String = "" , // 국내간편결제 1:해외통합결제 2:안함
    var inprice_en_US: Int = 0, //해외매입가격(원화)
    var taxflag: String ? = null, //과세유비 (1: 과세, 0: 비과세)
    var isCheck: String = ""
)
