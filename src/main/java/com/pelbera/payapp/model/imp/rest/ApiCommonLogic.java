/*
 * Holds the request and response logic shared by the REST layer, as one instance per component.
 * makePayappRequestData adds client, device and account fields to a request's data map and turns
 * it into an encoded query string. For VERSION2 that string carries one encrypted param; for
 * VERSION_CARD it carries plain key-value pairs. On the way back, baseResultProcess moves to the
 * main thread, checks the result's error code and routes the result to the handler's success or
 * fail. uCanSignResultProcess and dataResultProcess call success directly, on the caller's thread,
 * with no error check.
 */
package com.pelbera.payapp.model.imp.rest;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pelbera.payapp.R;
import com.pelbera.payapp.lib.Aes2;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.core.ProtocolType;
import com.pelbera.payapp.model.core.WebRequestData;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.UCanSignResult;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ApiCommonLogic {
    Context context;
    MySharedPref mySharedPref;
    AccountInfo accountInfo;
    ApiInitialization apiInitialization;

    ProgressDialog mDialog = null;

    @Inject
    public ApiCommonLogic( Context context, MySharedPref mySharedPref, AccountInfo accountInfo, ApiInitialization apiInitialization ) {
        this.context        = context;
        this.mySharedPref   = mySharedPref;
        this.accountInfo    = accountInfo;
        this.apiInitialization = apiInitialization;
    }

    //기본 리절트를 메인 스레드에서 처리
    public void baseResultProcess(final ResultHandler handler, final AppResult appResult) {
        // Posting to a main-looper Handler runs both the callbacks and the toasts from
        // checkTokenException on the UI thread, even when the response arrives on a background
        // thread. As a result, the handler is invoked later, after this method has returned.
        Handler handle = new Handler(Looper.getMainLooper());
        handle.post(() -> {
            if(checkTokenException(appResult)) {
                handler.success(appResult);
            }else {
                handler.fail(appResult);
            }
        });
    }

    public void uCanSignResultProcess(ResultHandler handler, final UCanSignResult result) {
        handler.success(result);
    }

    public void dataResultProcess(ResultHandler handler, Object object) {
        handler.success(object);
    }

    /**
     * Returns false only for a failed result whose error code is 401, 403 or 500, and shows a
     * toast in each of those cases. Any other failure code, for example "404", returns true, so
     * that failed result reaches handler.success.
     */
    protected boolean checkTokenException(AppResult appResult) {
        if(!appResult.isSuccess()) {
            if ("401".equals(appResult.getErrCode()) || "403".equals(appResult.getErrCode())) {
                CustomToast.customToast(context, context.getString(R.string.tokenException));
                return false;
            } else if ("500".equals(appResult.getErrCode())) {
                CustomToast.customToast(context, context.getString(R.string.serverError));
                return false;
            }
        }
        return true;
    }


    public String makePayappRequestData(Context context, ProtocolType protocol, WebRequestData webRequestData) {
        webRequestData.getDataList().put("os", "Android");
        webRequestData.getDataList().put("ver", SystemLib.getAppVersion(context));
        webRequestData.getDataList().put("dt", accountInfo.getPushToken());
        webRequestData.getDataList().put("command", webRequestData.getCommand().getValue());

        // Every command except the three login-related ones gets userid. It also gets subid and
        // seller_subno, but only when the stored account is not the main account.
        if (webRequestData.getCommand() != CommandType.SELLER_LOGIN && webRequestData.getCommand() != CommandType.SELLER_SIGN_IN && webRequestData.getCommand() != CommandType.SELLER_SUB_ID) {
            if(!mySharedPref.isMainAccount()){
                webRequestData.getDataList().put("subid", mySharedPref.getSubId());
                webRequestData.getDataList().put("seller_subno", mySharedPref.getSubNo());
            }
            webRequestData.getDataList().put("userid", mySharedPref.getMainId());
        }

        HashMap<String, String> valuesHashMap = new HashMap<>();
        DLogger.d("webReqestData :: " + webRequestData.toString());

        try {

            // If the protocol is neither of the two handled here, valuesHashMap stays empty and an
            // empty query string is returned. If an exception is thrown, it is only logged, and
            // whatever was already put in the map is still encoded and returned.
            if (protocol == ProtocolType.VERSION2) {
                // 요청 데이터 전체를 암호화하여 param 으로 보내고, 사용한 IV 값은 hash 로 함께 전달
                String urlBuilder = StrLib.mekeStringBuilder(webRequestData.getDataList()).toString();
                // The hash field carries the value from a second getIV call for the same command.
                // That value only matches the IV used to encrypt param if getIV returns the same
                // value for the same command both times.
                valuesHashMap.put("param", new Aes2().encrypt(urlBuilder, context.getString(R.string.key), accountInfo.getIV(webRequestData.getCommand())));
                valuesHashMap.put("command", webRequestData.getCommand().getValue());//Stuff that doesn't need to be encrypted
                valuesHashMap.put("hash", accountInfo.getIV(webRequestData.getCommand()));
            } else if (protocol == ProtocolType.VERSION_CARD) {
                // Entries with null values are skipped, so those keys are left out of the query
                // string instead of being sent empty.
                for (Map.Entry<String, String> mapEntry : webRequestData.getDataList().entrySet()) {
                    if (mapEntry.getValue() != null) {
                        valuesHashMap.put(mapEntry.getKey(), mapEntry.getValue());
                    }
                }
            }
        } catch (Exception e) {
            DLogger.e("MakePayappRequestData Exception :: " + e);
        }
        return StrLib.convertEncodeQueryString(valuesHashMap);
    }

}
