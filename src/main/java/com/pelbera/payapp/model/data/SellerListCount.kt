/*
 * Turns a server JSON response into per-method payment figures for today and for the current
 * month, and hands out snapshot objects built from them. The JSON constructor reads two nested
 * objects in order: first "paygroup_summary" into the today* fields, then "pay_month_summary" into
 * the month* fields. The two getter methods then copy those fields into TodayTotalPaymentData or
 * ThisMonthTotalPaymentData, which compute the totals. Parsing stops at the first missing nested
 * object, and every field not yet assigned stays at 0.
 */
package com.pelbera.payapp.model.data

import android.content.Context
import com.pelbera.payapp.model.type.PayEnumType
import org.json.JSONException
import org.json.JSONObject

/**
 * The primary constructor takes only the two counters; the JSON constructor passes 0 for both and
 * never sets putPayList or putUserPayList from JSON.
 */
class SellerListCount(
    var putPayList: Int,
    var putUserPayList: Int) {

    /**
     * Delegating to this(0, 0) runs all the property initializers below first, even though they
     * appear later in the file, so the assignments in this body are not reset to 0 afterwards. A
     * null json gives an object whose every field is 0.
     */
    constructor(context: Context, json: JSONObject?) : this(0, 0) {
        if(json != null) {
            try {
                // getJSONObject throws JSONException when the key is absent or is not an object,
                // which jumps to the catch and also skips the month section.
                val paygroup = json.getJSONObject("paygroup_summary")

                // optDouble falls back to 0 when "usd" is absent. The optInt and optLong calls below
                // give 0 for absent or non-numeric keys.
                todayUsd = paygroup.optDouble("usd", 0.0).toFloat() // float
                todayCard = paygroup.optInt("card")
                todayPhone = paygroup.optInt("phone")
                todayRbank = paygroup.optInt("rbank")
                todayVbank = paygroup.optInt("vbank")
                todayToss = paygroup.optInt("toss")
                todayKakaopay = paygroup.optInt("kakaopay")
                todayNaverpay = paygroup.optInt("naverpay")
                todayMyaccount = paygroup.optInt("myaccount")
                todaySmilepay = paygroup.optInt("smilepay")
                todayApplepay = paygroup.optInt("applepay")
                todayBill = paygroup.optInt("bill")
                todayWechat = paygroup.optInt("wechat")
                todayTossPay = paygroup.optInt("tosspay")

                // If this key is missing, the today values set above are kept but every month
                // value stays 0, so a response with only paygroup_summary still gives full today
                // figures.
                val monthsjson = json.getJSONObject("pay_month_summary")

                // Month keys are the string form of each PayEnumType's value.
                monthCard = monthsjson.optLong(PayEnumType.CARD.value.toString())
                monthPhone2 = monthsjson.optLong(PayEnumType.PHONE_2.value.toString())
                monthUsdCard = monthsjson.optLong(PayEnumType.USD_CARD.value.toString())
                monthOffCard = monthsjson.optLong(PayEnumType.OFF_CARD.value.toString())
                monthTMoney = monthsjson.optLong(PayEnumType.T_MONEY.value.toString())
                monthRbank = monthsjson.optLong(PayEnumType.R_BANK.value.toString())
                monthVbank = monthsjson.optLong(PayEnumType.V_BANK.value.toString())
                monthARS = monthsjson.optLong(PayEnumType.ARS.value.toString())
                monthCultur = monthsjson.optLong(PayEnumType.CULTUR.value.toString())
                monthChinaCard = monthsjson.optLong(PayEnumType.CHINA_CARD.value.toString())

                monthPhone11 = monthsjson.optLong(PayEnumType.PHONE_11.value.toString())
                monthPhone12 = monthsjson.optLong(PayEnumType.PHONE_12.value.toString())

                monthToss = monthsjson.optLong(PayEnumType.TOSS.value.toString())
                monthKakaopay = monthsjson.optLong(PayEnumType.KAKAOPAY.value.toString())
                monthNaverpay = monthsjson.optLong(PayEnumType.NAVERPAY.value.toString())
                monthMyaccount = monthsjson.optLong(PayEnumType.MY_ACCOUNT.value.toString())
                monthSmilepay = monthsjson.optLong(PayEnumType.SMILEPAY.value.toString())
                monthApplepay = monthsjson.optLong(PayEnumType.APPLEPAY.value.toString())
                monthPaymentMember = monthsjson.optLong(PayEnumType.BILL.value.toString())
                monthWechat = monthsjson.optLong(PayEnumType.WECHAT.value.toString())
                monthTossPay = monthsjson.optLong(PayEnumType.TOSSPAY.value.toString())
            } catch (e: JSONException) {

            }
        }
    }

    /**
     * todayUsd is stored as received; TodayTotalPaymentData divides it by 100 to get usdTotal.
     */
    var todayUsd = 0f
    var todayCard = 0
    var todayPhone = 0
    var todayRbank = 0
    var todayVbank = 0
    var todayToss = 0
    var todayKakaopay = 0
    var todayNaverpay = 0
    var todayMyaccount = 0
    var todaySmilepay = 0
    var todayApplepay = 0
    var todayBill = 0
    var todayWechat = 0
    var todayTossPay = 0

    var monthCard:Long = 0
    var monthPhone2:Long = 0
    var monthUsdCard:Long = 0
    var monthOffCard:Long = 0
    var monthTMoney:Long = 0
    var monthRbank:Long = 0
    var monthVbank:Long = 0
    var monthARS:Long = 0
    var monthCultur:Long = 0
    var monthChinaCard:Long = 0

    var monthPhone11:Long = 0
    var monthPhone12:Long = 0

    var monthToss:Long = 0
    var monthKakaopay:Long = 0
    var monthNaverpay:Long = 0
    var monthMyaccount:Long = 0
    var monthSmilepay:Long = 0
    var monthApplepay:Long = 0
    var monthPaymentMember:Long = 0
    var monthWechat:Long = 0
    var monthTossPay:Long = 0

    /**
     * Each call builds a new snapshot from the current field values, so later changes to this
     * object do not reach snapshots already made.
     */
    fun getTodayTotalPaymentData() : TodayTotalPaymentData {
        return TodayTotalPaymentData(this)
    }

    fun getThisMonthTotalPaymentData() : ThisMonthTotalPaymentData {
        return ThisMonthTotalPaymentData(this)
    }

}
