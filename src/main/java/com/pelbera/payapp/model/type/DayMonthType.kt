/*
 * A plain two-way choice between day and month, with no values.
 */
package com.pelbera.payapp.model.type

enum class DayMonthType {  DAY,   MONTH,}
