/*
 * Describes the Toss Pay method as a singleton PaymentType of fixed constants, pairing its on/off
 * and small icons with the TOSS_PAY enum values and BIT_TOSS_PAY flags used for set and request
 * bits.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object TossPaymentType: PaymentType {
    override val id = PayEnglishType.TOSS_PAY
    override val name = "토스페이"
    override val onImg = R.drawable.tosspay_on
    override val offImg = R.drawable.tosspay_off
    override val smallIconImg = R.drawable.tosspay_s_icon
    override val paymentSetBitType = PaymentSetBitType.BIT_TOSS_PAY
    override val requestPayBitType = RequestPayBitType.BIT_TOSS_PAY
    override val payIntType = PayIntType.TOSS_PAY
    override val payEnglishType = PayEnglishType.TOSS_PAY
    /**
     * payPath is not read; any argument, including null, yields the state_tosspay drawable.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_tosspay
}
