/*
 * Maps each payment search filter to its string state code.
 */
package com.pelbera.payapp.model.type

enum class SearchPaymentStateType(val value : String) {
    ALL(""), REQUEST("1"), COMPLETE("4"), CANCEL("9");
}
