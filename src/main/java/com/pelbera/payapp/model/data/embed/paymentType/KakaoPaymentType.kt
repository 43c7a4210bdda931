/*
 * Fills PaymentType for KAKAO_PAY with the display name, the on/off and small icon drawables, and
 * constants in PaymentSetBitType, RequestPayBitType and PayIntType named KAKAO_PAY or
 * BIT_KAKAO_PAY.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object KakaoPaymentType : PaymentType {
    override val id: PayEnglishType = PayEnglishType.KAKAO_PAY
    override val name: String = "카카오페이"
    override val onImg: Int? = R.drawable.kakaopay_on
    override val offImg: Int? = R.drawable.kakaopay_off
    override val smallIconImg: Int? = R.drawable.kakao_s_icon

    override val paymentSetBitType: PaymentSetBitType? = PaymentSetBitType.BIT_KAKAO_PAY
    override val requestPayBitType: RequestPayBitType? = RequestPayBitType.BIT_KAKAO_PAY

    override val payIntType: PayIntType? = PayIntType.KAKAO_PAY
    override val payEnglishType: PayEnglishType = PayEnglishType.KAKAO_PAY
    /**
     * Returns state_kakao for every payPath, including the default null, because the parameter is
     * never read.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_kakao
}
