/*
 * Wraps a list of item records on top of ListCommonData and exposes it through one getter.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyLinkItemInfoDataContainer(
    var itemInfos: ArrayList<MyLinkItemInfoData>? = arrayListOf()
) : ListCommonData() {
    /**
     * Returns the same list object, or null if itemInfos was set to null.
     */
    fun getMyLinkItemInfoDatas() : List<MyLinkItemInfoData>? {
        return itemInfos
    }
}
