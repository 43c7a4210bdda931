/*
 * Fills PaymentType for PAYCO with on/off drawables but no small icon, and sets both bit types to
 * BIT_PAYCO.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object PaycoPaymentType : PaymentType {
    override val id: PayEnglishType = PayEnglishType.PAYCO
    override val name: String = "페이코"
    override val onImg: Int? = R.drawable.payco_on
    override val offImg: Int? = R.drawable.payco_off
    override val smallIconImg: Int? = null

    override val paymentSetBitType: PaymentSetBitType? = PaymentSetBitType.BIT_PAYCO
    override val requestPayBitType: RequestPayBitType? = RequestPayBitType.BIT_PAYCO

    /**
     * Uses PayIntType.CARD rather than a PAYCO constant, so PayIntType alone does not separate
     * this object from CardPaymentType.
     */
    override val payIntType: PayIntType? = PayIntType.CARD
    override val payEnglishType: PayEnglishType = PayEnglishType.PAYCO
    /**
     * Always returns state_card and ignores payPath.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_card
}
