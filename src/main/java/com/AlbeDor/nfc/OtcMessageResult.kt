/*
 * Pairs a message with a card account result parsed from JSON; a null object or a JSONException
 * leaves accountResult as it was.
 */
package com.AlbeDor.nfc

import com.pelbera.payapp.model.data.CardAccountResult

import org.json.JSONException
import org.json.JSONObject

class OtcMessageResult {
    var message: String? = null
    var accountResult: CardAccountResult? = null

    // JSON 파싱에 실패하면 기존 값을 유지한다.
    fun setAccountResult(jsonObject: JSONObject?) {
        jsonObject?.let {
            (try {
                // The assignment runs only after fromJson returns, so a throwing parse never
                // overwrites the previous value.
                accountResult = CardAccountResult.Companion.fromJson(it)
            } catch (e: JSONException) {
            }) as Unit?
        }
    }


    override fun toString(): String {
        return "OtcMessageResult(message=$message, accountResult=$accountResult)"
    }
}
