/*
 * Pairs a PaymentType with enabled and selected flags. No field has a default, so callers must
 * supply all three.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.pelbera.payapp.model.data.embed.paymentType.PaymentType

@JsonIgnoreProperties(ignoreUnknown = true)
data class PayTypeSelectData (
    var paymentType: PaymentType,
    var isEnable: Boolean,
    var isSelect: Boolean
)
