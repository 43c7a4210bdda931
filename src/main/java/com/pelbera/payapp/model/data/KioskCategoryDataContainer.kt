/*
 * Wraps a category list, empty by default, and inherits the members of ListCommonData; unknown
 * JSON keys are ignored.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class KioskCategoryDataContainer (
    var categoryList: ArrayList<KioskCategoryData> = arrayListOf()
) : ListCommonData()
