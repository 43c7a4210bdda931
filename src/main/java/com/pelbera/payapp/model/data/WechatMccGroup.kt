/*
 * Builds a list of WechatMcc from the "list" array of a JSON object, where each element is itself
 * an array whose first three entries are read as strings. A null json or a missing "list" leaves
 * the list empty, and a bad row ends parsing but keeps the rows already added.
 */
package com.pelbera.payapp.model.data

import org.json.JSONException
import org.json.JSONObject

class WechatMccGroup {

    var wechatMcc: MutableList<WechatMcc> = ArrayList()

    constructor(json: JSONObject?) {
        if (json != null) {
            try {
                val jsonarr = json.getJSONArray("list")

                val jsonlen = jsonarr.length()

                for (i in 0 until jsonlen) {
                    val jsonObject = jsonarr.getJSONArray(i)

                    wechatMcc.add(WechatMcc(jsonObject.getString(0), jsonObject.getString(1), jsonObject.getString(2)))
                }

            } catch (e: JSONException) {

            }
        }
    }
}
