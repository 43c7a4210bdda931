/*
 * Describes the Smile Pay method as a singleton PaymentType of fixed constants, pairing its on/off
 * and small icons with the SMILE_PAY enum values and BIT_SMILE_PAY flags used for set and request
 * bits.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object SmilePaymentType: PaymentType {
    override val id = PayEnglishType.SMILE_PAY
    override val name = "스마일페이"
    override val onImg = R.drawable.smilepay_on
    override val offImg = R.drawable.smilepay_off
    override val smallIconImg = R.drawable.smile_s_icon
    override val paymentSetBitType = PaymentSetBitType.BIT_SMILE_PAY
    override val requestPayBitType = RequestPayBitType.BIT_SMILE_PAY
    override val payIntType = PayIntType.SMILE_PAY
    override val payEnglishType = PayEnglishType.SMILE_PAY
    /**
     * payPath is not read; any argument, including null, yields the state_smile drawable.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_smile
}
