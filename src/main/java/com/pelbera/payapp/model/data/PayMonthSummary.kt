/*
 * Holds one month's payment amounts per payment method, bound by Jackson from a JSON object whose
 * keys are numeric strings from "1" to "25". Keys 13 and 18 to 20 have no field. A key missing
 * from the JSON leaves its field at 0. getTotal adds up most of the Long amounts, and getUsdTotal
 * turns the separate overseas-card amount into a Float.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Without ignoreUnknown, a key such as "13" or "19" would make the whole parse fail instead of
 * being dropped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PayMonthSummary (
        //신용카드
        @JsonProperty("1")
        var monthCard: Long = 0,

        //휴대폰결제
        @JsonProperty("2")
        var monthPhone2: Long = 0,

        //해외신용카드
        @JsonProperty("3")
        var monthUsdCard: Long = 0,

        //OFF카드운영.
        @JsonProperty("4")
        var monthOffCard: Long = 0,

        //T-money
        @JsonProperty("5")
        var monthTMoney: Long = 0,

        //실시간계좌이체
        @JsonProperty("6")
        var monthRbank: Long = 0,

        //가상계좌이체
        @JsonProperty("7")
        var monthVbank: Long = 0,

        //ARS거래
        @JsonProperty("8")
        var monthARS: Long = 0,

        //컬처랜드결제상품권
        @JsonProperty("9")
        var monthCultur: Long = 0,

        //중국신용카드
        @JsonProperty("10")
        var monthChinaCard: Long = 0,

        //휴대폰빌링
        @JsonProperty("11")
        var monthPhone11: Long = 0,

        //LGU+휴대폰빌링
        @JsonProperty("12")
        var monthPhone12: Long = 0,

        //Toss간편결제(구.토스)
        @JsonProperty("14")
        var monthToss: Long = 0,

        //카카오페이
        @JsonProperty("15")
        var monthKakaopay: Long = 0,

        //네이버페이
        @JsonProperty("16")
        var monthNaverpay: Long = 0,

        //페이먼트멤버쉽
        @JsonProperty("17")
        var monthPaymentMember: Long = 0,

        //스마일페이(복지포인트)
        @JsonProperty("21")
        var monthSmilepay: Long = 0,

        //위챗페이
        @JsonProperty("22")
        var monthWechat: Long = 0,

        //Apple pay
        @JsonProperty("23")
        var monthApplepay: Long = 0,

        //Myaccount de payco
        @JsonProperty("24")
        var monthMyaccount: Long = 0,
        
        //토스페이
        @JsonProperty("25")
        var monthTossPay: Long = 0
) {
        /**
         * Adds 16 of the 21 fields. monthUsdCard, monthTMoney, monthCultur, monthChinaCard and
         * monthToss are left out, so changing which methods count toward the total is done only
         * here. The Long sum wraps without error on overflow.
         */
        fun getTotal() : Long{
                return monthCard + monthPhone2 + monthOffCard + monthRbank +
                        monthVbank + monthARS + monthPhone11 + monthPhone12 +
                        monthKakaopay + monthNaverpay + monthMyaccount + monthSmilepay + monthApplepay + monthPaymentMember + monthWechat + monthTossPay
        }

        fun getUsdTotal() : Float{
                // Divides in floating point, so 12345 gives 123.45. A Float keeps only about seven
                // significant digits, so large amounts lose precision.
                return (monthUsdCard / 100.toFloat())
        }
}
