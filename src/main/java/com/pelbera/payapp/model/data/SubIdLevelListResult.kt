/*
 * Carries a level list parsed by Jackson; unknown keys are ignored and levelList defaults to
 * empty.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class SubIdLevelListResult(
    var levelList: ArrayList<SubIdLevelData> = arrayListOf()
) : ListCommonData()
