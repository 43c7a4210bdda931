/*
 * Copies the month* figures of a SellerListCount into its own fields once, at construction, and
 * derives a Long total plus a scaled USD amount; nothing recomputes them if the fields are changed
 * later.
 */
package com.pelbera.payapp.model.data

class ThisMonthTotalPaymentData(sellerListCount: SellerListCount) {
    var phone11: Long = 0
    var phone12: Long = 0
    var card: Long = 0
    var usdCard: Long = 0
    var phone2:Long = 0
    var chinaCard:Long = 0
    var cultur:Long = 0
    var offCard:Long = 0
    var ars:Long = 0
    var rbank:Long = 0
    var vbank:Long = 0
    var tMoney:Long = 0


    var kakaopay:Long = 0
    var naverpay:Long = 0
    var wechat:Long = 0
    var tosspay:Long = 0

    var myaccount:Long = 0
    var smilepay:Long = 0

    var toss:Long = 0

    var applepay:Long = 0
    var paymentMember:Long = 0

    var total:Long = 0
    var usdTotal:Float = 0f

    init { // 데이터 분석
        card = sellerListCount.monthCard
        phone2 = sellerListCount.monthPhone2
        usdCard = sellerListCount.monthUsdCard
        offCard = sellerListCount.monthOffCard
        rbank = sellerListCount.monthRbank
        vbank = sellerListCount.monthVbank
        ars = sellerListCount.monthARS

        phone11 = sellerListCount.monthPhone11
        phone12 = sellerListCount.monthPhone12

        kakaopay = sellerListCount.monthKakaopay
        naverpay = sellerListCount.monthNaverpay
        myaccount = sellerListCount.monthMyaccount
        smilepay = sellerListCount.monthSmilepay
        applepay = sellerListCount.monthApplepay
        paymentMember = sellerListCount.monthPaymentMember
        wechat = sellerListCount.monthWechat
        tosspay = sellerListCount.monthTossPay

        // Sums the sixteen non-USD values copied above; usdCard is kept out of total and reported
        // separately.
        total = card+phone2+offCard+rbank+vbank+ars+phone11+phone12+kakaopay+naverpay+myaccount+smilepay+applepay+paymentMember+wechat+tosspay
        // For example, usdCard 12345 gives 123.45f; converting with toFloat loses exactness for
        // values above 2^24.
        usdTotal = (usdCard.toFloat()/100f)

    }
}
