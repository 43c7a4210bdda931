/*
 * Payment channels with integer codes, plus a Korean label lookup that takes a raw code instead of
 * a constant.
 */
package com.pelbera.payapp.model.type

enum class PayPathType(val value: Int) {
    APP( 1),
    WEB( 2),
    LINK( 4),
    ARS( 8),
    SWIPE( 16),
    BREAD( 17),
    KEYIN( 32),
    REBILL( 64),
    NFC( 128),
    OTC( 129),
    OCR( 130);

    /**
     * Gives the code as decimal text; for example, NFC gives "128".
     */
    fun getValueStr() = value.toString()

    companion object {
        // Matches the whole code, not single bits, so 16 and 17 share the card-reader label, and
        // any code that is not listed, including a sum such as 5, returns an empty string.
        fun getPayPathType(paytype: Int): String {
            return when (paytype) {
                1 -> {
                    "앱(APP) 결제"
                }
                2 -> {
                    "웹(WEB) 결제"
                }
                4 -> {
                    "QR 결제"
                }
                8 -> {
                    "ARS 결제"
                }
                32 -> {
                    "수기(웹, 앱, 판매자) 결제"
                }
                64 -> {
                    "정기 결제"
                }
                16, 17 -> {
                    "리더기 결제"
                }
                128 -> {
                    "NFC 카드 결제"
                }
                129 -> {
                    "삼성페이 결제"
                }
                130 -> {
                    "카메라 결제"
                }
                else -> {
                    ""
                }
            }
        }
    }
}
