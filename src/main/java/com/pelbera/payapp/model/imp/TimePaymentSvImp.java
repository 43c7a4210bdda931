/*
 * Sends fixed-period payment requests to the server, covering creation, listing, detail lookup and
 * the confirm, stop, terminate and delete actions on one request. It follows the same path as the
 * sub-account service. Arguments become a map, prepareRequestPayload from ApiHelper wraps them
 * with a CommandType, and the payappApi call is built from the payload's params. A new
 * RetrofitCallWrapper, given the payload's iv and command type, then runs it and reports to the
 * RestCallback. The Retrofit interface is created once in the constructor from ApiInitialization's
 * base URL.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.lib.PayappObjectMapper;
import com.pelbera.payapp.model.data.FixedPeriodPaymentRequest;
import com.pelbera.payapp.model.data.FixedPeriodPaymentSearch;
import com.pelbera.payapp.model.imp.rest.ApiHelper;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RequestPayload;
import com.pelbera.payapp.model.imp.rest.RetrofitCallWrapper;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.TimePaymentSv;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * A singleton for injection, so one Retrofit interface serves every request within a component.
 */
@Singleton
public class TimePaymentSvImp extends ApiHelper implements TimePaymentSv {

    private final PayappApi payappApi;

    @Inject
    public TimePaymentSvImp(Context context
            , ApiInitialization apiInitialization
            , AccountInfo accountInfo
            , MySharedPref mySharedPref
    ) {
        super(accountInfo, mySharedPref);
        // The base URL is read once here, and all methods below send through this one interface.
        this.payappApi = RetrofitFactory.create(context, apiInitialization.getBaseUrl(), PayappApi.class);
    }

    @Override
    public void fixedPeriodPaymentRequest(Context context, int usePayType, FixedPeriodPaymentRequest request, RestCallback<AppResult> callback) {
    	// The request object is turned into a map of its properties by the mapper before the pay
    	// type is added.
    	PayappObjectMapper objectMapper = new PayappObjectMapper();
        @SuppressWarnings("unchecked")
		HashMap<String, String> data = objectMapper.convertValue(request, HashMap.class);

    	// usePayType is sent in base 2, not decimal: 5 becomes "101" and 1 becomes "1", while a
    	// negative value becomes its 32-digit two's-complement form. Putting it after the
    	// conversion also replaces any usepaytype key the conversion produced.
    	data.put("usepaytype", Integer.toBinaryString(usePayType));

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.REBILL_AUTH_REQUEST, data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    @Override
    public void timePaymentList(Context context, int page, FixedPeriodPaymentSearch search, RestCallback<AppResult> callback) {
    	 Map<String, String> map = new HashMap<>();
         map.put("page", String.valueOf(page));

         // When search is null only the page is sent; otherwise all eight filter fields are added
         // as their getters return them, null values included.
         if(search != null) {
        	 map.put("sbuyer", search.getSbuyer());
             map.put("sprice_s", search.getSprice_s());
             map.put("sprice_e", search.getSprice_e());
             map.put("scycletype", search.getScycletype());
             map.put("sstate", search.getSstate());
             map.put("sregdate_s", search.getSregdate_s());
             map.put("sregdate_e", search.getSregdate_e());
             map.put("spaytype", search.getSpaytype());
         }

         RequestPayload requestPayload = prepareRequestPayload(context, CommandType.REBILL_AUTH_LIST, (Object) map);
         Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
         (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    @Override
    public void timePaymentDetail(Context context, String rebillAuthNo, String sellerSubNo
            , RestCallback<AppResult> callback) {
        Map<String, String> data = new HashMap<>();
        // The two keys differ in style, one camel case and one with an underscore, and both are
        // sent exactly as written.
        data.put("rebillAuthNo", rebillAuthNo);
        data.put("seller_subno", sellerSubNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.REBUILL_AUTH_DETAIL, (Object) data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    /**
     * Terminate, delete, confirm and stop all send only rebillAuthNo, so the CommandType alone
     * tells the server which action to take.
     */
    @Override
    public void fixedPeriodPaymentRequestTermination(Context context, String rebillAuthNo
            , RestCallback<AppResult> callback) {
        Map<String, String> data = new HashMap<>();
        data.put("rebillAuthNo", rebillAuthNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.REBIL_AUTH_CANCEL, (Object) data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    /**
     * Sends the same single field as termination, under the REBIL_AUTH_DELETE command instead.
     */
    @Override
    public void fixedPeriodPaymentRequestDelete(Context context, String rebillAuthNo
            , RestCallback<AppResult> callback) {
        Map<String, String> data = new HashMap<>();
        data.put("rebillAuthNo", rebillAuthNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.REBIL_AUTH_DELETE, (Object) data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    /**
     * Confirmation is sent as the REBIL_AUTH_START command.
     */
    @Override
    public void fixedPeriodPaymentRequestConfirm(Context context, String rebillAuthNo, RestCallback<AppResult> callback) {
        Map<String, String> data = new HashMap<>();
        data.put("rebillAuthNo", rebillAuthNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.REBIL_AUTH_START, (Object) data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    /**
     * Stopping uses REBIL_AUTH_STOP, which is a separate command from the REBIL_AUTH_CANCEL used
     * for termination.
     */
    @Override
    public void fixedPeriodPaymentRequestStop(Context context, String rebillAuthNo, RestCallback<AppResult> callback) {
        Map<String, String> data = new HashMap<>();
        data.put("rebillAuthNo", rebillAuthNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.REBIL_AUTH_STOP, (Object) data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }
}
