package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One notice of NoticeListData.list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NoticeData(
    var title: String? = null,
    var content: String? = null,
    var listdate: String? = null
)
