/*
 * Cash-receipt issue, cancel, check and list calls. Issuing takes a whole CashReciept object.
 * Cancel and the check address an existing payment by its paycode string, and the check also
 * carries a phone value. Listing takes a search-data object. All results come back through
 * RestCallback<AppResult> instead of return values.
 */
package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.data.CashReceiptListSearchData;
import com.pelbera.payapp.model.data.CashReciept;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;

public interface CashSv {

    /**
     * 현금영수증발급
     **/
    void putPayCashSt(Context context, CashReciept cashReciept, RestCallback<AppResult> callback);

    /**
     * 현금영수증발급취소
     **/
    void putPayCashStCancel(Context context, final String paycode, RestCallback<AppResult> callback);

    /**
     * n-pay 현금영수증발행요청 체크
     **/
    void checkNpayCashReceiptReq(Context context, final String paycode, final String agreePhone, RestCallback<AppResult> callback);

    /**
     * 현금영수증발급내역(SA)
     **/
    void getCashRecieptList(Context context, CashReceiptListSearchData cashReceiptListSearchData, RestCallback<AppResult> callback);
}
