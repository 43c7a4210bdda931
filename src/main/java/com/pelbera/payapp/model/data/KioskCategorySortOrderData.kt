package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A kiosk category number and its new position, sent as categoryNo[i][no] / categoryNo[i][sort].
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class KioskCategorySortOrderData(
    var no: String? = null,
    var sort: String? = null
)
