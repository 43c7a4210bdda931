/*
 * Holds one month's adjustment totals per payment method, read by Jackson from a JSON object whose
 * keys are numeric codes such as "1" or "11". Each code fills its own PayTypeData field, and a
 * code absent from the JSON leaves that field at a default PayTypeData. getPhone merges the two
 * phone entries into one PayTypeData.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys with no matching field, such as codes not listed here, are skipped instead of failing
 * the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MonthAdjustDetailList(
    @JsonProperty("1") var cardNomal: PayTypeData = PayTypeData(), //[카드] 일반결제
    @JsonProperty("11") var phoneReal: PayTypeData = PayTypeData(), //[휴대폰] 실시간결제
    @JsonProperty("12") var phoneDigital: PayTypeData = PayTypeData(), //[휴대폰] 컨텐츠결제
    @JsonProperty("3") var cardUSD: PayTypeData = PayTypeData(), //[카드] 해외카드
    @JsonProperty("4") var cardOFF: PayTypeData = PayTypeData(), //[카드] 수기결제
    @JsonProperty("6") var transferAccount: PayTypeData = PayTypeData(), //[계좌이체] 실시간이체
    @JsonProperty("7") var virtualAccount: PayTypeData = PayTypeData(), //[가상계좌] 가상계좌
    @JsonProperty("14") var toss: PayTypeData = PayTypeData(), //[간편결제] 토스
    @JsonProperty("15") var kakaopay: PayTypeData = PayTypeData(), //[간편결제] 카카오페이
    @JsonProperty("16") var naverpay: PayTypeData = PayTypeData(), //[간편결제] 네이버페이
    @JsonProperty("17") var bill: PayTypeData = PayTypeData(), //[빌] 빌
    @JsonProperty("20") var zeropay: PayTypeData = PayTypeData(), //[간편결제] 제로페이
    @JsonProperty("21") var smilepay: PayTypeData = PayTypeData(), //[간편결제] 스마일페이
    @JsonProperty("22") var wechatpay: PayTypeData = PayTypeData(), //[간편결제] 위쳇페이
    @JsonProperty("23") var applepay: PayTypeData = PayTypeData(), //[간편결제] 애플페이
    @JsonProperty("24") var myAccount: PayTypeData = PayTypeData(), //[간편결제] 마이계좌
    @JsonProperty("25") var tosspay: PayTypeData = PayTypeData(), //[간편결제] 토스페이

    var sumprice: PayTypeData = PayTypeData()
) {
    /**
     * Builds a new PayTypeData and only reads phoneReal and phoneDigital, so both stay unchanged;
     * payment totalprice 1000 and 500 give 1500.
     */
    fun getPhone(): PayTypeData{
        val oStateDataPayment = OStateData(
            (phoneReal.oStateDataPayment.totalprice+phoneDigital.oStateDataPayment.totalprice),
            (phoneReal.oStateDataPayment.totalcomm+phoneDigital.oStateDataPayment.totalcomm)
        )
        // Cancel totals are summed the same way but kept apart from the payment totals.
        val oStateDataCancel = OStateData(
            (phoneReal.oStateDataCancel.totalprice+phoneDigital.oStateDataCancel.totalprice),
            (phoneReal.oStateDataCancel.totalcomm+phoneDigital.oStateDataCancel.totalcomm)
        )
        return PayTypeData(
            oStateDataPayment = oStateDataPayment,
            oStateDataCancel = oStateDataCancel
        )
    }
}
