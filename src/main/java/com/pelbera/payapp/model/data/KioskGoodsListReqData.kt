/*
 * Carries optional goods-list filters (page, goods name, category and the two sregdate fields),
 * all strings; Jackson ignores unknown JSON properties.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class KioskGoodsListReqData(
    var current_page: String? = null,
    var sGoodsName: String? = null,
    var sregdate_s: String? = null,
    var sregdate_e: String? = null,
    var sGoodsCategory: String? = null,
)
