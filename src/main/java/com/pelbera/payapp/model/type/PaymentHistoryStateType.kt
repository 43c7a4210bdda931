/*
 * Payment history state filters, each mapped to its string code.
 */
package com.pelbera.payapp.model.type

/* 결제이력 범위 */
enum class PaymentHistoryStateType(val value: String) {
    ALL(""),
    REQUEST("1"),
    COMPLETE("4"),
    CANCEL("9");
}
