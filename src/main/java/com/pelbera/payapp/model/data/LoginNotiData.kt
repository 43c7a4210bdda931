/*
 * Carries a login notice message and its link; unknown JSON keys are ignored.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class LoginNotiData(
    var link: String? = null,
    var message: String? = null
)
