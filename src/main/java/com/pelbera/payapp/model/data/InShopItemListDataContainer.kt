/*
 * Parses the "itemLists" array into InShopItemListData objects, filling each with setJsonObject.
 * The same JSON is also passed to ListCommonData.
 */
package com.pelbera.payapp.model.data

import org.json.JSONException
import org.json.JSONObject

class InShopItemListDataContainer(json: JSONObject?) : ListCommonData(json) {

    var inShopItemListData:MutableList<InShopItemListData>? = null


    init {
        try {
            if (json != null) {
                // getJSONArray throws when "itemLists" is missing or is not an array. The catch
                // then leaves the list null.
                val responseArray = json.getJSONArray("itemLists")
                inShopItemListData = ArrayList(responseArray.length())

                for (i in 0 until responseArray.length()) {
                    // A non-object element throws here, which leaves a partial list holding only
                    // the earlier items.
                    val jsonObject = responseArray.getJSONObject(i)
                    inShopItemListData?.add(InShopItemListData().setJsonObject(jsonObject))
                }
            }
        } catch (e: JSONException) {
            //OK
        }

    }

    fun getInShopItemListDatas()= inShopItemListData
}
