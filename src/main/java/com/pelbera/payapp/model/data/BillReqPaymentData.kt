/*
 * Holds a bill payment request as a Jackson-mapped data class in which every field is a nullable
 * String that defaults to null. Amounts such as price and amount_vat therefore stay as text, and a
 * field absent from the input simply stays null. Every constructor parameter has a default and
 * each one is a var, so the object can be built empty and filled one property at a time.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so a payload with extra
 * keys still maps onto the fields declared here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BillReqPaymentData(
    var recvphone           :String? = null, // 받는사람 휴대폰번호
    var goodname            :String? = null,
    var price               :String? = null,
    var billNo              :String? = null,
    var cardinst            :String? = null,
    var amount_taxable      :String? = null, // 과세금액
    var amount_taxfree      :String? = null, // 면세금액
    var amount_vat          :String? = null, // 부가세금액
    var memo                :String? = null, // 비고란
    var recvemail           :String? = null, // 받는사람 이메일 정보
    var feedbackurl         :String? = null,
    var var1                :String? = null,
    var var2                :String? = null,
    var currency            :String? = null,
    var reqmode             :String? = null,
    var vccode              :String? = null,
    var returnurl           :String? = null,
    var openpaytype         :String? = null, // 결제 열기 방식
    var closepaytype        :String? = null, // 결제 닫기 방식
    var checkretry          :String? = null,
    var wherefrom           :String? = null, // 출처
    var seller_subno        :String? = null, // 서브머챤트 번호
    var inPath              :String? = null,
    var goodcodes           :String? = null, // 상품코드
    var goodinfo            :String? = null, // 상품정보

    var encBill             :String? = null
)
