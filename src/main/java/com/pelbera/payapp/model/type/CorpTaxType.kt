/*
 * Pairs the taxable and duty-free categories with their string codes.
 */
package com.pelbera.payapp.model.type

enum class CorpTaxType(val value: String) {
    TAX("TG01"),
    DUTY_FREE("TG02");
}
