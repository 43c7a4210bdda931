/*
 * Pairs each payment method with an English code that starts in lowercase and a Korean display
 * label, for example KAKAO_PAY with "kakaopay" and "카카오페이"; ARS uses the same text for both.
 */
package com.pelbera.payapp.model.type

enum class PayEnglishType(val eng: String, val kor: String) {
    CARD("card", "신용카드"),
    COMPANY_CARD("company_card", "법인카드"),
    USD_CARD("usdcard", "USD카드"),
    OFF_CARD("offCard", "OFF카드"),
    PHONE("phone", "휴대전화"),
    R_BANK("rbank", "계좌이체"),
    V_BANK("vbank", "가상계좌"),
    ARS("ars", "ARS"),
    NAVER_PAY("naverpay", "네이버페이"),
    KAKAO_PAY("kakaopay", "카카오페이"),
    ZERO_PAY("zeropay", "제로페이"),
    SMILE_PAY("smilepay", "스마일페이"),
    APPLE_PAY("applepay", "애플페이"),
    PAYCO("payco", "페이코"),
    WECHAT("wechat", "위챗페이"),
    MY_ACCOUNT("myaccount", "내통장결제"),
    TOSS_PAY("tosspay", "토스페이"),
    BILL("bill", "등록결제")
    ;

}
