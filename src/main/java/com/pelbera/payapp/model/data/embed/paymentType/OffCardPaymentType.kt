/*
 * Fills PaymentType for OFF_CARD with no images and no bit types. Only payIntType, set to
 * OFF_CARD, and the English type are set.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object OffCardPaymentType : PaymentType {
    override val id: PayEnglishType = PayEnglishType.OFF_CARD
    override val name: String = "OFF카드"
    override val onImg: Int? = null
    override val offImg: Int? = null
    override val smallIconImg: Int? = null

    override val paymentSetBitType: PaymentSetBitType? = null
    override val requestPayBitType: RequestPayBitType? = null

    override val payIntType: PayIntType? = PayIntType.OFF_CARD
    override val payEnglishType: PayEnglishType = PayEnglishType.OFF_CARD
    /**
     * Returns null for every payPath, so a caller looking for a state icon gets nothing for this
     * type.
     */
    override fun payPathImg(payPath: String?): Int? = null
}
