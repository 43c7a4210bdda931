/*
 * Carries a sub-account list parsed by Jackson; unknown keys are ignored, and list defaults empty.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class SubIdListResult(
    var list: ArrayList<SubAccountData> = arrayListOf()
) : ListCommonData()
