package com.pelbera.payapp.model.type

/**
 * 과세, 비과세
 */
enum class TaxType(val value : String) {
    /**
     * 과세
     */
    TAX("1"),
    /**
     * 비과세
     */
    DUTY_FREE("2")
}
