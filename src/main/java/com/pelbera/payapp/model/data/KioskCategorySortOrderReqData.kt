/*
 * Carries sort-order entries under the property categoryNo, empty by default; unknown JSON keys
 * are ignored.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class KioskCategorySortOrderReqData(
    var categoryNo: ArrayList<KioskCategorySortOrderData> = arrayListOf()
)
