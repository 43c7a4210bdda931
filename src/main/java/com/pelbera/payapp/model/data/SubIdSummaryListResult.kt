/*
 * Carries a sub-account summary list parsed by Jackson, ignoring unknown keys, with list
 * defaulting empty.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class SubIdSummaryListResult (
    var list: ArrayList<SubAccountData> = arrayListOf()
) : ListCommonData() {
    /**
     * Hands back the held list itself, so changes through it reach this object.
     */
    fun getSubidSummaryLists(): List<SubAccountData> { return this.list }
}
