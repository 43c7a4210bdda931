/*
 * Fills PaymentType for NAVER_PAY with a display name, on/off and small icon drawables, and the
 * BIT_NAVER_PAY and NAVER_PAY constants in the bit and integer type fields. id and payEnglishType
 * are both NAVER_PAY.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object NaverPaymentType : PaymentType {
    override val id: PayEnglishType = PayEnglishType.NAVER_PAY
    override val name: String = "네이버페이"
    override val onImg: Int? = R.drawable.naverpay_on
    override val offImg: Int? = R.drawable.naverpay_off
    override val smallIconImg: Int? = R.drawable.naver_s_icon

    override val paymentSetBitType: PaymentSetBitType? = PaymentSetBitType.BIT_NAVER_PAY
    override val requestPayBitType: RequestPayBitType? = RequestPayBitType.BIT_NAVER_PAY

    override val payIntType: PayIntType? = PayIntType.NAVER_PAY
    override val payEnglishType: PayEnglishType = PayEnglishType.NAVER_PAY
    /**
     * Returns state_naver without reading payPath, so null and any string give the same result.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_naver
}
