/*
 * Sends notification requests to the server: the unread count, a paged list, marking one as read,
 * deleting one, and deleting all. Each method fills a string map with that command's fields and
 * hands it, with a CommandType, to the inherited prepareRequestPayload. It then turns the
 * payload's params into a Retrofit Call through the PayappApi interface. That call runs through a
 * RetrofitCallWrapper, which also receives the payload's iv and command type and reports to the
 * given RestCallback. The only state is the API interface, built once in the constructor.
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
import com.pelbera.payapp.model.imp.sv.PushSv;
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
public class PushSvImp extends ApiHelper implements PushSv {

    /**
     * Retrofit interface built once against the base URL from ApiInitialization and shared by
     * every request method; all commands go through its single payappApi call and differ only in
     * the payload.
     */
    private final PayappApi payappApi;

    /**
     * 생성자
     *
     * @param context
     * @param apiInitialization
     * @param accountInfo
     */
    @Inject
    public PushSvImp(Context context, ApiInitialization apiInitialization, AccountInfo accountInfo, MySharedPref mySharedPref) {
        // Account data and shared preferences are handed to ApiHelper, the superclass that
        // supplies prepareRequestPayload.
        super(accountInfo, mySharedPref);
        this.payappApi = RetrofitFactory.create(context, apiInitialization.getBaseUrl(), PayappApi.class);
    }

    /**
     * 푸시 미확인 카운트
     * @param context
     * @param restCallback
     */
    @Override
    public void getNotifiedCount(Context context, RestCallback<AppResult> restCallback) {
        // No fields are needed; the map stays empty and the command type alone selects the
        // request.
        Map<String, String> params = new HashMap<>();
        // Casting to Object selects the prepareRequestPayload overload declared with an Object
        // parameter.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.GET_NOTIFIED_COUNT, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        // The wrapper is built per request with this payload's iv and command type, so no wrapper
        // is reused between calls.
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 푸시 리스트
     * @param context
     * @param restCallback
     */
    @Override
    public void getNotifiedList(Context context, int page, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as decimal text, so page 3 goes out as "3".
        params.put("page", String.valueOf(page));
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.GET_NOTIFIED_LIST, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 푸시 읽음
     * @param context
     * @param seq
     * @param restCallback
     */
    @Override
    public void getNotifiedRead(Context context, String seq, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        // The notification sequence is sent under the key "id"; a null seq is kept as a null map
        // value, since HashMap accepts it.
        params.put("id", seq);
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.GET_NOTIFIED_READ, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 푸시 1개삭제
     * @param context
     * @param seq
     * @param restCallback
     */
    @Override
    public void getNotifiedDeleteOne(Context context, String seq, RestCallback<AppResult> restCallback) {
        Map<String, String> params = new HashMap<>();
        // Same key as getNotifiedRead: the sequence travels as "id", and only the command type
        // tells read from delete.
        params.put("id", seq);
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.GET_NOTIFIED_DELETE_ONE, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }

    /**
     * 푸시 모두하기 삭제
     * @param context
     * @param restCallback
     */
    @Override
    public void getNotifiedDeleteAll(Context context, RestCallback<AppResult> restCallback) {
        // Empty map as with getNotifiedCount: deleting everything needs no identifier.
        Map<String, String> params = new HashMap<>();
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.GET_NOTIFIED_DELTE_ALL, (Object) params);
        Call<ResponseBody> call = this.payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper retrofitCallWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload
                .getCommandType());
        retrofitCallWrapper.call(call, restCallback);
    }
}
