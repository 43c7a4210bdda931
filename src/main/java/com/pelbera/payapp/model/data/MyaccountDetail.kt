/*
 * Three price amounts kept as strings, each defaulting to "0" and Serializable for passing whole.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyaccountDetail(
                              var criTaxVatPrice: String = "0",
                              var criDutyFreePrice: String = "0",
                              var discntPrice: String ="0") : Serializable
