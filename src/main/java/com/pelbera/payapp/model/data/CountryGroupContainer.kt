/*
 * Wraps the itin list of country groups, which is empty by default.
 */
package com.pelbera.payapp.model.data

data class CountryGroupContainer (var itin: ArrayList<CountryGroup> = ArrayList())
