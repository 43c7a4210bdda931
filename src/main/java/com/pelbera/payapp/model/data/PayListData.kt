/*
 * Holds one payment record parsed from JSON by Jackson, with its amount, state, dates, card
 * details, cancellation links and nested seller, delivery-result and virtual-bank objects. Every
 * constructor parameter has a default, so a field missing from the JSON keeps its default; for
 * example, seller_read starts as 1. The three getters turn raw date strings into display strings
 * and return null when the source is empty.
 */
package com.pelbera.payapp.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.pelbera.payapp.lib.DateLib
import com.pelbera.payapp.lib.DateLib.DateFormatType
import com.pelbera.payapp.lib.StrLib
import com.pelbera.payapp.model.imp.deserializer.StringToListDeserializer

/**
 * Unknown JSON keys are skipped instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PayListData(
    var reqno : String? = "",
//승인번호
    var goodprice : Double? = 0.0,
//거래액
    var seller_read : Int? = 1,
//판매자열람
    var phone : String? = "",
    var munit : String? = "",
    var usingtype : Int? = 0,
//결제타입
    var usingstate : Int? = 0,
//결제상태
    var listdate : String? = "",
//요청일
    var paydate : String? = "",
//완료일
    var canceldate : String? = "",
    var goodname : String? = "",
//상품명
    var paypath : String = "",
//결제방식
    var usingstate_str : String? = "",
    var cr_memo : String? = "",
//결제 취소 사유
    var cr_state : String? = "",
//결제 상태
    var cr_wdate : String? = "",
//결제 취소 시간
    var dmresult : DmResult? = null,
    var seller_subid_info : SellerSubIdInfo? = null,
    var requireRecvConfirm : Int? = 0,
//수령확인요청
    var checkRecvConfirm : Int? = 0,
//수령확인 / 미확인 / 반품요청 / 반품완료 결과 / 취소완료 / 취소요청
    var recvCancelContent : String? = "",
//반품요청사유
    var vbankInfo : VBankInfo? = null,
    var paytype : String = "",
    var qr_url : String? = "",
    @JsonDeserialize (using = StringToListDeserializer :: class)
    var cancelChildNo : ArrayList<String> = arrayListOf(),
//자식 취소 번호
    var cancelParentNo : String? = "",
//부모 취소 번호
    var seller_subno : String? = "",
//자식 결제번호 subNo
    var card_name : String? = "",
//카드명
    var card_num : String? = "",
//카드번호
    var card_quota : String? = "",
//할부개월

    var pay_phone : String? = "",
    var payauthcode : String? = "",
    ) {

    fun getRequestFormatDate() : String? {
        // An empty or null listdate gives null, so callers must handle a missing request date.
        return if (!StrLib.isEmptyStr(listdate)) {
            // The request date is read with the MMdd pattern, while the other two dates use the
            // longer yyyy_MM_dd_HHmmss input pattern.
            DateLib.stringToStringFormat(listdate, DateFormatType.MMdd, DateFormatType.MMDotdd)
        } else null
    }

    fun getCompleteFormatDate() : String? {
        return if (!StrLib.isEmptyStr(paydate)) {
            // The completion time keeps its hour and minute in the MMDotddHHmm output.
            DateLib.stringToStringFormat(paydate, DateFormatType.yyyy_MM_dd_HHmmss, DateFormatType.MMDotddHHmm)
        } else null
    }

    fun getCancelFormatDate() : String? {
        return if (!StrLib.isEmptyStr(canceldate)) {
            // The cancel date is read with the same pattern as paydate but is output as MMDotdd,
            // without the time.
            DateLib.stringToStringFormat(canceldate, DateFormatType.yyyy_MM_dd_HHmmss, DateFormatType.MMDotdd)
        } else null
    }
}
