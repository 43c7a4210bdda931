/*
 * Holds total and unread as nullable strings, skipping unknown JSON fields.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PushCnt (
    var total : String?=null,
    var unread : String?=null
)
