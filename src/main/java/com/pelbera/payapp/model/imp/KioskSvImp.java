/*
 * Sends the kiosk category and goods commands to the server through one shared Retrofit API. Each
 * method builds its input as a small key-value map or takes a request data object, and passes it
 * with a fixed CommandType to the inherited prepareRequestPayload. The resulting RequestPayload
 * supplies the parameters for payappApi.payappApi and the iv and command type for a new
 * RetrofitCallWrapper. That wrapper runs the call and reports to the caller's RestCallback. The
 * only shared state is the API proxy made in the constructor, so the methods don't depend on each
 * other or on call order.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.data.KioskCategorySortOrderReqData;
import com.pelbera.payapp.model.data.KioskGoodsListReqData;
import com.pelbera.payapp.model.data.KioskGoodsRegModReqData;
import com.pelbera.payapp.model.imp.rest.ApiHelper;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RequestPayload;
import com.pelbera.payapp.model.imp.rest.RetrofitCallWrapper;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.KioskSv;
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
 * Marked as a javax.inject singleton scope, so the injector is asked for one shared instance and
 * one API proxy for every kiosk request.
 */
@Singleton
public class KioskSvImp extends ApiHelper implements KioskSv {

    /**
     * Built once in the constructor and used by every request method. All kiosk commands go
     * through the same payappApi.payappApi method, and only the command type inside the payload
     * tells them apart.
     */
    private final PayappApi payappApi;

    @Inject
    public KioskSvImp(Context context, ApiInitialization apiInitialization, AccountInfo accountInfo, MySharedPref sharedPref) {
        // Hands the account and preference objects to ApiHelper, whose prepareRequestPayload every
        // method here calls before building its Retrofit call.
        super(accountInfo, sharedPref);
        // The base URL is read from ApiInitialization only here, at construction, and is then
        // fixed in the proxy for the life of this instance.
        this.payappApi = RetrofitFactory.create(context, apiInitialization.getBaseUrl(), PayappApi.class);
    }

    @Override
    public void categoryRegist(Context context, String categoryName, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // The category name travels under "leveltext". categoryRename sends its new name under the
        // same key.
        requestParamObj.put("leveltext", categoryName);

        // The command type picks the server operation. The params from this payload go into the
        // Retrofit call, and its iv and command type go to the wrapper, so all three must come
        // from the same payload object.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.KIOSK_CATEGORY_REGIST, requestParamObj);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        // The method returns nothing. Success or failure reaches the caller only through cb, by
        // way of the wrapper.
        requestWrapper.call(call, cb);
    }

    @Override
    public void categoryRename(Context context, String categoryNo, String categoryName, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // Both keys are needed: "categoryNo" selects the existing category and "leveltext" holds
        // the replacement name.
        requestParamObj.put("categoryNo", categoryNo);
        requestParamObj.put("leveltext", categoryName);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.KIOSK_CATEGORY_RENAME, requestParamObj);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void categoryDelete(Context context, String categoryNo, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // Deleting needs only the category number, which is sent as given, including null.
        requestParamObj.put("categoryNo", categoryNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.KIOSK_CATEGORY_DELETE, requestParamObj);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void categoryList(Context context, RestCallback<AppResult> cb) {
        // The map is left empty, so the list request carries only the command type and whatever
        // prepareRequestPayload adds itself.
        Map<String, Object> requestParamObj = new HashMap<>();

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.KIOSK_CATEGORY_LIST, requestParamObj);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void categorySortOrder(Context context, KioskCategorySortOrderReqData reqData, RestCallback<AppResult> cb) {

        // Unlike the map-based methods, the sort order arrives as a typed request object, which
        // prepareRequestPayload accepts directly.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.KIOSK_CATEGORY_SORT_ORDER, reqData);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void goodsRegist(Context context, KioskGoodsRegModReqData reqData, RestCallback<AppResult> cb) {

        // Registering and modifying goods share KioskGoodsRegModReqData. Only the command type
        // differs between goodsRegist and goodsModify.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.KIOSK_GOODS_REGIST, reqData);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void goodsModify(Context context, KioskGoodsRegModReqData reqData, RestCallback<AppResult> cb) {

        // Same request object as goodsRegist. KIOSK_GOODS_MODIFY is what makes the server treat it
        // as an update.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.KIOSK_GOODS_MODIFY, reqData);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void goodsDelete(Context context, String goodsNo, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // The goods number goes under "goodsNo", the same key goodsDetail uses.
        requestParamObj.put("goodsNo", goodsNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.KIOSK_GOODS_DELETE, requestParamObj);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void goodsList(Context context, KioskGoodsListReqData reqData, RestCallback<AppResult> cb) {

        // Any paging or filtering comes from the fields of KioskGoodsListReqData, passed through
        // unchanged.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.KIOSK_GOODS_LIST, reqData);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void goodsDetail(Context context, String goodsNo, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // The detail lookup sends only the goods number, under the same "goodsNo" key used for
        // deletion.
        requestParamObj.put("goodsNo", goodsNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.KIOSK_GOODS_DETAIL, requestParamObj);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }
}
