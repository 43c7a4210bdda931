/*
 * Gathers user, seller and order fields into one object; the properties in the body are filled by
 * calling the payment singleton once at construction, so each holds the value read at that moment.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.pelbera.payapp.singleton.PaymentDataSingleton

@JsonIgnoreProperties(ignoreUnknown = true)
data class KcpReaderData (
    var userId: String?,
    var sellerName: String?,
    var paymentDataSingleton: PaymentDataSingleton
){
    /**
     * These properties are outside the primary constructor, so the data class's equals, hashCode
     * and toString ignore them, and copy re-runs these initializers against the singleton.
     */
    var buyerPhone: String? = paymentDataSingleton.getReqPaymentPhoneListStr(true, false)
    var goodName: String? = paymentDataSingleton.getReqPaymentGoodsName()
    /**
     * Stored as text via toString, whatever type the getter returns.
     */
    var goooPrice: String = paymentDataSingleton.getReqPaymentTotalGoodsPriceKrw().toString()
    var halbu: Int = paymentDataSingleton.getReqHalbu()
    var halbuStr: String? = paymentDataSingleton.getHalbuStr()
    var hasTax: Boolean = paymentDataSingleton.getIsTax()
}
