/*
 * Jackson maps JSON into one Double usd value and per-channel Int counts. Unknown fields are
 * skipped and missing ones default to zero.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaygroupSummary(
    var usd: Double = 0.0,
    var card: Int = 0,
    var phone: Int = 0,
    var rbank: Int = 0,
    var vbank: Int = 0,
    var toss: Int = 0,

    var kakaopay: Int = 0,
    var naverpay: Int = 0,
    var myaccount: Int = 0,
    var smilepay: Int = 0,

    var applepay: Int = 0,
    var bill: Int = 0,
    var wechat: Int = 0,
    var tosspay: Int = 0
){
    /**
     * Adds the thirteen Int counters and leaves usd out of the sum.
     */
    fun getTotal() : Int{
        return card  +  phone  +  rbank  + vbank  +  toss  +  kakaopay  +  naverpay+  myaccount+smilepay  +  applepay  +  bill  +  wechat  +  tosspay
    }

    /**
     * Divides usd by 100 as a Float, so 1250.0 becomes 12.5.
     */
    fun getUsdTotal() : Float{
        return (usd.toFloat()/100f)
    }
}
