/*
 * Fills PaymentType for BILL. Among the images only the small icon drawable is set, neither bit
 * type is set, and PayIntType.BILL is the integer type.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object BillPaymentType : PaymentType {
    override val id: PayEnglishType = PayEnglishType.BILL
    override val name: String = "결제회원"
    override val onImg: Int? = null
    override val offImg: Int? = null
    override val smallIconImg: Int? = R.drawable.bill_s_icon

    override val paymentSetBitType: PaymentSetBitType? = null
    override val requestPayBitType: RequestPayBitType? = null

    override val payIntType: PayIntType? = PayIntType.BILL
    override val payEnglishType: PayEnglishType = PayEnglishType.BILL
    /**
     * Returns state_card for any payPath, the same drawable CardPaymentType gives for paths it
     * does not match.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_card
}
