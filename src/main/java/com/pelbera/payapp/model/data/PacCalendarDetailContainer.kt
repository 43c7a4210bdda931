/*
 * Jackson binds a MonthAdjustDetailList, a sum table and a useDpg string alongside
 * ListCommonData's inherited fields, ignoring unknown JSON keys.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PacCalendarDetailContainer(
    var list: MonthAdjustDetailList = MonthAdjustDetailList(),
    var sumTable: MonthAdjustDetailSumTableData = MonthAdjustDetailSumTableData(),
    var useDpg: String = ""
): ListCommonData()
