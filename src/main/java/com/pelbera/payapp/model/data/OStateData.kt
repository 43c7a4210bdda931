/*
 * Holds a count string with integer total price and commission, all defaulted.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class OStateData(var count: String = "", var totalprice: Int = 0, var totalcomm : Int = 0) {
    /**
     * Sets both totals while count stays the empty string.
     */
    constructor(totalPrice: Int, totalComm: Int) : this() {
        totalprice = totalPrice
        totalcomm = totalComm
    }
}
