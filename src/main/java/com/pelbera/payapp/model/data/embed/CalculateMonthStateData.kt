/*
 * Immutable title and price pair with data-class equality and copy.
 */
package com.pelbera.payapp.model.data.embed

data class CalculateMonthStateData(val title: String, val price: String)
