/*
 * Holds one day's amounts per payment method as numeric strings, which Jackson reads from numeric
 * JSON keys, plus a total, a day key and an adjust flag.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, and a key absent from the JSON keeps its "0" default, so getAllPhone
 * can still parse it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PacCalendarData(
        @JsonProperty("1") var card: String = "0",
        @JsonProperty("2") var phone: String = "0",
        @JsonProperty("11") var phoneReal: String = "0",
        @JsonProperty("12") var phoneContents: String = "0",
        @JsonProperty("6") var transferAccount: String = "0",
        @JsonProperty("7") var virtualAccount: String = "0",
        @JsonProperty("14") var toss: String = "0",
        @JsonProperty("15") var kakaopay: String = "0",
        @JsonProperty("16") var naverpay: String = "0",
        @JsonProperty("17") var bill: String = "0",
        @JsonProperty("20") var zeropay: String = "0",
        @JsonProperty("21") var smilepay: String = "0",
        @JsonProperty("22") var wechat: String = "0",
        @JsonProperty("23") var applepay: String = "0",
        @JsonProperty("24") var myAccount: String = "0",
        @JsonProperty("25") var tosspay: String = "0",

        var sumprice: String = "0",
        var day: String = "00",
        var adjust: Boolean = false
) {
        /**
         * Sums the three phone amounts as Ints, so "1000", "200" and "0" give "1200"; toInt throws
         * NumberFormatException on a non-integer string or one outside Int range.
         */
        fun getAllPhone(): String =
                (phone.toInt() + phoneReal.toInt() + phoneContents.toInt()).toString()

}
