package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.data.FixedPeriodPaymentRequest;
import com.pelbera.payapp.model.data.FixedPeriodPaymentSearch;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;

/*시간제결제*/
public interface TimePaymentSv {

    //시간제결제 리스트요청
    void timePaymentList(Context context, int pageIndex, FixedPeriodPaymentSearch fixedPeriodPaymentSearch, RestCallback<AppResult> callback);

    //시간제결제 상세요청
    void timePaymentDetail(Context context, final String payno, final String statustype, RestCallback<AppResult> callback);

    // 고정결제 신청요청
    void fixedPeriodPaymentRequest(Context context, int requestType, FixedPeriodPaymentRequest requestData, RestCallback<AppResult> callback);

    // 고정결제신청승인
    void fixedPeriodPaymentRequestConfirm(Context context, final String requestNo, RestCallback<AppResult> callback);

    // 고정결제신청해지
    void fixedPeriodPaymentRequestTermination(Context context, final String requestNo, RestCallback<AppResult> callback);

    // 고정결제중지
    void fixedPeriodPaymentRequestStop(Context context, final String requestNo, RestCallback<AppResult> callback);

    // 고정결제 신청삭제
    void fixedPeriodPaymentRequestDelete(Context context, final String requestNo, RestCallback<AppResult> callback);

}
