/*
 * Adds seller, category, tax-flag and date fields, all nullable strings defaulting to null, to
 * GoodsInfo.
 */
package com.pelbera.payapp.model.data

data class KioskGoodsData(
    var seller_no: String? = null,
    var seller_subno: String? = null,
    var goodsCategory: String? = null,
    var categoryName: String? = null,
    var goodsTaxFlag: String? = null,
    var regDate: String? = null,
    var modDate: String? = null,
) : GoodsInfo()
