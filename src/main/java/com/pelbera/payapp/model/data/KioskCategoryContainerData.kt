/*
 * Pairs a category with a selection flag that defaults to false; the category has no default.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class KioskCategoryContainerData (
    var isSelected : Boolean? = false,
    var kioskCategoryData : KioskCategoryData?
)
