/*
 * Holds a total count and amount as doubles, each defaulting to 0.0.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PayDailyCount(
    var total_count: Double = 0.0,
    var total_amt: Double = 0.0
)
