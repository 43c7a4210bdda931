/*
 * Gives each numeric payment code a named constant, and lets callers look one up by code, get a
 * Korean display label, or get a fixed subset for search filters. Codes 13 and 20 have no
 * constant, so fromValue throws for them, while getPaytypeStr still labels 20.
 */
package com.pelbera.payapp.model.type

enum class PayEnumType(val value: Int) {
    NONE(0),
    CARD(1),        // 카드
    PHONE_2(2),     // 전화
    USD_CARD(3),    // USD카드
    OFF_CARD(4),
    T_MONEY(5),     // 티머니
    R_BANK(6),      // 실시간계좌
    V_BANK(7),      // 가상계좌
    ARS(8),
    CULTUR(9),      // 문화상품권
    CHINA_CARD(10), // 은련카드
    PHONE_11(11),   // 휴대전화
    PHONE_12(12),   // 휴대전화

    TOSS(14),
    KAKAOPAY(15),
    NAVERPAY(16),
    BILL(17),
    USD_WECHAT(18),
    USD_ALIPAY(19),

    SMILEPAY(21),
    WECHAT(22),
    APPLEPAY(23),
    MY_ACCOUNT(24),
    TOSSPAY(25);

    /**
     * The code as decimal text, e.g. R_BANK gives "6".
     */
    val valueStr: String
        get() = this.value.toString()

    companion object {
        // Works on the raw int rather than a constant, so it also labels 20, which has no
        // constant. Codes 4 and 8 both get the credit card label, and 2, 11 and 12 share the phone
        // label. Unmatched codes such as 13, negatives or anything above 25 return "", because
        // type starts empty.
        fun getPaytypeStr(paymentSetBitType: Int): String {
            var type = ""
            when (paymentSetBitType) {
                0 -> {
                    type = "선택"
                }
                1, 4 -> {
                    type = "신용카드"
                }
                3 -> {
                    type = "USD카드"
                }
                5 -> {
                    type = "티머니"
                }
                6 -> {
                    type = "계좌이체"
                }
                7 -> {
                    type = "가상계좌"
                }
                8 -> {
                    type = "신용카드"
                }
                9 -> {
                    type = "문화상품권"
                }
                10 -> {
                    type = "은련카드"
                }
                2, 11, 12 -> {
                    type = "휴대전화"
                }
                14 -> {
                    type = "토스"
                }
                15 -> {
                    type = "카카오페이"
                }
                16 -> {
                    type = "네이버페이"
                }
                17 -> {
                    type = "결제회원"
                }
                18 -> {
                    type = "위챗"
                }
                19 -> {
                    type = "알리페이"
                }
                20 -> {
                    type = "제로페이"
                }
                21 -> {
                    type = "스마일페이"
                }
                22 -> {
                    type = "위챗페이"
                }
                23 -> {
                    type = "애플페이"
                }
                24 -> {
                    type = "내통장결제"
                }
                25 -> {
                    type = "토스페이"
                }
            }

            return type
        }

        // Scans entries in order and returns the first match. It throws IllegalArgumentException
        // for codes with no constant, such as 13 or 20.
        fun fromValue(value: Int): PayEnumType {
            return entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("No enum constant with value: $value")
        }

        // Fixed order, starting with NONE. It leaves out USD_CARD, T_MONEY, CULTUR, CHINA_CARD,
        // PHONE_11, PHONE_12, TOSS, USD_WECHAT, USD_ALIPAY and TOSSPAY.
        fun getSearchPayType(): List<PayEnumType> {
            val data = listOf(
                NONE, CARD, PHONE_2, OFF_CARD, R_BANK, V_BANK, ARS, BILL,
                KAKAOPAY, NAVERPAY, SMILEPAY, MY_ACCOUNT, APPLEPAY, WECHAT
            )
            return data
        }
    }
}
