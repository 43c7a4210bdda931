/*
 * Payment method flags, each a single distinct bit, so they can be combined in one mask: CARD plus
 * KAKAO_PAY gives 1025.
 */
package com.pelbera.payapp.model.type

enum class PaymentSetBitType(val value: Int) {
    BIT_CARD( 1),
    BIT_PHONE( 2),
    BIT_COMPANYCARD( 4),
    BIT_R_BANK( 8),
    BIT_V_BANK( 16),
    BIT_KAKAO_PAY( 1024),
    BIT_NAVER_PAY( 4096),
    BIT_SMILE_PAY( 16384),
    BIT_WECHAT_PAY( 32768),
    BIT_APPLE_PAY( 65536),
    BIT_PAYCO( 131072),
    BIT_MY_ACCOUNT( 262144),
    BIT_TOSS_PAY( 524288);
}
