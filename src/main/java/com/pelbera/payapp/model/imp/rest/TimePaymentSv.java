/*
 * Declares the asynchronous service contract for recurring simple payments: submitting a request,
 * paging through and viewing payments, and deleting, stopping, terminating or confirming an
 * existing request. Each method reports back through a ResultHandler of AppResult, and the four
 * request actions identify their target only by requestId.
 */
package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.pelbera.payapp.model.data.FixedPeriodPaymentRequest;
import com.pelbera.payapp.model.data.FixedPeriodPaymentSearch;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.mng.RequestPayBitTypeMng;

/**
 * The list call pages by an int page number plus a FixedPeriodPaymentSearch filter, while the
 * detail call needs both the account id and the paytimeId.
 */
public interface TimePaymentSv {

    /** 정기간편결제 신청(Request 단계) **/
    void fixedPeriodPaymentRequest(Context context, RequestPayBitTypeMng requestPayBitTypeMng, FixedPeriodPaymentRequest tmpData, ResultHandler<AppResult> handler);

    /** 정기간편결제 내역 조회 **/
    void timePaymentList(Context context, int page, FixedPeriodPaymentSearch searchData, ResultHandler<AppResult> handler);

    /** 정기간편결제 상세 조회 **/
    void timePaymentDetail(Context context, String id, String paytimeId, ResultHandler<AppResult> handler);

    /** 정기간편결제 요청 삭제 **/
    void fixedPeriodPaymentRequestDelete(Context context, String requestId, ResultHandler<AppResult> handler);

    /** 정기간편결제 요청 중지 **/
    void fixedPeriodPaymentRequestStop(Context context, String requestId, ResultHandler<AppResult> handler);

    /** 정기간편결제 요청 종료 **/
    void fixedPeriodPaymentRequestTermination(Context context, String requestId, ResultHandler<AppResult> handler);

    /** 정기간편결제 요청 확인 **/
    void fixedPeriodPaymentRequestConfirm(Context context, String requestId, ResultHandler<AppResult> handler);

}
