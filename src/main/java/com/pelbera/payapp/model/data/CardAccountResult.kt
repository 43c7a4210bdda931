/*
 * Turns a payment result into string fields, either from an ampersand-separated key=value string
 * or from a JSONObject through fromJson. Every field starts as an empty string and keeps it when
 * its key is absent.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.net.URLDecoder
import org.json.JSONObject

@JsonIgnoreProperties(ignoreUnknown = true)
class CardAccountResult() {
    var state: String = ""
    var errorMessage: String = ""
    var errorCode: String = ""
    var CSTURL: String = ""
    var mul_no: String = ""
    var amt: String = ""
    var ccname: String = ""
    var ccnumb: String = ""
    var trdt: String = ""
    var cardinst: String = ""
    var tid: String = ""
    var cardauthnum: String = ""
    var goodname: String = ""

    /**
     * data format
     * state=0&errorCode=0&errorMessage=정상처리 되었습니다.&CSTURL=...&Amt=810&tid=...
     * &mul_no=...&cardauthnum=...&cardinst=00
     */
    constructor(resultData : String) : this() {
        try {
            resultData.split("&").forEach {
                val list = it.split("=")

                // Any pair that does not split into exactly two parts is skipped. A value
                // containing '=' (such as "CSTURL=a?b=c") or a key with no '=' is dropped, while
                // "key=" sets an empty value.
                if(list.size != 2) return@forEach

                // Keys match exactly and by case, so "Amt" fills amt. Unknown keys are ignored,
                // and a repeated key keeps its last value. Only the text and URL fields go through
                // URLDecoder, so a "+" in them becomes a space.
                when(list[0]) {
                    "state" -> state = list[1].trim()
                    "errorCode" -> errorCode = list[1]
                    "errorMessage" -> errorMessage = URLDecoder.decode(list[1], "UTF-8")
                    "CSTURL" -> CSTURL = URLDecoder.decode(list[1], "UTF-8")
                    "mul_no" -> mul_no = list[1]
                    "Amt" -> amt = list[1]
                    "cardinst" -> cardinst = list[1]
                    "ccname" -> ccname = URLDecoder.decode(list[1], "UTF-8")
                    "ccnumb" -> ccnumb = URLDecoder.decode(list[1], "UTF-8")
                    "trdt" -> trdt = URLDecoder.decode(list[1], "UTF-8")
                    "tid" -> tid = list[1]
                    "cardauthnum" -> cardauthnum = list[1]
                    "goodname" -> goodname = URLDecoder.decode(list[1], "UTF-8")
                }
            }
        } catch (ex: Exception) {
            // A malformed escape makes URLDecoder throw. Parsing then stops, keeping the fields
            // set so far and leaving the rest empty.
            return
        }
    }

    override fun toString(): String {
        return "CardAccountResult(state='$state', errorMessage='$errorMessage', " +
                "errorCode='$errorCode', CSTURL='$CSTURL', mul_no='$mul_no', " +
                "amt='$amt', ccname='$ccname', ccnumb='$ccnumb', trdt='$trdt', " +
                "cardinst='$cardinst', tid='$tid', cardauthnum='$cardauthnum', " +
                "goodname='$goodname')"
    }

    companion object {
        /**
         * Missing keys default to an empty string, and unlike the string constructor, no value
         * here is URL-decoded.
         */
        fun fromJson(json: JSONObject): CardAccountResult {
            return CardAccountResult().run {
                state = json.optString("state", "")
                errorMessage = json.optString("errorMessage", "")
                errorCode = json.optString("errorCode", "")
                CSTURL = json.optString("CSTURL", "")
                mul_no = json.optString("mul_no", "")
                amt = json.optString("Amt", "")
                ccname = json.optString("ccname", "")
                ccnumb = json.optString("ccnumb", "")
                cardinst = json.optString("cardinst", "")
                trdt = json.optString("trdt", "")
                tid = json.optString("tid", "")
                cardauthnum = json.optString("cardauthnum", "")
                goodname = json.optString("goodname", "")

                return@run this
            }
        }
    }
}
