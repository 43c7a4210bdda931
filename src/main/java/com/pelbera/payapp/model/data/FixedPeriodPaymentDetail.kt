/*
 * Wraps one nullable FixedPeriodPaymentDetailData under data, ignoring unknown JSON keys.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class FixedPeriodPaymentDetail(
        var data: FixedPeriodPaymentDetailData? = null
) {
}
