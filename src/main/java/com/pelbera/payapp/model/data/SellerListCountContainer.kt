/*
 * Bundles the per-payment-group count summary and monthly pay summary; either stays null if
 * absent.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SellerListCountContainer (
    var paygroup_summary: PaygroupSummary? = null, // 결제 그룹별 건수 요약
    var pay_month_summary: PayMonthSummary? = null
)
