/*
 * Currency units with integer codes: KRW is 0 and USD is 1.
 */
package com.pelbera.payapp.model.type

enum class CurrencyUnitType(val value: Int) {
    KRW( 0),
    USD( 1),
}
