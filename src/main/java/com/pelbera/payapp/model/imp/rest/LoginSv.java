/*
 * Contract for seller login state and account operations. isLogin, setLoginSuccess and setIsLogin
 * read or set login state directly, taking whether the main account is involved. Sub-id login,
 * sign-in, auto sign-in, OTP sign-in and seller removal report through a ResultHandler<AppResult>.
 * logout and remove take only a Context and report nothing back.
 */
package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.pelbera.payapp.model.data.LoginReqData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.imp.obj.ResultHandler;
import com.pelbera.payapp.model.imp.result.AppResult;

public interface LoginSv {
     boolean isLogin();
     void setLoginSuccess(boolean isMain, LoginResult loginResult);
     void setIsLogin(boolean mainAccount);

     void sellerSubid(Context context, String id, String password, ResultHandler<AppResult> resultHandler);
     /**
      * 로그인
      */
     void sellerSignIn(Context context, LoginReqData loginData, String accessToken, ResultHandler<AppResult> resultHandler);

     /**
      * 자동 로그인
      */
     void sellerSignInAuto(Context context, ResultHandler<AppResult> resultHandler);


     /**
      * 로그아웃
      */
     void logout(Context context);


     void remove(Context context);
     void sellerSignInOTP(Context context, String otpKey, String otpNumber, String deviceId, String deviceName, ResultHandler<AppResult> resultHandler);
     void sellerRemove(Context context, ResultHandler<AppResult> resultHandler);
}
