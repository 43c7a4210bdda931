/*
 * Describes the virtual-account payment method as a singleton PaymentType of fixed constants,
 * where id and payEnglishType hold the same V_BANK value and each bit flag uses its BIT_V_BANK
 * entry.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object VBankPaymentType: PaymentType {
    override val id = PayEnglishType.V_BANK
    override val name = "가상계좌"
    override val onImg = R.drawable.vbank_on
    override val offImg = R.drawable.vbank_off
    override val smallIconImg = R.drawable.adjust_detail_vbank
    override val paymentSetBitType = PaymentSetBitType.BIT_V_BANK
    override val requestPayBitType = RequestPayBitType.BIT_V_BANK
    override val payIntType = PayIntType.V_BANK
    override val payEnglishType = PayEnglishType.V_BANK

    /**
     * Ignores payPath and returns state_money, shared with RBankPaymentType, so this icon does not
     * tell the two bank methods apart.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_money
}
