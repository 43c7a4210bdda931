/*
 * Describes one payment method as a PaymentType singleton. Its fields carry the display name, the
 * on/off and small icon drawables, and the matching constant of each type enum. id and
 * payEnglishType hold the same value.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object ApplePaymentType : PaymentType {
    override val id: PayEnglishType = PayEnglishType.APPLE_PAY
    override val name: String = "애플페이"
    override val onImg: Int? = R.drawable.applepay_on
    override val offImg: Int? = R.drawable.applepay_off
    override val smallIconImg: Int? = R.drawable.apple_s_icon

    override val paymentSetBitType: PaymentSetBitType? = PaymentSetBitType.BIT_APPLE_PAY
    override val requestPayBitType: RequestPayBitType? = RequestPayBitType.BIT_APPLE_PAY

    override val payIntType: PayIntType? = PayIntType.APPLE_PAY
    override val payEnglishType: PayEnglishType = PayEnglishType.APPLE_PAY
    /**
     * Ignores payPath and returns the same state drawable for any value passed, null included.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_apple
}
