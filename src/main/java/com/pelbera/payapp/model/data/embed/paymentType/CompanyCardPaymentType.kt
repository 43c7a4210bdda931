/*
 * Fills PaymentType for COMPANY_CARD with no images and no PayIntType. Of the two bit types only
 * paymentSetBitType is set, to BIT_COMPANYCARD, so code reading requestPayBitType or payIntType
 * gets null here.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object CompanyCardPaymentType : PaymentType {
    override val id: PayEnglishType = PayEnglishType.COMPANY_CARD
    override val name: String = "법인카드"
    override val onImg: Int? = null
    override val offImg: Int? = null
    override val smallIconImg: Int? = null

    override val paymentSetBitType: PaymentSetBitType? = PaymentSetBitType.BIT_COMPANYCARD
    override val requestPayBitType: RequestPayBitType? = null

    override val payIntType: PayIntType? = null
    override val payEnglishType: PayEnglishType = PayEnglishType.COMPANY_CARD
    /**
     * Returns null whatever payPath is passed, so callers must handle a missing state image.
     */
    override fun payPathImg(payPath: String?): Int? = null
}
