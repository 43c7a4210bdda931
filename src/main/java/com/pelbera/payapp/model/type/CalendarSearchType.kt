/*
 * Granularity of a calendar search: a single day, a month, or a period.
 */
package com.pelbera.payapp.model.type

enum class CalendarSearchType {
    DAY,
    MONTH,
    PERIOD
}
