/*
 * Describes the account-transfer payment method as a singleton PaymentType of fixed constants,
 * where id and payEnglishType hold the same R_BANK value and each bit flag uses its BIT_R_BANK
 * entry.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object RBankPaymentType: PaymentType {
    override val id = PayEnglishType.R_BANK
    override val name = "계좌이체"
    override val onImg = R.drawable.rbank_on
    override val offImg = R.drawable.rbank_off
    override val smallIconImg = R.drawable.adjust_detail_rbank
    override val paymentSetBitType = PaymentSetBitType.BIT_R_BANK
    override val requestPayBitType = RequestPayBitType.BIT_R_BANK
    override val payIntType = PayIntType.R_BANK
    override val payEnglishType = PayEnglishType.R_BANK

    /**
     * Ignores payPath and returns state_money, the same icon VBankPaymentType returns, so the two
     * bank methods cannot be told apart by this icon.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_money
}
