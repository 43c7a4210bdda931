/*
 * Describes the phone payment method as a singleton PaymentType of fixed constants: a display
 * name, on/off and small icon drawables, and matching enum values for the set and request bit
 * flags, where payIntType is PHONE_2 while id and payEnglishType are PHONE.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object PhonePaymentType: PaymentType {
    override val id = PayEnglishType.PHONE
    override val name = "휴대폰"
    override val onImg = R.drawable.phone_on
    override val offImg = R.drawable.phone_off
    override val smallIconImg = R.drawable.adjust_detail_phone
    override val paymentSetBitType = PaymentSetBitType.BIT_PHONE
    override val requestPayBitType: RequestPayBitType = RequestPayBitType.BIT_PHONE
    override val payIntType = PayIntType.PHONE_2
    override val payEnglishType = PayEnglishType.PHONE

    /**
     * payPath is ignored, so every path maps to the same phone status icon and the result is never
     * null.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_phone
}
