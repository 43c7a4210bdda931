/*
 * Billing cycle units, each paired with its capitalized string value.
 */
package com.pelbera.payapp.model.type

enum class CycleType(val value: String) {
    MONTH("Month"),
    WEEK("Week"),
    DAY("Day");
}
