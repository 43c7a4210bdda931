/*
 * Holds a count and amount as doubles plus a nullable day string.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PayMonthData(
    var cnt: Double = 0.0,
    var amount: Double = 0.0,
    var day: String? = null
)
