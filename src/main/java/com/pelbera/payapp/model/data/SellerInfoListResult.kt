/*
 * Maps the nested "info" object to SellerInfoData with PayappObjectMapper, after passing the whole
 * JSON to ListCommonData. A missing "info" object or a mapping failure leaves sellerIdData null.
 */
package com.pelbera.payapp.model.data

import android.content.Context

import com.pelbera.payapp.lib.PayappObjectMapper
import org.json.JSONObject

class SellerInfoListResult(context: Context, json: JSONObject) : ListCommonData(json) {

    var sellerIdData: SellerInfoData? = null

    init {
        try {
            val jsonObject = json.getJSONObject("info")
            sellerIdData = PayappObjectMapper().readValue(jsonObject.toString(), SellerInfoData::class.java)
        } catch (e: Exception) {
            // OK
        }
    }

    /**
     * Returns null if parsing failed in init.
     */
    fun getSellerInfoDatas() = sellerIdData
}
