/*
 * Holds one item record filled from JSON through setters that return this, so they can be chained.
 * setJsonObject reads four top-level keys, and setJsonObjectDetail reads the same keys from a
 * nested "itemInfos" object.
 */
package com.pelbera.payapp.model.data

import org.json.JSONObject

class InShopItemListData {

    var sellerid: String? = null
    var code: String? = null
    var goodno: String? = null
    var regdate: String? = null


    fun setJsonObject(json: JSONObject): InShopItemListData {

        // Missing keys become empty strings rather than null.
        sellerid = json.optString("sellerid")
        code = json.optString("code")
        goodno = json.optString("goodno")
        regdate = json.optString("regdate")

        return this
    }

    /**
     * Reads the item from the nested "itemInfos" object
     */
    fun setJsonObjectDetail(json: JSONObject): InShopItemListData {


        val jsonObject = json.optJSONObject("itemInfos")
        // If "itemInfos" is absent or is not an object, every field keeps its previous value.
        if (jsonObject != null) {

            sellerid = jsonObject.optString("sellerid")
            code = jsonObject.optString("code")
            goodno = jsonObject.optString("goodno")
            regdate = jsonObject.optString("regdate")

        }

        return this
    }
}
