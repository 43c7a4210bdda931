/*
 * Each method gets its own single bit, so codes can be OR-ed into one mask without overlap.
 */
package com.pelbera.payapp.model.type

enum class RequestPayBitType (val value : Int) {
    BIT_PHONE(0x001),
    BIT_CARD(0x002),
    BIT_R_BANK(0x010),
    BIT_V_BANK(0x020),
    BIT_TOSS_PAY(0x080),
    BIT_KAKAO_PAY(0x1000),
    BIT_NAVER_PAY(0x2000),
    BIT_PAYCO(0x4000),
    BIT_MY_ACCOUNT(0x10000),
    BIT_SMILE_PAY(0x20000),
    BIT_WECHAT_PAY(0x40000),
    BIT_APPLE_PAY(0x80000),
}
