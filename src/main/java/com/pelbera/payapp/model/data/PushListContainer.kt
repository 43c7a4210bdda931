/*
 * Holds PushList entries under data, plus whatever ListCommonData carries, and starts with an
 * empty list.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PushListContainer(
    var data:ArrayList<PushList> = arrayListOf()
): ListCommonData()
