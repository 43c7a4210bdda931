/*
 * Jackson-mapped nullable strings for depositor, va_date, account and bank name; unknown JSON keys
 * are ignored.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class VBankInfo (
    var depositor: String ?= null,
    var va_date: String ?= null,
    var account: String ?= null,
    var bankname: String ?= null
) {
}
