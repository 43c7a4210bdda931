/*
 * Sends the app's in-shop link requests (list, register, detail, modify, delete, item and banner
 * list) to the server. Every method follows one path. It builds a body object or map and passes it
 * with a CommandType to the inherited prepareRequestPayload. It gives the payload's params to the
 * single payappApi endpoint and runs the returned Retrofit call through a new RetrofitCallWrapper
 * built from the same payload's iv and command type. The methods return nothing, so outcomes reach
 * the caller only through the RestCallback handed to the wrapper. The Retrofit interface is built
 * once in the constructor and shared by every request.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.data.InShopItemReqData;
import com.pelbera.payapp.model.data.MyLinkListReqData;
import com.pelbera.payapp.model.data.MyLinkRegModReqData;
import com.pelbera.payapp.model.imp.rest.ApiHelper;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RequestPayload;
import com.pelbera.payapp.model.imp.rest.RetrofitCallWrapper;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.MyLinkSv;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;

@Singleton
public class MyLinkSvImp extends ApiHelper implements MyLinkSv {

    /**
     * Built once from the base URL held by ApiInitialization, and every request in this class goes
     * through its payappApi method. A different base URL therefore needs a new instance.
     */
    private final PayappApi payappApi;

    /**
     * Injected through MyLinkSvImp_Factory. The Context here is used only to build the Retrofit
     * client; each request method takes its own Context.
     */
    @Inject
    public MyLinkSvImp(Context context, ApiInitialization apiInitialization, AccountInfo accountInfo, MySharedPref mySharedPref) {
        super(accountInfo, mySharedPref);
        payappApi = RetrofitFactory.create(context, apiInitialization.getBaseUrl(), PayappApi.class);
    }

    @Override
    public void inShopLists(Context context, MyLinkListReqData myLinkListReqData, RestCallback<AppResult> appResultRestCallback) {
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.IN_SHOP_LISTS, myLinkListReqData);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());

        // A new wrapper is made for each call and gets the iv and command type from the same
        // payload that produced the params just sent, so the two always match.
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void inShopRegist(Context context, MyLinkRegModReqData myLinkRegModReqData, RestCallback<AppResult> appResultRestCallback) {
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.IN_SHOP_REGIST, myLinkRegModReqData);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());

        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void inShopDetail(Context context, String code, RestCallback<AppResult> appResultRestCallback) {
        // The detail request has no body class, so a one-entry map carries the given code; for
        // example, code "A1" gives {code=A1}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.IN_SHOP_DETAIL, params);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());

        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void inShopModify(Context context, MyLinkRegModReqData myLinkRegModReqData, RestCallback<AppResult> appResultRestCallback) {
        // Register and modify share the MyLinkRegModReqData body; only the CommandType separates
        // them.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.IN_SHOP_MODIFY, myLinkRegModReqData);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());

        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void inShopDelete(Context context, String code, RestCallback<AppResult> appResultRestCallback) {
        // This is the same one-entry "code" map as inShopDetail. Only the CommandType differs, so
        // delete and detail are told apart by command alone.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.IN_SHOP_DELETE, params);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());

        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void inShopItem(Context context, InShopItemReqData inShopItemReqData, RestCallback<AppResult> appResultRestCallback) {
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.IN_SHOP_ITEM, inShopItemReqData);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());

        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }

    @Override
    public void inShopBannerList(Context context, RestCallback<AppResult> appResultRestCallback) {

        // No parameters are needed, but an empty map is still passed so prepareRequestPayload has
        // a body to pair with IN_SHOP_BANNER_LIST.
        HashMap<String, Object> body = new HashMap<>();
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.IN_SHOP_BANNER_LIST, body);
        Call<ResponseBody> call = payappApi.payappApi(
                requestPayload.getParams());

        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, appResultRestCallback);
    }
}
