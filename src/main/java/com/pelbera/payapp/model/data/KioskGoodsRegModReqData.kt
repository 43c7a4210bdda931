/*
 * Carries a goods item's userid, name, price, tax flag, category, image and goodsNo as optional
 * strings; Jackson ignores unknown JSON properties.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class KioskGoodsRegModReqData(
    var userid: String? = null,
    var goodsName: String? = null,
    var goodsPrice: String? = null,
    var goodsTaxFlag: String? = null,
    var goodsCategory: String? = null,
    var goodsImage: String? = null,
    var goodsNo: String? = null,
)
