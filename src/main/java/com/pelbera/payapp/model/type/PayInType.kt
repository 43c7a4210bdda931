/*
 * Payment input methods, each keyed by a one-digit string code.
 */
package com.pelbera.payapp.model.type

enum class PayInType(val value: String) {
    OKCHECK( "1"),
    MANUAL( "2"),
    APPPOS( "3"),
    OCR( "4");
}
