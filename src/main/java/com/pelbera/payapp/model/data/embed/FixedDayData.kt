/*
 * A mutable holder of a day label, an integer value and a selection flag.
 */
package com.pelbera.payapp.model.data.embed

class FixedDayData {
    var day: String? = null
    var `val` = 0
    var isSelect = false
}
