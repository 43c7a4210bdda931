/*
 * Request kinds an external app can send, whose string values equal their names. getPayWayType
 * maps the kinds that have a PayWayType counterpart. For any other kind it shows a toast and
 * returns null.
 */
package com.pelbera.payapp.model.type

import android.content.Context

import com.pelbera.payapp.model.type.embed.PayWayType
import com.pelbera.payapp.ui.common.Component.CustomToast

enum class AppToAppReqType (val value : String){
    REMOTE("REMOTE"),
    OCR("OCR"),
    NAVER_PAY("NAVER_PAY"),
    KAKAO_PAY("KAKAO_PAY"),
    SMILE_PAY("SMILE_PAY"),
    WECHAT_PAY("WECHAT_PAY"),
    APPLE_PAY("APPLE_PAY"),
    PAYCO("PAYCO"),
    MY_ACCOUNT("MY_ACCOUNT"),
    TOSS_PAY("TOSS_PAY"),
    QR("QR"),
    MANUAL("MANUAL"),
    NFC("NFC"),
    SAMSUNG("SAMSUNG"),
    TIME("TIME"),
    CASH_RECIEPT("CASH_RECIEPT"),
    CASH_RECEIPT("CASH_RECEIPT"),
    CASH_RECEIPT_CANCEL("CASH_RECEIPT_CANCEL"),
    REBILL("REBILL"),
    KCP("KCP"),
    ;

    /**
     * Callers must handle null, since REMOTE, TIME, the three cash receipt kinds, REBILL and KCP
     * all reach the else branch.
     */
    fun getPayWayType(context: Context) : PayWayType? {
        return when (this) {
            OCR -> PayWayType.OCR
            NAVER_PAY -> PayWayType.NAVERPAY
            KAKAO_PAY -> PayWayType.KAKAOPAY
            SMILE_PAY -> PayWayType.SMILEPAY
            WECHAT_PAY -> PayWayType.WECHATPAY
            APPLE_PAY -> PayWayType.APPLEPAY
            PAYCO -> PayWayType.PAYCO
            MY_ACCOUNT -> PayWayType.MYACCOUNT
            TOSS_PAY -> PayWayType.TOSSPAY
            QR -> PayWayType.QR
            MANUAL -> PayWayType.MANUAL
            NFC -> PayWayType.NFC
            SAMSUNG -> PayWayType.SAMSUNG
            else -> {
                // The toast is a developer notice that a request kind lacks a mapping here, shown
                // at runtime.
                CustomToast.customToast(context, "새 AppToAppPayReqType 추가 필요!")
                null
            }
        }
    }

}
