/*
 * Jackson-mapped banner record that can also be passed through Java serialization; isError
 * defaults to false and the other fields to null.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class BannerInfo(
    var bannerImage: String? = null,
    var bannerBackground: String? = null,
    var bannerUrl: String? = null,
    var isError: Boolean = false
) : Serializable
