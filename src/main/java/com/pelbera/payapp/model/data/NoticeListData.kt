/*
 * Wraps NoticeData entries in list on top of ListCommonData's shared fields.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class NoticeListData(var list: ArrayList<NoticeData> = arrayListOf()) : ListCommonData()
