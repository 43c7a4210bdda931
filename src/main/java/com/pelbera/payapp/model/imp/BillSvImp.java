/*
 * Sends four billing-key commands to the server, each through the same three steps.
 * prepareRequestPayload from ApiHelper turns a command type and the request data into a
 * RequestPayload. Its params go to the single PayappApi endpoint. A RetrofitCallWrapper built with
 * that payload's iv and command type then runs the call and hands the outcome to the caller's
 * callback. The Retrofit API object is created once, in the constructor, and every method reuses
 * it.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.data.BillMemberRegist;
import com.pelbera.payapp.model.data.BillMemberSearchData;
import com.pelbera.payapp.model.data.BillReqPaymentData;
import com.pelbera.payapp.model.imp.rest.ApiHelper;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RequestPayload;
import com.pelbera.payapp.model.imp.rest.RetrofitCallWrapper;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.BillSv;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;

@Singleton
public class BillSvImp extends ApiHelper implements BillSv {

    /**
     * Built once per instance from the configured base URL; all four commands go through its one
     * payappApi method, told apart only by the prepared params.
     */
    private final PayappApi payappApi;

    @Inject
    public BillSvImp(Context context, ApiInitialization apiInitialization, AccountInfo accountInfo, MySharedPref mySharedPref) {
        super(accountInfo, mySharedPref);
        payappApi = RetrofitFactory.create(
                context,
                apiInitialization.getBaseUrl(),
                PayappApi.class
        );
    }

    @Override
    public void getBillKeyList(
            Context context,
            BillMemberSearchData obj,
            RestCallback<AppResult> callback
    ) {
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.BILL_KEY_LIST, obj);
        Call<ResponseBody> rt = payappApi.payappApi(requestPayload.getParams());

        // The iv and command type come from the payload built just above, so the wrapper stays
        // paired with the request it was prepared for; the method returns nothing, so results
        // reach the caller only through callback.
        RetrofitCallWrapper wrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        wrapper.call(rt, callback);
    }

    @Override
    public void getBillKeyRegist(
            Context context,
            BillMemberRegist obj,
            RestCallback<AppResult> callback
    ) {
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.BILL_KEY_REGIST, obj);
        Call<ResponseBody> rt = payappApi.payappApi(requestPayload.getParams());

        RetrofitCallWrapper wrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        wrapper.call(rt, callback);
    }

    @Override
    public void getBillKeyPay(
            Context context,
            BillReqPaymentData obj,
            RestCallback<AppResult> callback
    ) {
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.BILL_KEY_PAY, obj);
        Call<ResponseBody> rt = payappApi.payappApi(requestPayload.getParams());

        RetrofitCallWrapper wrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        wrapper.call(rt, callback);
    }

    @Override
    public void getBillKeyDelete(
            Context context,
            String no,
            RestCallback<AppResult> callback
    ) {
        // A one-entry map keyed "no"; a null no is stored as a null value, since HashMap accepts
        // nulls.
        Map<String, Object> params = new HashMap<>();
        params.put("no", no);

        // The (Object) cast fixes the argument's static type for overload choice, unlike
        // getCashRecieptList in CashSvImp, which passes its map uncast.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.BILL_KEY_DELETE, (Object) params);
        Call<ResponseBody> rt = payappApi.payappApi(requestPayload.getParams());

        RetrofitCallWrapper wrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        wrapper.call(rt, callback);
    }
}
