/*
 * Seller session contract. Several sign-in routes (password, OTP, automatic and sub-id) run
 * asynchronously through RestCallback<AppResult>. Login state is set and read synchronously
 * through setLoginSuccess, setIsLogin and isLogin.
 */
package com.pelbera.payapp.model.imp.sv;

import android.content.Context;

import com.pelbera.payapp.model.data.LoginReqData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;

public interface LoginSv {

    void setLoginSuccess(boolean enable, LoginResult loginResult);

    /**
     * The extra credential is passed as a char[] rather than a String, so the caller can clear it
     * after the call.
     */
    void sellerSignIn(Context context, LoginReqData loginReqData, char[] strEx, RestCallback<AppResult> callback);

    void sellerSignInOTP(Context context, String strMasterId, String strMasterPw, String strOtpKey, String strOtpCode, RestCallback<AppResult> callback);

    void setIsLogin(boolean login);

    boolean isLogin();

    void sellerSignInAuto(Context context, RestCallback<AppResult> callback);

    /**
     * remove and logout are synchronous and take no callback, unlike sellerRemove.
     */
    void remove(Context context);

    void sellerRemove(Context context, RestCallback<AppResult> callback);

    void logout(Context context);

    void sellerSubid(Context context, String strId, String strPw, RestCallback<AppResult> callback);

}
