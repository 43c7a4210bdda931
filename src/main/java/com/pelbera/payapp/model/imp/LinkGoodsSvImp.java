/*
 * Sends the link-goods commands, such as register, modify, delete, list, search, view and SMS
 * send, through one shared Retrofit API. Each method puts its inputs into a map, or passes a
 * LinkGood object, and hands it with a fixed CommandType to the inherited prepareRequestPayload.
 * That payload's params build the Retrofit call, and its iv and command type configure the
 * RetrofitCallWrapper that runs the call and reports to the RestCallback. The API proxy created in
 * the constructor is the only state the methods share.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.data.LinkGood;
import com.pelbera.payapp.model.imp.rest.ApiHelper;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RequestPayload;
import com.pelbera.payapp.model.imp.rest.RetrofitCallWrapper;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.LinkGoodsSv;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;

@Singleton
public class LinkGoodsSvImp extends ApiHelper implements LinkGoodsSv {

    /**
     * Created once in the constructor from the configured base URL and reused by every link-goods
     * request.
     */
    private final PayappApi payappApi;

    @Inject
    public LinkGoodsSvImp(Context context, ApiInitialization apiInitialization, AccountInfo accountInfo, MySharedPref sharedPref) {
        super(accountInfo, sharedPref);
        // The base URL is fixed at construction, so this instance keeps using the URL
        // ApiInitialization returned at that moment.
        this.payappApi = RetrofitFactory.create(context, apiInitialization.getBaseUrl(), PayappApi.class);
    }

    @Override
    public void registLinkGood(Context context, LinkGood linkGood, RestCallback<AppResult> cb) {
        // The whole LinkGood object is the request body. modifyLinkGood sends the same kind of
        // object under LINK_GOOD_MODIFY instead.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.LINK_GOOD_REGIST, linkGood);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void deleteLinkGood(Context context, String no, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // A single goods number goes under "goodno" with LINK_GOOD_DEL, the same key and command
        // as the bulk delete below.
        requestParamObj.put("goodno", no);
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.LINK_GOOD_DEL, requestParamObj);

        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void deleteLinkGoods(Context context, List<String> goodNo, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // Bulk delete joins the numbers with ';'. For example, ["12","34"] is sent as "12;34". A
        // one-item list gives the same value deleteLinkGood would send, an empty list sends "",
        // and a null list makes String.join throw NullPointerException.
        requestParamObj.put("goodno", String.join(";", goodNo));
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.LINK_GOOD_DEL, requestParamObj);

        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void modifyLinkGood(Context context, LinkGood linkGood, RestCallback<AppResult> cb) {
        // Sends the edited LinkGood whole. The object itself must identify which goods to change,
        // since no separate number is added.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.LINK_GOOD_MODIFY, linkGood);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void getLinkGoodListForSearch(Context context, int page, CurrencyUnitType currencyUnitType, String keyword, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // The keyword is stored as given. A null keyword becomes a null map value, because HashMap
        // allows it.
        requestParamObj.put("sgoodname", keyword);
        // The page number is sent as text. For example, page 2 becomes "2".
        requestParamObj.put("page", String.valueOf(page));
        // The currency choice is sent as the string form of currencyUnitType.getValue(). A null
        // currencyUnitType throws NullPointerException here.
        requestParamObj.put("sUseUSD", String.valueOf(currencyUnitType.getValue()));
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.LINK_GOOD_SELECT, requestParamObj);

        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void getLinkGoodList(Context context, int page, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // A plain list request sends only the page. Use getLinkGoodListForSearch to filter by name
        // or currency.
        requestParamObj.put("page", String.valueOf(page));
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.LINK_GOOD_LIST, requestParamObj);

        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void getLinkeGood(Context context, String no, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // Viewing one item uses the same "goodno" key as deletion, but with the LINK_GOOD_VIEW
        // command.
        requestParamObj.put("goodno", no);
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.LINK_GOOD_VIEW, requestParamObj);

        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void sendLinkGoodSms(Context context, String no, String recvNo, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        requestParamObj.put("goodno", no);
        // The receiving phone number goes under "recvphone", next to the goods number, and both
        // are passed through unchanged.
        requestParamObj.put("recvphone", recvNo);
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.LINK_GOOD_SMS, requestParamObj);

        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }
}
