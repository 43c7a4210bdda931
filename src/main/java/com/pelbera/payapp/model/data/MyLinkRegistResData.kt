/*
 * Response carrying only the code of a registered link, which defaults to null.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyLinkRegistResData(var code: String? = null)
