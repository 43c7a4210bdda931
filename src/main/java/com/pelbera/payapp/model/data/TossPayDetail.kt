/*
 * Holds a pay list number with cash and discount amounts kept as strings that default to "0".
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class TossPayDetail (
    var payListNo: String ?= null,
    var cashAmt: String = "0",
    var discountAmt: String = "0"
) : Serializable{

}
