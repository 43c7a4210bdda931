/*
 * Holds a request-pay bitmask and tests a PaymentType's request bit against it. The Boolean
 * constructor leaves the mask at zero.
 */
package com.pelbera.payapp.model.mng

import com.pelbera.payapp.model.data.embed.paymentType.PaymentType

class RequestPayBitTypeMng {

    var paytype: Int = 0

    constructor()
    constructor(initValue: Boolean)

    constructor(paytype: Int) {
        this.paytype = paytype
    }

    fun isUsePaymentType(paymentType: PaymentType) : Boolean {
        return (paytype and paymentType.requestPayBitType!!.value) != 0
    }
}
