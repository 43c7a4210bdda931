package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.pelbera.payapp.model.data.CashReceiptListSearchData;
import com.pelbera.payapp.model.data.CashReciept;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;

/**
 * 현금 영수증 서비스 :
 * 현금영수증 발행
 * 리스트 조회
 * 현금영수증 발행 가능 체크 서비스
 * 현금영수증 발행건에 대한 취소
 */
public interface CashSv {

    /**
     * 현금영수증 발행
     */
    void putPayCashSt(Context context, CashReciept  data, ResultHandler<AppResult> resultHandler);

    /**
     * 현금영수증 리스트 조회
     */
    void getCashRecieptList(Context context, int pageVal, CashReceiptListSearchData searchData, ResultHandler<AppResult> resultHandler);

    /**
     * 현금영수증 발행 가능 체크 서비스
     */
    void checkNpayCashReceiptReq(Context context, String userId, String payId, ResultHandler<AppResult> resultHandler);

    /**
     * 현금영수증 취소
     */
    void putPayCashStCancel(Context context, String payId, ResultHandler<AppResult> resultHandler);

}
