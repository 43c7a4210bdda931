/*
 * Sends sub-account and sub-account level requests to the server through one Retrofit PayappApi
 * interface built when the object is constructed. Every method follows the same path. It collects
 * its arguments into a string map or a data object. It hands that to the inherited
 * prepareRequestPayload with a CommandType naming the operation, then posts the payload's params
 * through payappApi. A new RetrofitCallWrapper, given the payload's iv and command type, runs the
 * call and reports to the caller's RestCallback. No method returns a result directly, and besides
 * payappApi, any shared state sits in the ApiHelper base seeded with AccountInfo and MySharedPref.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.lib.PayappObjectMapper;
import com.pelbera.payapp.model.data.ReqSubidSummaryData;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.model.data.SubAccountModifyData;
import com.pelbera.payapp.model.data.SubAccountRegistData;
import com.pelbera.payapp.model.imp.rest.ApiHelper;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RequestPayload;
import com.pelbera.payapp.model.imp.rest.RetrofitCallWrapper;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.model.type.CategoryLevelDepthType;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Scoped as a singleton for injection, so within one component the Retrofit interface below is
 * built once and shared by every request.
 */
@Singleton
public class SubAccountSvImp extends ApiHelper implements SubAccountSv {

    /**
     * Every method sends through the same payappApi call, so the CommandType in the payload, not
     * the endpoint, tells the operations apart.
     */
    private final PayappApi payappApi;

    @Inject
    public SubAccountSvImp(Context context
            , ApiInitialization apiInitialization
            , AccountInfo accountInfo
            , MySharedPref mySharedPref
    ) {
        // The account info and shared preferences go to ApiHelper, whose prepareRequestPayload
        // every method here relies on.
        super(accountInfo, mySharedPref);
        // The base URL is read once here, so this instance keeps using the URL that
        // ApiInitialization returned at construction.
        this.payappApi = RetrofitFactory.create(context, apiInitialization.getBaseUrl(), PayappApi.class);
    }

