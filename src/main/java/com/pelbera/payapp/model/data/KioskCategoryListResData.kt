/*
 * Binds a category list from JSON, starting as an empty list and ignoring unknown keys.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class KioskCategoryListResData(
    var categoryList: ArrayList<KioskCategoryData> = arrayListOf()
)
