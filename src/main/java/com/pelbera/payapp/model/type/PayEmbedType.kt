package com.pelbera.payapp.model.type

/**
 * value is the lowercase key for each method; EMPTY and TOTAL stand for no single payment method.
 */
enum class PayEmbedType(val value: String) {
    EMPTY("empty"),
    CARD("card"),           // 신용카드
    PHONE("phone"),         // 휴대전화
    RBANK("rbank"),         // 실시간계좌
    TOSS("toss"),           // 토스
    VBANK("vbank"),         // 가상계좌
    NAVER_PAY("naverpay"),  // 네이버페이
    KAKAO_PAY("kakaopay"),  // 카카오 페이
    ZERO_PAY("zeropay"),    // 제로페이
    SMILE_PAY("smilepay"),  // 스마일페이
    APPLE_PAY("applepay"),  // 애플페이
    PAYCO("payco"),         // 페이코
    WECHAT("wechat"),       // 위챗
    MY_ACCOUNT("myaccount"), // 내통장결제
    TOSS_PAY("tosspay"),     // 토스페이
    BILL("bill"),           // 빌키
    TOTAL("total")          // 전체
}
