/*
 * Parses the "lists" array of a JSON object into MyLinkDetailData items, alongside whatever
 * ListCommonData reads from the same object.
 */
package com.pelbera.payapp.model.data

import org.json.JSONException
import org.json.JSONObject

class MyLinkDetailDataContainer(json: JSONObject?) : ListCommonData(json) {
    /**
     * Stays null when json is null or has no "lists" array; a malformed element keeps only the
     * items parsed before it.
     */
    var myLinkDetailData: MutableList<MyLinkDetailData>? = null

    init {
        json?.let {
            try {
                val jsonArray = json.getJSONArray("lists")
                myLinkDetailData = ArrayList(jsonArray.length())
                for (i in 0 until jsonArray.length()) {
                    myLinkDetailData!!.add(MyLinkDetailData().setJsonObject(jsonArray.getJSONObject(i)))
                }
            }
            catch (ne: JSONException) {
                // a missing or malformed "lists" entry is ignored
            }
        }
    }

    /**
     * Returns the same list instance, not a copy.
     */
    fun getInShopListDatas(): MutableList<MyLinkDetailData>? {
        return myLinkDetailData
    }
}
