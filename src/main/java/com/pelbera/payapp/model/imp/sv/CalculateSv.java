/*
 * Settlement queries on an asynchronous contract. Each method takes a Context plus date or kind
 * values and returns nothing. The server's AppResult arrives through the supplied RestCallback's
 * success or fail, so callers react there rather than reading a return value.
 */
package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;

public interface CalculateSv {

    /**
     * 정산확인/수정
     **/
    void getAdjustList(Context context, final int startyn, final String startday, final String endday, RestCallback<AppResult> callback);

    /**
     * 메인팩주기
     **/
    void putsellerController(Context context, final String sdate, final String sellerKind, RestCallback<AppResult> callback);

    /**
     * 일별정산상세조회(Application용)
     **/
    void sellerPacCalendarDetail(Context context, final String payday, final String deposit_kind, RestCallback<AppResult> callback);

}
