/*
 * Holds a state, error message and receipt number read from JSON, each defaulting to an empty
 * string.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON properties are ignored instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CashRecieptCancelResult(
    var state: String = "",
    var errorMessage: String = "",
    var receipt_no: String = ""
)
