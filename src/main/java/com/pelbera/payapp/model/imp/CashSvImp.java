/*
 * Sends four cash-receipt commands: a cancel by cashstno, a query by user id and mul_no, an issue
 * from a CashReciept object, and a filtered list. Arguments become either a string-keyed map or
 * the data object itself, and ApiHelper's prepareRequestPayload pairs that with a command type.
 * The payload's params go to the shared PayappApi endpoint. A RetrofitCallWrapper carrying the
 * payload's iv and command type returns the outcome only through the callback.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.lib.PayappObjectMapper;
import com.pelbera.payapp.model.data.CashReceiptListSearchData;
import com.pelbera.payapp.model.data.CashReciept;
import com.pelbera.payapp.model.imp.rest.ApiHelper;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RequestPayload;
import com.pelbera.payapp.model.imp.rest.RetrofitCallWrapper;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.CashSv;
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
public class CashSvImp extends ApiHelper implements CashSv{

    /**
     * Created once from the base URL at construction and reused for every request.
     */
    private final PayappApi payappApi;

    @Inject
    public CashSvImp(Context context, ApiInitialization apiInitialization, AccountInfo accountInfo, MySharedPref mySharedPref) {
        super(accountInfo, mySharedPref);
        payappApi = RetrofitFactory.create(
                context,
                apiInitialization.getBaseUrl(),
                PayappApi.class
        );
    }

    @Override
    public void putPayCashStCancel(
            Context context,
            String cashstno,
            RestCallback<AppResult> callback
    ) {
        Map<String, Object> params = new HashMap<>();
        // String.valueOf on a String resolves to valueOf(Object), so a null cashstno is sent as
        // the text "null" rather than as a null value.
        params.put("cashstno", String.valueOf(cashstno));

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PUT_PAY_CASHST_CN, (Object) params);
        Call<ResponseBody> rt = payappApi.payappApi(requestPayload.getParams());

        RetrofitCallWrapper wrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        wrapper.call(rt, callback);
    }

    @Override
    public void checkNpayCashReceiptReq(
            Context context,
            String userid,
            String mul_no,
            RestCallback<AppResult> callback
    ) {
        // Both values go in as given; unlike cashstno they do not pass through String.valueOf, so
        // a null stays null.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userid);
        params.put("mul_no", mul_no);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.GET_NAVER_CASH_RECEIPT_AMOUNT, (Object) params);
        Call<ResponseBody> rt = payappApi.payappApi(requestPayload.getParams());

        RetrofitCallWrapper wrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        wrapper.call(rt, callback);
    }

    @Override
    public void putPayCashSt(
            Context context,
            CashReciept obj,
            RestCallback<AppResult> callback
    ) {
        // The CashReciept object goes to prepareRequestPayload as is, without first being turned
        // into a map.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PUT_PAY_CASHST, obj);
        Call<ResponseBody> rt = payappApi.payappApi(requestPayload.getParams());

        RetrofitCallWrapper wrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        wrapper.call(rt, callback);
    }

    @Override
    public void getCashRecieptList(
            Context context,
            CashReceiptListSearchData obj,
            RestCallback<AppResult> callback
    ) {
        // A new mapper on each call turns the search object into a HashMap, which is then passed
        // without an (Object) cast, unlike the other map-based methods.
        PayappObjectMapper mapper = new PayappObjectMapper();
        HashMap<String, Object> kv = mapper.convertValue(obj, HashMap.class);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PUT_PAY_CASHST_LIST, kv);
        Call<ResponseBody> rt = payappApi.payappApi(requestPayload.getParams());

        RetrofitCallWrapper wrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        wrapper.call(rt, callback);
    }
}
