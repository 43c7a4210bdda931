package com.pelbera.payapp.model.data

import android.content.Context

import org.json.JSONException
import org.json.JSONObject

class SellerInfoListResult(context: Context, json: JSONObject) : ListCommonData(json) {

    var sellerIdData: SellerInfoData? = null

    init {
        try {
            // Throws if "info" is missing or is not an object. sellerIdData then stays null.
            val jsonObject = json.getJSONObject("info")
            sellerIdData = SellerInfoData(context, jsonObject)
        } catch (e: JSONException) {
            // OK
        }
    }

    fun getSellerInfoDatas() = sellerIdData
}
