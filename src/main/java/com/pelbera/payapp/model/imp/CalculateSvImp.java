/*
 * Sends three queries to the server: one by user id and sPacDate, one by user id and summaryDate,
 * and a paged one bounded by sDateS and sDateE. Each method packs its arguments into a
 * string-keyed map and lets ApiHelper's prepareRequestPayload wrap it with a command type. It then
 * sends the payload's params through the PayappApi created once in the constructor. A
 * RetrofitCallWrapper carrying the payload's iv and command type delivers the outcome to the
 * callback.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.imp.rest.ApiHelper;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RequestPayload;
import com.pelbera.payapp.model.imp.rest.RetrofitCallWrapper;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.CalculateSv;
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
public class CalculateSvImp extends ApiHelper implements CalculateSv {

    /**
     * Shared by all three methods; created once, so every request goes to the base URL that
     * ApiInitialization gave at construction.
     */
    private final PayappApi payappApi;

    @Inject
    public CalculateSvImp(Context context, ApiInitialization apiInitialization, AccountInfo accountInfo, MySharedPref mySharedPref) {
        super(accountInfo, mySharedPref);
        payappApi = RetrofitFactory.create(
                context,
                apiInitialization.getBaseUrl(),
                PayappApi.class
        );
    }

    /**
     * Sends SELLER_PAC_CALENDAR; both strings go into the map as given, nulls included.
     */
    @Override
    public void putsellerController(
            Context context,
            String userid,
            String sPacDate,
            RestCallback<AppResult> callback
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userid);
        params.put("sPacDate", sPacDate);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_PAC_CALENDAR, (Object) params);
        Call<ResponseBody> rt = payappApi.payappApi(requestPayload.getParams());

        RetrofitCallWrapper wrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        wrapper.call(rt, callback);
    }

    @Override
    public void sellerPacCalendarDetail(
            Context context,
            String userid,
            String summaryDate,
            RestCallback<AppResult> callback
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userid);
        params.put("summaryDate", summaryDate);

        // Same flow as the calendar query, but under SELLER_PAC_CALENDAR_DETAIL with the
        // summaryDate key.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_PAC_CALENDAR_DETAIL, (Object) params);
        Call<ResponseBody> rt = payappApi.payappApi(requestPayload.getParams());

        RetrofitCallWrapper wrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        wrapper.call(rt, callback);
    }

    @Override
    public void getAdjustList(
            Context context,
            int page,
            String sDateS,
            String sDateE,
            RestCallback<AppResult> callback
    ) {
        Map<String, Object> params = new HashMap<>();
        // The page number is sent as text, so page 3 becomes "3"; the two dates are neither
        // checked nor reordered here.
        params.put("page", String.valueOf(page));
        params.put("sDateS", sDateS);
        params.put("sDateE", sDateE);

        // The (Object) cast fixes the static argument type for overload choice, matching the other
        // map-based calls.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.PAC_PAY_LIST, (Object) params);
        Call<ResponseBody> rt = payappApi.payappApi(requestPayload.getParams());

        RetrofitCallWrapper wrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        wrapper.call(rt, callback);
    }
}
