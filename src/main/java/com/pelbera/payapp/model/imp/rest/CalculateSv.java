package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;

/**
 * 정산 서비스 :
 * 가맹점 정산 요청 서비스
 * 일/월별 정산금 조회
 * 일자별 정산내용 조회
 */
public interface CalculateSv {


    /**
     * 일/월별 정산금 조회
     */
    void getAdjustList(Context context, int pageVal, String startDay, String endDay, ResultHandler<AppResult> resultHandler);


    /**
     * 일자별 정산 내용 조회
     */
    void sellerPacCalendarDetail(Context context, String adjustDate, String merchantUniucNo, ResultHandler<AppResult> resultHandler);


    /**
     * 가맹점 정산 정지/요청(Y/N), 사유기록
     */
    void putsellerController(Context context, String userId, String sellerPac, ResultHandler<AppResult> resultHandler);

}
