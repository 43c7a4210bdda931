/*
 * Holds one category record whose fields are all nullable and default to null, so Jackson can bind
 * partial JSON and skip unknown keys.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class KioskCategoryData(
    var no: String? = null,
    var seller_no: String? = null,
    var seller_subno: String? = null,
    var leveltext: String? = null,
    var sortOrder: String? = null
) : Serializable
