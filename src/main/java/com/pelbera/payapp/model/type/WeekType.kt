package com.pelbera.payapp.model.type

/**
 * Day of week of a weekly recurring payment; value is the rebillCycleWeek code 1 (Monday) to 7.
 */
enum class WeekType(val value: Int) {
    MON(1),
    TUE(2),
    WED(3),
    THU(4),
    FRI(5),
    SAT(6),
    SUN(7)
}
