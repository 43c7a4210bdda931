/*
 * Holds one entry of the log list inside FixedPeriodPaymentDetailData, with every field a nullable
 * string.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON keys are ignored, and absent ones leave the field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FixedPeriodPaymentDetailLog(var no: String? = null,
                                       var rebillAuthNo: String? = null,
                                       var lDate: String? = null,
                                       var lType: String? = null,
                                       var lMessage: String? = null)
