/*
 * Pairs each of two receipt purposes with integer code 0 or 1.
 */
package com.pelbera.payapp.model.type

enum class ReqTrCodeType(val value : Int) {
    TAX_DEDUCTION(0), EXPENSE_EVIDENCE(1)
}
