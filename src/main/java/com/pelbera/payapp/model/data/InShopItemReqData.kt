/*
 * Collects one store's product changes for a single request: product numbers to add, product
 * numbers to remove, and sort entries. Each append method adds to its own list in call order.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.pelbera.payapp.model.data.embed.InShopItemData

// 상점 상품 추가/삭제/정렬 요청 정보
@JsonIgnoreProperties(ignoreUnknown = true)
data class InShopItemReqData(
    var code : String? = null, // 상점코드
    var insert : MutableList<String> = ArrayList<String>(),
    var delete : MutableList<String> = ArrayList<String>(),
    var sortupdate : MutableList<InShopItemData> = ArrayList<InShopItemData>()
) {

    /**
     * Duplicates are not checked, so the same number can appear twice.
     */
    fun appendInsert(goodno : String) {
        this.insert.add(goodno)
    }

    fun appendDelete(goodno : String) {
        this.delete.add(goodno)
    }

    fun appendItemList(inShopItem: InShopItemData) {
        this.sortupdate.add(inShopItem)
    }
}
