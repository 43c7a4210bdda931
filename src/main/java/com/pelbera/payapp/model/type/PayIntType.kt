/*
 * Payment methods keyed by integer codes, with reverse lookup from a code and a fixed subset used
 * for searching.
 */
package com.pelbera.payapp.model.type

enum class PayIntType(val value: Int) {
    NONE( 0),
    CARD( 1),
    PHONE_2( 2),
    USD_CARD( 3),
    OFF_CARD( 4),
    T_MONEY( 5),
    R_BANK( 6),
    V_BANK( 7),
    ARS( 8),
    CULTUR( 9),
    CHINA_CARD( 10),
    PHONE_11( 11),
    PHONE_12( 12),
    TOSS(14),
    KAKAO_PAY( 15),
    NAVER_PAY( 16),
    BILL( 17),
    USD_WECHAT( 18),
    USD_ALIPAY( 19),
    ZERO_PAY(20),
    SMILE_PAY(21),
    WECHAT(22),
    APPLE_PAY(23),
    MY_ACCOUNT(24),
    TOSS_PAY(25)
    ;

    /**
     * Gives the code as decimal text; for example, TOSS gives "14".
     */
    fun getValueStr() = value.toString()

    companion object {
        // Scans the constants in order for a matching code; a code that no constant holds, such as
        // 13, throws IllegalArgumentException instead of returning null.
        fun fromValue(value: Int): PayIntType {
            return values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("No enum constant with value: $value")
        }

        fun getSearchPayType() = listOf(NONE, CARD, PHONE_2, OFF_CARD, R_BANK, V_BANK, ARS, BILL, KAKAO_PAY, NAVER_PAY, SMILE_PAY, MY_ACCOUNT, APPLE_PAY, WECHAT)
    }

}
