/*
 * Wraps a PayListData list, empty by default, plus ListCommonData's inherited fields.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PayListDataContainer(
    var list: ArrayList<PayListData> = arrayListOf()
) : ListCommonData()