    // Escapes quotes and backslashes so values can be embedded in the hand-built JSON list
    private static String escapeJson(Object value) {
        // Backslashes are doubled before quotes are escaped; in the other order the backslash
        // added for each quote would itself be doubled. Example: a"b becomes a\"b and a\b becomes
        // a\\b. String.valueOf turns null into the text null, so a missing field is sent as "null"
        // inside quotes rather than left out.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Asks for the levels at the given depth under parentNo; the depth is sent as the decimal text
     * of the enum's getValue(), so a type whose value is 2 is sent as "2".
     */
    @Override
    public void subidLevelList(
            Context context
            , String userId
            , CategoryLevelDepthType categoryLevelDepthType
            , String parentNo
            , RestCallback<AppResult> callback) {

        Map<String, String> data = new HashMap<>();
        data.put("userid", userId);
        data.put("leveldepth", String.valueOf(categoryLevelDepthType.getValue()));
        data.put("parentno", parentNo);

        // The same three steps end every method: build the payload, create the call from its
        // params, then let a new wrapper holding the payload's iv and command type execute it and
        // notify the callback.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUB_ID_LEVEL_LIST, (Object) data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    /**
     * Only userid is sent; the command type alone selects what the server lists.
     */
    @Override
    public void subidJtypeList(
            Context context
            , String userId
            , RestCallback<AppResult> callback) {

        Map<String, String> data = new HashMap<>();
        data.put("userid", userId);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUB_ID_JTYPE_LIST, (Object) data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    @Override
    public void subidRegist(
            Context context
            , SubAccountRegistData data
            , RestCallback<AppResult> callback) {

        // The registration object is passed whole to prepareRequestPayload instead of being
        // flattened into a map here.
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUBID_REGIST, data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    /**
     * Registers several sub-accounts in one request by encoding them as a JSON array string under
     * the "list" key, with every entry carrying the same subPwd.
     */
    @Override
    public void subidRegists(
            Context context
            , String userId
            , String subPwd
            , List<SubAccountData> subAccountRegisterDatas
            , RestCallback<AppResult> callback) {
        Map<String, String> data = new HashMap<>();
        data.put("userid", userId);

        // Collects the comma-separated objects; the surrounding brackets are added after the loop.
        StringBuilder stringBuilder = new StringBuilder();
        for (SubAccountData subAccountRegisterData: subAccountRegisterDatas) {
            // A comma goes before every object except the first, since the builder is empty only
            // before the first object and each object appends at least its braces.
            if (stringBuilder.toString().length() != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append("{");
            stringBuilder.append("\"").append("subuserid").append("\":");
            // subuserid is filled from getSubidFormat(), and every value passes through escapeJson
            // so quotes in user text cannot end the string early.
            stringBuilder.append("\"").append(escapeJson(subAccountRegisterData.getSubidFormat())).append("\"");
            stringBuilder.append(",\"").append("subpwd").append("\":");
            // The one subPwd argument is written into every entry, whatever the entries hold.
            stringBuilder.append("\"").append(escapeJson(subPwd)).append("\"");
            stringBuilder.append(",\"").append("subname").append("\":");
            stringBuilder.append("\"").append(escapeJson(subAccountRegisterData.getSubname())).append("\"");
            stringBuilder.append(",\"").append("subetc1").append("\":");
            stringBuilder.append("\"").append(escapeJson(subAccountRegisterData.getSubetc1())).append("\"");
            stringBuilder.append(",\"").append("subetc2").append("\":");
            stringBuilder.append("\"").append(escapeJson(subAccountRegisterData.getSubetc2())).append("\"");
            stringBuilder.append(",\"").append("subetc3").append("\":");
            stringBuilder.append("\"").append(escapeJson(subAccountRegisterData.getSubetc3())).append("\"");
            stringBuilder.append(",\"").append("subjtype").append("\":");
            stringBuilder.append("\"").append(escapeJson(subAccountRegisterData.getSubjtype())).append("\"");
            stringBuilder.append(",\"").append("state").append("\":");
            stringBuilder.append("\"").append(escapeJson(subAccountRegisterData.getState())).append("\"");
            stringBuilder.append("}");
        }

        // Because the brackets wrap the finished builder, an empty input list sends "[]" and two
        // entries send [{"subuserid":"a",...},{"subuserid":"b",...}] as one string value.
        data.put("list", "[" + stringBuilder.toString() + "]");

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUBID_REGISTS, (Object) data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    /**
     * Searches sub-accounts by the filters in data; the page number goes under "PageNo" here but
     * under "page" in subidSummaryList, and keys are sent exactly as written.
     */
    @Override
    public void subidList(Context context, String userId, ReqSubidSummaryData data, RestCallback<AppResult> callback) {

        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("ssubid", data.getSsubid());
        map.put("ssubname", data.getSsubname());
        map.put("ssubetc1", data.getSsubetc1());
        map.put("ssubetc2", data.getSsubetc2());
        map.put("ssubetc3", data.getSsubetc3());
        // ssubjtype is filled from getSubjtype(), whose name lacks the extra s the other search
        // getters have.
        map.put("ssubjtype", data.getSubjtype());
        map.put("PageNo", String.valueOf(data.getPage()));

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUBID_LIST, (Object) map);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    @Override
    public void subidDelete(Context context, String userId, String subNo, RestCallback<AppResult> callback) {

        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("subno", subNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUBID_DELETE, (Object) map);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    @Override
    public void subidModify(Context context, String userId, SubAccountModifyData data
			, RestCallback<AppResult> callback) {

    	// The modify object is turned into a map of its properties by the mapper, so the keys sent
    	// follow how the mapper names that object's fields.
    	PayappObjectMapper objectMapper = new PayappObjectMapper();
        @SuppressWarnings("unchecked")
		HashMap<String, String> map = objectMapper.convertValue(data, HashMap.class);
        // Put after the conversion, so this userId replaces any userid entry the conversion
        // produced.
        map.put("userid", userId);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUBID_UPDATE, map);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    /**
     * Creates a level named levelText under parentNo, with depth encoded the same way as in
     * subidLevelList.
     */
    @Override
    public void subidLevelRegist(Context context, String userId, CategoryLevelDepthType categoryLevelDepthType
            , String levelText, String parentNo, RestCallback<AppResult> callback) {

        Map<String, String> data = new HashMap<>();
        data.put("userid", userId);
        data.put("leveldepth", String.valueOf(categoryLevelDepthType.getValue()));
        data.put("leveltext", levelText);
        data.put("parentno", parentNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUBID_LEVEL_REGIST, (Object) data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    /**
     * Renames a level addressed by levelNo, so no depth or parent is needed.
     */
    @Override
    public void subidLevelRename(Context context, String userId, String levelNo
            , String levelText, RestCallback<AppResult> callback) {

        Map<String, String> data = new HashMap<>();
        data.put("userid", userId);
        data.put("levelno", levelNo);
        data.put("leveltext", levelText);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUBID_LEVEL_RENAME, (Object) data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    @Override
    public void subidLevelDelete(Context context, String userId, String levelNo, RestCallback<AppResult> callback) {
        // Deletion is addressed by levelNo alone, plus the user.
        Map<String, String> data = new HashMap<>();
        data.put("userid", userId);
        data.put("levelno", levelNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUBID_LEVEL_DELETE, (Object) data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    /**
     * Carries the same filters as subidList plus a date range from sdates to sdatee and the
     * ssubstateenable flag, with paging under "page".
     */
    @Override
    public void subidSummaryList(Context context, String userId, ReqSubidSummaryData data, RestCallback<AppResult> callback) {
    	 Map<String, String> map = new HashMap<>();
         map.put("userid", userId);
         map.put("ssubid", data.getSsubid());
         map.put("page", String.valueOf(data.getPage()));
         map.put("ssubname", data.getSsubname());
         map.put("ssubetc1", data.getSsubetc1());
         map.put("ssubetc2", data.getSsubetc2());
         map.put("ssubetc3", data.getSsubetc3());
         map.put("ssubjtype", data.getSubjtype());
         map.put("sdates", data.getSdates());
         map.put("sdatee", data.getSdatee());
         map.put("ssubstateenable", data.getSsubstateenable());

         RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUBID_SUMMARY_LIST, (Object) map);
         Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
         (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    @Override
    public void subidPasswordChange(Context context, String userId, String subNo, String subPwd, RestCallback<AppResult> callback) {
    	Map<String, String> data = new HashMap<>();
        data.put("userid", userId);
        data.put("subno", subNo);
        // The new password is sent exactly as given, without the JSON escaping used in
        // subidRegists.
        data.put("subpwd", subPwd);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUBID_PASSWORD_CHANGE, (Object) data);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    /**
     * Sends the same two fields as subidDisable; only the CommandType differs between them.
     */
    @Override
    public void subidEnable(Context context, String userId, String subNo, RestCallback<AppResult> callback) {
    	Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("subno", subNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUBID_ENABLE, (Object) map);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }

    @Override
    public void subidDisable(Context context, String userId, String subNo, RestCallback<AppResult> callback) {
    	Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("subno", subNo);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SUBID_DISABLE, (Object) map);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        (new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType())).call(call, callback);
    }
}
