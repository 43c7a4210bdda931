/*
 * Reads card reader registration fields from JSON at construction. optString turns missing keys
 * into empty strings, and the type field comes from the "readertype" key.
 */
package com.pelbera.payapp.model.data

import android.content.Context

import org.json.JSONObject

class CardReaderData (context: Context, json: JSONObject) {

    var wdate  : String? = null   //등록일시
    var cnt    : String? = null   //단말기 수
    var state  : String? = null   //상태
    var type   : String? = null   //단말기 유형(readertype)


    init {
        try {
            with (json){
                wdate  = optString("wdate")
                cnt    = optString("cnt")
                state  = optString("state")
                type   = optString("readertype")
            }
        } catch (e: Exception) {
            // OK
        }
    }
}
