/*
 * Describes US-dollar card payment as a singleton PaymentType that reuses the generic card on/off
 * drawables and has only int and English codes set.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object USDCardPaymentType: PaymentType {
    override val id = PayEnglishType.USD_CARD
    override val name = "USD"
    override val onImg = R.drawable.card_on
    override val offImg = R.drawable.card_off
    /**
     * Of the payment types shown, this one alone leaves the small icon and both bit flags null, so
     * anything reading them gets null here.
     */
    override val smallIconImg = null
    override val paymentSetBitType = null
    override val requestPayBitType = null
    override val payIntType = PayIntType.USD_CARD
    override val payEnglishType = PayEnglishType.USD_CARD

    /**
     * Returns state_dollar for every payPath.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_dollar
}
