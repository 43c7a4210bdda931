package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * 월조정 상세 합계 테이블
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MonthAdjustDetailSumTableData (
    var pay: MonthAdjustSumData = MonthAdjustSumData(),

    var cancel: MonthAdjustSumData = MonthAdjustSumData(),

    var commsup: MonthAdjustSumData = MonthAdjustSumData(),

    var commtax: MonthAdjustSumData = MonthAdjustSumData(),

    var targetprice: MonthAdjustSumData = MonthAdjustSumData(),

    var pacprice: MonthAdjustSumData = MonthAdjustSumData()
)
