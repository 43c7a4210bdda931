/*
 * Describes the WeChat Pay method as a singleton PaymentType of fixed constants, pairing its
 * on/off and small icons with the WECHAT enum values and BIT_WECHAT_PAY flags used for set and
 * request bits.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object WechatPaymentType: PaymentType {
    override val id = PayEnglishType.WECHAT
    override val name = "위챗페이"
    override val onImg = R.drawable.wechat_on
    override val offImg = R.drawable.wechat_off
    override val smallIconImg = R.drawable.wechat_s_icon
    override val paymentSetBitType = PaymentSetBitType.BIT_WECHAT_PAY
    override val requestPayBitType = RequestPayBitType.BIT_WECHAT_PAY
    override val payIntType = PayIntType.WECHAT
    override val payEnglishType = PayEnglishType.WECHAT
    /**
     * payPath is not read; any argument, including null, yields the state_wechat drawable.
     */
    override fun payPathImg(payPath: String?): Int? = R.drawable.state_wechat
}
