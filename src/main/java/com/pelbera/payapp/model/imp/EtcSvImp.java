/*
 * Reads two lookup tables from JSON assets bundled with the app, synchronously, and makes two
 * server calls asynchronously through Retrofit. Both asset reads share readAsset, which turns any
 * open or parse failure into a logged null; the loaders then return an empty list in its place.
 * The notice call builds its form fields with prepareRequestPayload and gives the request's IV and
 * command to RetrofitCallWrapper so the reply can be decoded. The token call builds its own client
 * per call against the e-contract server, while payapp calls reuse the client made once in the
 * constructor.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.lib.PayappObjectMapper;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.data.CountryGroup;
import com.pelbera.payapp.model.data.CountryGroupContainer;
import com.pelbera.payapp.model.data.WechatMcc;
import com.pelbera.payapp.model.data.WechatMccListContainer;
import com.pelbera.payapp.model.imp.rest.ApiHelper;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RequestPayload;
import com.pelbera.payapp.model.imp.rest.RetrofitCallWrapper;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.rest.UCanSignApi;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.result.UCanSignResult;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.EtcSv;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;

@Singleton
public class EtcSvImp extends ApiHelper implements EtcSv {

    /** Assets with the country groups ({"itin":[CountryGroup…]}) and MCC rows ({"list":[[ko code, title, mcc]…]}). */
    static final String COUNTRY_GROUP_ASSET = "country_group.json";
    static final String WECHAT_MCC_ASSET = "wechat_mcc.json";
    /**
     * Passed as the first argument of uCanSignApi on every token request.
     */
    static final String UCANSIGN_API_KEY = "YOUR_UCANSIGN_API_KEY";

    /**
     * Built once, against the base URL from ApiInitialization, and shared by all payapp server
     * calls of this singleton.
     */
    private final PayappApi payappApi;
    private final ApiInitialization apiInitialization;
    private final AccountInfo accountInfo;

    @Inject
    public EtcSvImp(Context context, ApiInitialization apiInitialization, AccountInfo accountInfo, MySharedPref mySharedPref) {
        super(accountInfo, mySharedPref);
        this.apiInitialization = apiInitialization;
        this.accountInfo = accountInfo;
        this.payappApi = RetrofitFactory.create(context, apiInitialization.getBaseUrl(), PayappApi.class);
    }

    /**
     * Maps the asset with a new PayappObjectMapper, and try-with-resources closes the stream on
     * both success and failure. A missing asset or JSON that does not fit cls is logged and gives
     * null rather than an exception.
     */
    private <T> T readAsset(Context context, String name, Class<T> cls) {
        try (InputStream in = context.getAssets().open(name)) {
            return new PayappObjectMapper().readValue(in, cls);
        } catch (Exception e) {
            DLogger.e("EtcSvImp asset " + name + " : " + e);
            return null;
        }
    }

    @Override
    public List<CountryGroup> loadCountryGroup(Context context) {
        CountryGroupContainer container = readAsset(context, COUNTRY_GROUP_ASSET, CountryGroupContainer.class);
        // A null from readAsset becomes a new empty list, so a broken asset shows as no country
        // groups rather than a crash.
        return container == null ? new ArrayList<>() : container.getItin();
    }

    @Override
    public ArrayList<WechatMcc> loadWechatMcc(Context context) {
        WechatMccListContainer container = readAsset(context, WECHAT_MCC_ASSET, WechatMccListContainer.class);
        // Same fallback as loadCountryGroup: an unreadable MCC asset gives an empty list.
        return container == null ? new ArrayList<>() : container.getWechatMccList();
    }

    @Override
    public void getNoticeList(Context context, int page, RestCallback<AppResult> callback) {
        Map<String, String> params = new HashMap<>();
        // Form fields are strings, so page 2 is sent as "2".
        params.put("page", String.valueOf(page));
        // The payload carries the IV and command that the reply is decoded with, so this same
        // payload must feed both the call and the wrapper below.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.NOTICE_LIST, (Object) params);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        // Uses this request's IV, so the wrapper can only decode the reply to this call.
        new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType()).call(call, callback);
    }

    /**
     * GET {e-contract server}{login user id} with the API key header.
     */
    @Override
    public void getUCanSignToken(Context context, RestCallback<UCanSignResult> callback) {
        // Built per call against the e-contract server address rather than the payapp base URL.
        UCanSignApi uCanSignApi = RetrofitFactory.create(context, apiInitialization.getUCansignServer(), UCanSignApi.class);
        Call<ResponseBody> call = uCanSignApi.uCanSignApi(UCANSIGN_API_KEY, accountInfo.getLoginResultWithRestart().getLoginUserId());
        // The wrapper gets no IV or command here, and callUcanSign hands the callback a
        // UCanSignResult instead of an AppResult.
        new RetrofitCallWrapper(context).callUcanSign(call, callback);
    }
}
