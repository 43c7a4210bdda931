/*
 * Bill-key operations: list by search data, delete by key string, register, and pay. Each takes a
 * Context and returns void. The outcome is delivered through the supplied RestCallback of
 * AppResult, in either success or fail.
 */
package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.data.BillMemberRegist;
import com.pelbera.payapp.model.data.BillMemberSearchData;
import com.pelbera.payapp.model.data.BillReqPaymentData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;

public interface BillSv {

    void getBillKeyList(Context context, BillMemberSearchData billMemberSearchData, RestCallback<AppResult> callback);
    void getBillKeyDelete(Context context, String billKey, RestCallback<AppResult> callback);
    void getBillKeyRegist(Context context, BillMemberRegist billMemberRegist, RestCallback<AppResult> callback);
    void getBillKeyPay(Context context, BillReqPaymentData billReqPaymentData, RestCallback<AppResult> callback);
}
