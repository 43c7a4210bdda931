/*
 * Checks an integer bitmask of enabled payment methods and derives a primary pay-way from it.
 * isUsePaymentType ANDs paytype with the bit that a PaymentType carries, except for Payco, which
 * counts only when both the card and Payco bits are set. getPriPayWayType checks the types in a
 * fixed priority order and stores the first match in _priPayWayType, overwriting it on each call.
 * usePay acts as the last fallback for that order.
 */
package com.pelbera.payapp.model.mng

import com.pelbera.payapp.model.data.embed.paymentType.ApplePaymentType
import com.pelbera.payapp.model.data.embed.paymentType.CardPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.KakaoPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.MyaccountPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.NaverPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.PaycoPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.PaymentType
import com.pelbera.payapp.model.data.embed.paymentType.PhonePaymentType
import com.pelbera.payapp.model.data.embed.paymentType.RBankPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.SmilePaymentType
import com.pelbera.payapp.model.data.embed.paymentType.TossPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.VBankPaymentType
import com.pelbera.payapp.model.data.embed.paymentType.WechatPaymentType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.embed.PayWayType

class PaymentSetBitTypeMng {
    /**
     * Bitmask of enabled payment methods. The default of 0 enables nothing, so getPriPayWayType
     * throws.
     */
    var paytype: Int = 0
    /**
     * Holds the result of the most recent getPriPayWayType call. It is cleared at the start of
     * every call.
     */
    var _priPayWayType: PayWayType? = null

    constructor()
    constructor(paytype: Int) {
        this.paytype = paytype
    }

    fun isUsePaymentType(paymentType : PaymentType) : Boolean {
        // With only the Payco bit set this returns false, because the card bit is also required.
        if(paymentType == PaycoPaymentType) {
            return useCardAndPayco()
        }
        // Throws NullPointerException when the given PaymentType has no paymentSetBitType.
        return (paytype and paymentType.paymentSetBitType!!.value) != 0
    }

    @Throws(Exception::class)
    fun getPriPayWayType() : PayWayType {
        // The reset keeps a previous call's result from being returned when no bit matches now.
        _priPayWayType = null
        if(isUsePaymentType(CardPaymentType)) {
            _priPayWayType = PayWayType.OCR
        }
        else if (isUsePaymentType(NaverPaymentType)) {
            _priPayWayType = PayWayType.NAVERPAY
        }
        else if (isUsePaymentType(KakaoPaymentType)) {
            _priPayWayType = PayWayType.KAKAOPAY
        }
        else if (isUsePaymentType(SmilePaymentType)) {
            _priPayWayType = PayWayType.SMILEPAY
        }
        else if (isUsePaymentType(WechatPaymentType)) {
            _priPayWayType = PayWayType.WECHATPAY
        }
        else if (isUsePaymentType(ApplePaymentType)) {
            _priPayWayType = PayWayType.APPLEPAY
        }
        else if (isUsePaymentType(PaycoPaymentType)) {
            _priPayWayType = PayWayType.PAYCO
        }
        else if (isUsePaymentType(MyaccountPaymentType)) {
            _priPayWayType = PayWayType.MYACCOUNT
        }
        else if (isUsePaymentType(TossPaymentType)) {
            _priPayWayType = PayWayType.TOSSPAY
        }
        else if (usePay()) {
            _priPayWayType = PayWayType.QR
        }

        // Throws a bare Exception with no message when no enabled method matched.
        if (_priPayWayType == null) {
            throw Exception()
        }

        return _priPayWayType!!
    }

    fun useCardAndPayco() : Boolean {
        return (paytype and PaymentSetBitType.BIT_CARD.value) != 0 && (paytype and PaymentSetBitType.BIT_PAYCO.value) != 0
    }

    fun usePay() : Boolean {
        return isUsePaymentType(CardPaymentType) ||
                isUsePaymentType(NaverPaymentType) ||
                isUsePaymentType(KakaoPaymentType) ||
                isUsePaymentType(SmilePaymentType) ||
                isUsePaymentType(WechatPaymentType) ||
                isUsePaymentType(ApplePaymentType) ||
                isUsePaymentType(PaycoPaymentType) ||
                isUsePaymentType(TossPaymentType) ||
                isUsePaymentType(PhonePaymentType) ||
                isUsePaymentType(RBankPaymentType) ||
                isUsePaymentType(VBankPaymentType)
    }

}
