/*
 * Fills PaymentType for MY_ACCOUNT. Every image field is a drawable, both bit types and PayIntType
 * use their MY_ACCOUNT constants, and id equals payEnglishType.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object MyaccountPaymentType : PaymentType {
    override val id: PayEnglishType = PayEnglishType.MY_ACCOUNT
    override val name: String = "내통장결제"
    override val onImg: Int? = R.drawable.myaccount_on
    override val offImg: Int? = R.drawable.myaccount_off
    override val smallIconImg: Int? = R.drawable.myaccount_s_icon

    override val paymentSetBitType: PaymentSetBitType? = PaymentSetBitType.BIT_MY_ACCOUNT
    override val requestPayBitType: RequestPayBitType? = RequestPayBitType.BIT_MY_ACCOUNT

    override val payIntType: PayIntType? = PayIntType.MY_ACCOUNT
    override val payEnglishType: PayEnglishType = PayEnglishType.MY_ACCOUNT
    /**
     * Ignores payPath and gives state_myaccount for any value, null included, unlike
     * CardPaymentType, which branches on it.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_myaccount
}
