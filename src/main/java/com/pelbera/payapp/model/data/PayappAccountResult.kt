/*
 * Holds the fields read from a payment response as JSON; unknown keys are ignored, and any field
 * absent from the response stays null.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PayappAccountResult(var mul_no: String? = null,
                            var payurl: String? = null,
                            var recvphone: String? = null,
                            var qrurl: String? = null,
                            var directurl: String? = null
    )
