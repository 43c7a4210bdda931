/*
 * Declares the members each payment type object supplies. Images and type mappings are nullable
 * wherever an object has none.
 */
package com.pelbera.payapp.model.data.embed.paymentType

import com.pelbera.payapp.model.type.PayEnglishType
import com.pelbera.payapp.model.type.PayIntType
import com.pelbera.payapp.model.type.PaymentSetBitType
import com.pelbera.payapp.model.type.RequestPayBitType

interface PaymentType {

    val id: PayEnglishType
    val name: String
    val onImg: Int?
    val offImg: Int?
    val smallIconImg: Int?

    val paymentSetBitType: PaymentSetBitType?
    val requestPayBitType: RequestPayBitType?
    val payIntType: PayIntType?
    val payEnglishType: PayEnglishType

    /**
     * Kotlin carries the null default to every override, so any implementation can be called as
     * payPathImg() with no argument.
     */
    fun payPathImg(payPath: String? = null): Int?
}
