/*
 * Holds a cash-receipt result whose fields are all non-null strings defaulting to empty, so absent
 * JSON keys read as "".
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CashRecieptResult(
    var state: String = "",
    var errorMessage: String = "",
    var cashstno: String = "",
    var receipt_no: String = "",
    var cashsturl: String = "",
    var amt_tot: String = ""
)
