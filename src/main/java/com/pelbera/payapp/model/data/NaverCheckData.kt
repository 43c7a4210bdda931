/*
 * Total, supply and VAT cash amounts as Doubles, each defaulting to 0.0.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class NaverCheckData(var totalCashAmount : Double = 0.0, var supplyCashAmount : Double = 0.0 , var vatCashAmount : Double = 0.0)
