/*
 * Carries level data as nullable strings deserialized by Jackson, plus an isClicked flag that
 * defaults to false when absent from JSON.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON keys are skipped rather than causing deserialization to fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SubIdLevelData (
    var no: String ?= null,
    var seller_no: String ?= null,
    var leveldepth: String ?= null,
    var parentno: String ?= null,
    var leveltext: String ?= null,
    var level1no: String ?= null,
    var level2no: String ?= null,
    var level1text: String ?= null,
    var level2text: String ?= null,
    var isClicked: Boolean = false
) {
}
