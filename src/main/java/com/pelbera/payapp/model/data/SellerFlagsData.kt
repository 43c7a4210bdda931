package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * The is* values are computed once, at construction, from zero-based list positions. Replacing
 * sellerFlags later does not recompute them. For example, ["0","1"] makes only isCardPayment
 * false. A list too short for an index leaves that flag true.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SellerFlagsData(

    var sellerFlags:ArrayList<String> = ArrayList()
) {

    // 각 플래그는 값이 "1"이면 false, 그 외(없음 포함)는 true
    // > 1: 신용카드 간편결제 가능
    var isCardPayment = if (sellerFlags.getOrNull(1) == "1") false else true
    // > 2: 휴대폰 간편 결제 가능
    var isPhonePayment = if (sellerFlags.getOrNull(2) == "1") false else true
    // > 3: 글로벌 카드결제 가능
    var isGlobalPayment = if (sellerFlags.getOrNull(3) == "1") false else true
    // > 4: 신용카드 리더기 사용 가능
    var isCardReader = if (sellerFlags.getOrNull(4) == "1") false else true
    // > 6: 키인 결제 가능
    var isKeyIn = if (sellerFlags.getOrNull(6) == "1") false else true
    // > 9: 계좌이체 사용 가능
    var isTransferAccount = if (sellerFlags.getOrNull(9) == "1") false else true
    // > 10: 가상계좌 사용 가능
    var isVirtualAccount = if (sellerFlags.getOrNull(10) == "1") false else true
    // > 12: 00-공인인증 비밀번호 인증서 발급중 : 기관인증서
    var isBuyCertification = if (sellerFlags.getOrNull(12) == "1") false else true
    // > 13: API사용여부
    var isApi = if (sellerFlags.getOrNull(13) == "1") false else true
    // > 14: 국내 법인카드 간편결제 가능
    var isCompanyCard = if (sellerFlags.getOrNull(14) == "1") false else true

    // > 16: 지류결제 가능
    var isNotePayment = if (sellerFlags.getOrNull(16) == "1") false else true
}
