/*
 * Wraps a list of MyLinkDetail entries on top of ListCommonData, and unknown JSON fields are
 * ignored.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyLinkListDataContainer(var lists : ArrayList<MyLinkDetail> = arrayListOf()): ListCommonData() {
    /**
     * Returns the backing list itself, which is never null despite the nullable return type.
     */
    fun getInShopListDatas(): List<MyLinkDetail>? {
        return lists
    }
}
