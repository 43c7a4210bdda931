package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * 월조정내역 합계
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MonthAdjustSumData(
    var usd: String = "0.00",
    var krw: String = "0"
)
