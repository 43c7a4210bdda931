/*
 * Holds the filter fields and page number for a cash receipt list search as a mutable object
 * Jackson can fill; every field starts as null except page, which starts at 1.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips unknown JSON properties instead of failing, so input with extra fields still
 * binds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CashReceiptListSearchData (
        var userId: String? = null,
        var sstate: String? = null, // 승인 or 취소
        var sreqGoodName: String? = null, // 상품명
        var sreqTrCode: Int? = null, // 거래구분
        var sreqIdInfo: String? = null, // 발급 대상
        var sreqBuyrName: String? = null, // 구매자성명
        var sreqBuyrMail: String? = null, // 구매자이메일주소
        var sreqBuyrTel: String? = null, // 구매자연락처
        var sreqCorpTaxType: String? = null, // 발행용도
        var sreqTradTime: String? = null, // 거래일시
        var sreqDates: String? = null, // 승인일
        var sreqDatee: String? = null, // 승인일
        var scancelDates: String? = null, // 현금영수증(취소)
        var scancelDatee: String? = null, // 현금영수증(취소)
        var page: Int? = 1
)
