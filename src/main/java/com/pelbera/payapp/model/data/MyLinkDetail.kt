/*
 * Holds one shop's detail record parsed by Jackson, where every field is an optional string and
 * unknown JSON keys are skipped; shopImageUrl picks one display URL from three fields.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

//my link - 가맹점 상세 정보
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyLinkDetail(
    var code:String? = null,
    var shopnum:String? = null,
    var shopseq:String? = null,
    var sellerid:String? = null,
    var seller_subno:String? = null,
    var shopname:String? = null,
    var shopdiv:String? = null,
    var shopdetail:String? = null,
    var regdate:String? = null,
    var issell:String? = null,
    var acdt:String? = null,
    var inshopurl:String? = null,
    var image:String? = null,
    var imageurl:String? = null,
    var shopbanner:String? = null,
    var shopbannerurl:String? = null
) {
    // shopbanner가 "zz"이면 imageurl, 아니면 shopbannerurl (세 값 중 하나라도 없으면 "")
    val shopImageUrl: String
        get() = if(shopbanner != null && imageurl != null && shopbannerurl != null){
            // The fields are mutable vars, so Kotlin cannot smart-cast them after the null check
            // and still needs the ?: fallbacks; e.g. shopbanner "zz", imageurl "a.png" gives
            // "a.png".
            if(shopbanner == "zz") imageurl ?: "" else shopbannerurl ?: ""
        } else ""
}
