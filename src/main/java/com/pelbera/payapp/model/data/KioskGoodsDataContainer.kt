/*
 * Wraps KioskGoodsData records in a list that starts empty, alongside ListCommonData.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class KioskGoodsDataContainer(
    var list: ArrayList<KioskGoodsData> = ArrayList()
) : ListCommonData()
