package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * 배너리스트
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyLinkBannerListResData (
    var banners: Map<String, String>? = null
)
