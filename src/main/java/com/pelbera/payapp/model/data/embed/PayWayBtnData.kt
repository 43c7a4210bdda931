/*
 * Maps a PayWayType to a drawable resource id and a display title for a payment-method button. The
 * btnData getter rebuilds the pair from the current payWayType on every read, so assigning a new
 * payWayType changes the next result. Types whose branch sets only a title keep resource id 0.
 * Types with no branch fall to the empty else and return 0 with an empty title.
 */
package com.pelbera.payapp.model.data.embed

import androidx.core.util.Pair

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.embed.PayWayType

class PayWayBtnData(var payWayType: PayWayType) {

    /**
     * The result's first is the drawable id and its second is the title. For example, QR yields
     * the qrpay drawable with its fixed title, while SECURITYOCR yields 0 with its title.
     */
    val btnData: Pair<Int, String>
        get() {
            // These defaults are what a branch leaves untouched; a resource id of 0 here means no
            // drawable was assigned.
            var resId = 0
            var title = ""

            when (payWayType) {
                PayWayType.REMOTE -> {
                    resId = R.drawable.alarm_talk
                    title = "알림톡 결제 요청"
                }

                PayWayType.NAVERPAY -> {
                    resId = R.drawable.payway_naverpay
                    title = "네이버페이"
                }

                PayWayType.KAKAOPAY -> {
                    resId = R.drawable.payway_kakaopay
                    title = "카카오페이"
                }

                PayWayType.SMILEPAY -> {
                    resId = R.drawable.payway_smilepay
                    title = "스마일페이"
                }

                PayWayType.APPLEPAY -> {
                    resId = R.drawable.payway_applepay
                    title = "애플페이"
                }

                PayWayType.PAYCO -> {
                    resId = R.drawable.payway_payco
                    title = "페이코"
                }

                PayWayType.MYACCOUNT -> {
                    resId = R.drawable.payway_myaccount
                    title = "내통장결제"
                }

                PayWayType.TOSSPAY -> {
                    resId = R.drawable.payway_tosspay
                    title = "토스페이"
                }

                PayWayType.WECHATPAY -> {
                    resId = R.drawable.payway_wechaypay
                    title = "위챗페이"
                }

                PayWayType.QR -> {
                    resId = R.drawable.payway_qrpay
                    title = "QR결제"
                }

                PayWayType.NFC -> {
                    resId = R.drawable.payway_nfcpay
                    title = "NFC결제"
                }

                PayWayType.SAMSUNG -> {
                    resId = R.drawable.payway_samsungpay
                    title = "삼성페이"
                }

                PayWayType.MANUAL -> {
                    resId = R.drawable.payway_manualpay
                    title = "수기결제"
                }

                PayWayType.OCR -> {
                    resId = R.drawable.payway_camera
                    title = "카메라"
                }

                // This branch and the ones below set only a title, so resId stays 0 for them.
                PayWayType.SIMPLE_CARD_PAYMENT -> {
                    title = "대면결제"
                }

                // These three use the enum constant's name as the title, so KCP gives "KCP".
                PayWayType.APPPOS, PayWayType.KCP, PayWayType.OKCHECK -> {
                    title = payWayType.name
                }

                PayWayType.SECURITYOCR -> {
                    title = "안심 카메라 결제"
                }

                PayWayType.MANUAL_PAYMENT -> {
                    title = "결제하기"
                }

                PayWayType.SELECT_PAY_WAY -> {
                    title = "고객 결제설정"
                }

                else -> {}
            }

            // A new Pair is built on each read; nothing is cached between calls.
            return Pair(resId, title)
        }
}
