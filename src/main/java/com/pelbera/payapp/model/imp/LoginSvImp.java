/*
 * Handles seller sign-in and account removal requests, and keeps the local login state. Sign-in
 * methods build a parameter map, most of them adding a device hash under "ah". The map goes
 * through the inherited prepareRequestPayload, and the payload's params, iv and command type drive
 * a Retrofit call inside a RetrofitCallWrapper that reports to the RestCallback. setLoginSuccess
 * writes the login result to AccountInfo and the main or sub account identity and iv to
 * MySharedPref. sellerSignInAuto later reads that identity back, and logout and remove clear it
 * before restarting at IntroActivity.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;
import android.content.Intent;

import com.pelbera.payapp.IntroActivity;
import com.pelbera.payapp.lib.PayappObjectMapper;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.LoginReqData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.imp.rest.ApiHelper;
import com.pelbera.payapp.model.imp.rest.PayappApi;
import com.pelbera.payapp.model.imp.rest.RequestPayload;
import com.pelbera.payapp.model.imp.rest.RetrofitCallWrapper;
import com.pelbera.payapp.model.imp.rest.RetrofitFactory;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;

@Singleton
public class LoginSvImp extends ApiHelper implements LoginSv {

    private final PayappApi payappApi;
    /**
     * Kept here as well as passed to ApiHelper, because logout and setLoginSuccess write the login
     * result to it directly.
     */
    private final AccountInfo accountInfo;
    /**
     * The preference store where sign-in state, account identity and iv live between launches. It
     * is written by setLoginSuccess and read by sellerSignInAuto.
     */
    private final MySharedPref mySharedPref;

    @Inject
    public LoginSvImp(Context context, ApiInitialization apiInitialization, AccountInfo accountInfo, MySharedPref sharedPref) {
        super(accountInfo, sharedPref);
        this.accountInfo = accountInfo;
        this.mySharedPref = sharedPref;
        this.payappApi = RetrofitFactory.create(context, apiInitialization.getBaseUrl(), PayappApi.class);
    }

    @Override
    public void sellerSignIn(Context context, LoginReqData reqData, char[] pwd, RestCallback<AppResult> cb) {
        // reqData is converted into a mutable HashMap, so its fields become request keys and extra
        // entries can be added below.
        Map<String, Object> requestParamObj = new PayappObjectMapper().convertValue(reqData, HashMap.class);
        // new String copies the characters, so clearing pwd at the end of this method does not
        // change this map entry.
        requestParamObj.put("userpwd", new String(pwd));
        // The device hash goes under "ah". The automatic and sub-id sign-ins send it too.
        requestParamObj.put("ah", SystemLib.getHash(context));

        // todo: RetrofitCallWrapper 동작 한 후에, requestParamObj에 넣어진 userpwd를 다시 처리할 필요가 있을까요?
        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_SIGN_IN, requestParamObj);
        // The call is built from the prepared params before the password cleanup below runs.
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        // Overwrites the caller's password array with '\0', so the caller must not rely on its
        // contents after this method.
        Arrays.fill(pwd, '\0');
        // Removes the password entry from the local map once the payload has been prepared from
        // it.
        requestParamObj.remove("userpwd");
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void sellerSignInAuto(Context context, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();

        // The account type saved by setLoginSuccess decides the mode. A main account sends just
        // "userid". A sub account sends "subid" plus the stored sub number and sub id, so those
        // must already be saved.
        if (mySharedPref.isMainAccount()) {
            requestParamObj.put("usermode", "userid");
        } else {
            requestParamObj.put("usermode", "subid");
            requestParamObj.put("seller_subno", mySharedPref.getSubNo());
            requestParamObj.put("subid", mySharedPref.getSubId());
        }
        requestParamObj.put("ah", SystemLib.getHash(context));

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_SIGN_IN_AUTO, requestParamObj);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void sellerSubid(Context context, String subId, String pwd, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // Sub-id sign-in sends the sub id and password exactly as given, with the device hash.
        requestParamObj.put("subid", subId);
        requestParamObj.put("subpwd", pwd);
        requestParamObj.put("ah", SystemLib.getHash(context));

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_SUB_ID, requestParamObj);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void sellerSignInOTP(Context context, String userId, String otp, String subNo, String subId, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // All four OTP values are sent as given. A null entry is kept as a null map value.
        requestParamObj.put("userid", userId);
        requestParamObj.put("otp", otp);
        requestParamObj.put("subno", subNo);
        requestParamObj.put("subid", subId);

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_SIGN_IN_OTP, requestParamObj);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void sellerRemove(Context context, RestCallback<AppResult> cb) {
        Map<String, Object> requestParamObj = new HashMap<>();
        // Removal sends only the main-account mode. The server identifies the seller from what
        // prepareRequestPayload adds.
        requestParamObj.put("usermode", "userid");

        RequestPayload requestPayload = prepareRequestPayload(context, CommandType.SELLER_REMOVE, requestParamObj);
        Call<ResponseBody> call = payappApi.payappApi(requestPayload.getParams());
        RetrofitCallWrapper requestWrapper = new RetrofitCallWrapper(context, requestPayload.getIv(), requestPayload.getCommandType());
        requestWrapper.call(call, cb);
    }

    @Override
    public void logout(Context context) {
        // Clears the stored login flag, the in-memory login result, the account type, the sub
        // identity and the iv before leaving the current screens.
        mySharedPref.isLogin(false);
        accountInfo.setLoginResult(null);
        mySharedPref.setMainAccount(null);
        // The main id is kept only when the saved-id option is on, so a saved id survives logout.
        if (!mySharedPref.isSavedIdChk()) mySharedPref.setMainId(null);
        mySharedPref.setSubNo(null);
        mySharedPref.setSubId(null);
        mySharedPref.setIv(null);

        Intent intent = new Intent(context, IntroActivity.class);
        // NEW_TASK lets this start from a non-Activity context, and CLEAR_TASK removes the
        // existing activities so IntroActivity becomes the only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setLoginSuccess(boolean isLogin, LoginResult loginResult) {

        // loginResult is dereferenced below, so it must be non-null, or this throws
        // NullPointerException.
        mySharedPref.isLogin(isLogin);
        accountInfo.setLoginResult(loginResult);

        // Both branches store the main user id. The sub branch also stores the sub id and number
        // that sellerSignInAuto sends later, and the main branch clears them.
        if (loginResult.isMainAccount()) {
            mySharedPref.setMainAccount(true);
            mySharedPref.setMainId(loginResult.getMainUserId());
            mySharedPref.setSubId(null);
            mySharedPref.setSubNo(null);

        } else {
            mySharedPref.setMainAccount(false);
            mySharedPref.setMainId(loginResult.getMainUserId());
            mySharedPref.setSubId(loginResult.getSubid());
            mySharedPref.setSubNo(loginResult.getSubno());
        }

        try {
            // The iv is replaced only when the result has a non-empty hash. Otherwise the
            // previously stored iv stays.
            if (!StrLib.isEmptyStr(loginResult.getHash())) {
                mySharedPref.setIv(loginResult.getHash());
            }

        } catch (Exception e) {
            // Any exception while storing the hash is only printed. The login flag, result and
            // identity written above stay in place.
            e.printStackTrace();
        }
    }

    @Override
    public void setIsLogin(boolean isLogin) {
        // Changes only the stored flag, without touching AccountInfo or the saved identity.
        mySharedPref.isLogin(isLogin);
    }

    @Override
    public boolean isLogin() {
        // Reads the flag written by setIsLogin, setLoginSuccess and logout.
        return mySharedPref.isLoginChk();
    }

    @Override
    public void remove(Context context) {
        // Removal also turns off saved-id and auto-login, and with saved-id off, logout's check
        // then clears the main id as well.
        mySharedPref.setMainId(null);
        mySharedPref.setSavedIdChk(false);
        mySharedPref.setAutoLoginChk(false);

        // Calls logout last, so the shared state is cleared before IntroActivity starts.
        logout(context);
    }

}
