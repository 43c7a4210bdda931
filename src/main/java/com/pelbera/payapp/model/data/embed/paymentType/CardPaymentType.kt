/*
 * Fills PaymentType for CARD with every image and type field set. It is the only object among
 * these whose payPathImg picks its drawable by comparing payPath against PayPathType string
 * values.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.R
import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PayPathType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

object CardPaymentType : PaymentType {
    override val id: PayEnglishType = PayEnglishType.CARD
    override val name: String = "카드"
    override val onImg: Int? = R.drawable.card_on
    override val offImg: Int? = R.drawable.card_off
    override val smallIconImg: Int? = R.drawable.adjust_detail_card

    override val paymentSetBitType: PaymentSetBitType? = PaymentSetBitType.BIT_CARD
    override val requestPayBitType: RequestPayBitType? = RequestPayBitType.BIT_CARD

    override val payIntType: PayIntType? = PayIntType.CARD
    override val payEnglishType: PayEnglishType = PayEnglishType.CARD
    /**
     * Matches payPath as a string: OCR's value gives state_camera, SWIPE's or BREAD's value gives
     * state_reader, and any other value gives state_card.
     */
    override fun payPathImg(payPath: String?): Int? = when (payPath) {
        PayPathType.OCR.getValueStr() -> R.drawable.state_camera
        PayPathType.SWIPE.getValueStr(), PayPathType.BREAD.getValueStr() -> R.drawable.state_reader

        else -> R.drawable.state_card
    }
}
