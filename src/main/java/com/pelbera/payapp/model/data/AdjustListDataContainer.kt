package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * A page of the settlement history (pacPayList); a missing list parses to an empty list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AdjustListDataContainer(
    var list: ArrayList<AdjustListData> = arrayListOf()
) : ListCommonData()
