/*
 * Supplies the ARS entry of PaymentType as a singleton. Its id and payEnglishType are both ARS,
 * and PayIntType.ARS is its only set type code. It has no images or bit flags, and payPathImg
 * returns null for every payPath.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object ARSPaymentType : PaymentType {
    override val id: PayEnglishType = PayEnglishType.ARS
    override val name: String = "ARS"
    override val onImg: Int? = null
    override val offImg: Int? = null
    override val smallIconImg: Int? = null

    override val payIntType: PayIntType? = PayIntType.ARS
    override val paymentSetBitType: PaymentSetBitType? = null
    override val requestPayBitType: RequestPayBitType? = null
    override val payEnglishType: PayEnglishType = PayEnglishType.ARS
    override fun payPathImg(payPath: String?): Int? = null
}
