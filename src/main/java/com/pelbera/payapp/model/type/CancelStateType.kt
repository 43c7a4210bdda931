/*
 * Cancellation states: none, two possible-cancel variants that differ in deposit price, and
 * impossible with a reason.
 */
package com.pelbera.payapp.model.type

enum class CancelStateType {
    NONE,
    POSSIBLE_CANCEL_N_NOT_DEPOSIT_PRICE,
    POSSIBLE_CANCEL_N_DEPOSIT_PRICE,
    IMPOSSIBLE_CANCEL_N_REASON
}
