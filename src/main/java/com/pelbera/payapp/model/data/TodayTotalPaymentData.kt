/*
 * Copies the today* figures of a SellerListCount into its own fields once, at construction, and
 * derives an Int total and a scaled USD amount.
 */
package com.pelbera.payapp.model.data

class TodayTotalPaymentData(sellerListCount: SellerListCount) {
    var usd: Float = 0f
    var card:Int = 0
    var phone:Int = 0
    var rbank:Int = 0
    var vbank:Int = 0
    var toss: Int = 0
    var kakaopay:Int = 0
    var naverpay:Int = 0

    var myaccount:Int = 0
    var smilepay:Int = 0
    var applepay:Int = 0
    var bill:Int = 0
    var wechat:Int = 0
    var tosspay:Int = 0

    var total: Int = 0
    var usdTotal:Float = 0f

    init { // 데이터 분석
        usd = sellerListCount.todayUsd
        card = sellerListCount.todayCard
        phone = sellerListCount.todayPhone
        rbank = sellerListCount.todayRbank
        vbank = sellerListCount.todayVbank
        toss = sellerListCount.todayToss
        kakaopay = sellerListCount.todayKakaopay
        naverpay = sellerListCount.todayNaverpay
        myaccount = sellerListCount.todayMyaccount
        smilepay = sellerListCount.todaySmilepay
        applepay = sellerListCount.todayApplepay
        bill = sellerListCount.todayBill
        wechat = sellerListCount.todayWechat
        tosspay = sellerListCount.todayTossPay

        // Sums the thirteen Int counts and leaves usd out; an Int sum past Int.MAX_VALUE wraps
        // around.
        total = card+phone+rbank+vbank+toss+kakaopay+naverpay+myaccount+smilepay+applepay+bill+wechat+tosspay
        // For example, usd 2500f gives usdTotal 25.0f.
        usdTotal = (usd/100f)
    }
}
