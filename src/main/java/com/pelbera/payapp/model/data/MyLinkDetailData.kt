/*
 * Holds one shop's details. setJsonObject overwrites all sixteen fields from top-level keys.
 * setJsonObjectDetail then patches only the keys present in a nested "detail" object.
 * getShopImageUrl picks between imageurl and shopbannerurl according to shopbanner.
 */
package com.pelbera.payapp.model.data

import org.json.JSONException
import org.json.JSONObject

class MyLinkDetailData() {
    var code: String? = null
    var shopnum: String? = null
    var shopseq: String? = null
    var sellerid: String? = null
    var seller_subno: String? = null
    var shopname: String? = null
    var shopdiv: String? = null
    var shopdetail: String? = null
    var regdate: String? = null
    var issell: String? = null
    var acdt: String? = null
    var inshopurl: String? = null
    var image: String? = null
    var imageurl: String? = null
    var shopbanner: String? = null
    var shopbannerurl: String? = null


    /**
     * single shop data
     */
    fun setJsonObject(json: JSONObject): MyLinkDetailData {
        try {
            // optString gives "" for missing keys. After this method, no field is null, so the
            // null check in getShopImageUrl passes.
            code = json.optString("code")
            shopnum = json.optString("shopnum")
            shopseq = json.optString("shopseq")
            sellerid = json.optString("sellerid")
            seller_subno = json.optString("seller_subno")
            shopname = json.optString("shopname")
            shopdiv = json.optString("shopdiv")
            shopdetail = json.optString("shopdetail")
            regdate = json.optString("regdate")
            issell = json.optString("issell")
            acdt = json.optString("acdt")
            inshopurl = json.optString("inshopurl")
            image = json.optString("image")
            imageurl = json.optString("imageurl")
            shopbanner = json.optString("shopbanner")
            shopbannerurl = json.optString("shopbannerurl")

        } catch (e: JSONException) {
            //OK
        }

        return this
    }


    /**
     * Updates only the fields present in the nested "detail" object
     */
    fun setJsonObjectDetail(json: JSONObject): MyLinkDetailData {

        try {
            // If "detail" is missing or is not an object, nothing changes.
            val jsonObject = json.optJSONObject("detail")
            if (jsonObject != null) {
                // The has() checks keep existing values for absent keys, whereas setJsonObject
                // resets them to "". Calling setJsonObject first and then setJsonObjectDetail
                // layers the detail values over the base ones.
                if (jsonObject.has("code") == true) {
                    code = jsonObject.optString("code")
                }
                if (jsonObject.has("shopnum") == true) {
                    shopnum = jsonObject.optString("shopnum")
                }
                if (jsonObject.has("shopseq") == true) {
                    shopseq = jsonObject.optString("shopseq")
                }
                if (jsonObject.has("sellerid") == true) {
                    sellerid = jsonObject.optString("sellerid")
                }
                if (jsonObject.has("seller_subno") == true) {
                    seller_subno = jsonObject.optString("seller_subno")
                }
                if (jsonObject.has("shopname") == true) {
                    shopname = jsonObject.optString("shopname")
                }
                if (jsonObject.has("shopdiv") == true) {
                    shopdiv = jsonObject.optString("shopdiv")
                }
                if (jsonObject.has("shopdetail") == true) {
                    shopdetail = jsonObject.optString("shopdetail")
                }
                if (jsonObject.has("regdate") == true) {
                    regdate = jsonObject.optString("regdate")
                }
                if (jsonObject.has("issell") == true) {
                    issell = jsonObject.optString("issell")
                }
                if (jsonObject.has("acdt") == true) {
                    acdt = jsonObject.optString("acdt")
                }
                if (jsonObject.has("inshopurl") == true) {
                    inshopurl = jsonObject.optString("inshopurl")
                }
                if (jsonObject.has("image") == true) {
                    image = jsonObject.optString("image")
                }
                if (jsonObject.has("imageurl") == true) {
                    imageurl = jsonObject.optString("imageurl")
                }
                if (jsonObject.has("shopbanner") == true) {
                    shopbanner = jsonObject.optString("shopbanner")
                }
                if (jsonObject.has("shopbannerurl") == true) {
                    shopbannerurl = jsonObject.optString("shopbannerurl")
                }
            }
        } catch (e: JSONException) {
            // OK
        }
        return this
    }


    /**
     * 이미지 주소 가져오기
     * shopbanner 여부에 따라 shopbannerurl또는 imageurl 전달
     */
    fun getShopImageUrl(): String {

        // If any one of the three is null, the result is "", even when the other URL would have
        // been chosen. This happens when neither setter has run.
        if (shopbanner == null || imageurl == null || shopbannerurl == null) {
            return ""
        }

        // For example, shopbanner "zz", imageurl "a" and shopbannerurl "b" give "a". Any other
        // shopbanner value, including "", gives "b".
        return if (shopbanner == "zz") {
            imageurl ?: ""
        } else {
            shopbannerurl ?: ""
        }
    }
}
