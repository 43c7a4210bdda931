/*
 * Second login step for accounts that use one-time passwords. onCreate wires three buttons, then
 * init copies the user id, sub id and sub number from the AccountInfo login result into fields,
 * and loginPaBtnAction later sends them with the typed code. The setup button opens an
 * authenticator app with the result's otpauth value, or the store page for that app. The back
 * button returns to the login screen. The login button submits the code; when the code is
 * accepted, a main account is stored, the session is marked logged in and the main screen opens.
 */
package com.pelbera.payapp.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbera.payapp.DataBase.MainAccountDBHelper;
import com.pelbera.payapp.databinding.ActivityAuthLoginBinding;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AuthLoginActivity extends Hilt_AuthLoginActivity {

    @Inject
    LoginSv loginSv;
    @Inject
    AccountInfo accountInfo;
    @Inject
    MySharedPref mySharedPref;

    /**
     * Holds the activity so the lambdas and the anonymous callback can pass it as a Context.
     */
    private Context context = this;

    private ActivityAuthLoginBinding binding;

    private String userid;
    private String subno;
    private String subId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuthLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.authMakeBtn.setOnClickListener(v -> {
            authMakeBtnAction();
        });
        binding.backPaBtn.setOnClickListener(v -> {
            backPaBtnAction();
        });
        binding.loginPaBtn.setOnClickListener(v -> {
            loginPaBtnAction();
        });

        init();
    }

    /**
     * The setup button is hidden only when otpuse and otpstate are both exactly "1". For example,
     * otpuse "1" with otpstate "0" still shows it.
     */
    public void init() {
         LoginResult loginResult = accountInfo.getLoginResult();
         userid = loginResult.getMainUserId();
         subno = loginResult.getSubno();
         subId = loginResult.getSubid();
         String otpUse = loginResult.getOtpuse();
         String otpState = loginResult.getOtpstate();

         if (otpUse.equals("1") && otpState.equals("1")) {
             binding.authMakeBtn.setVisibility(View.GONE);
         } else {
             binding.authMakeBtn.setVisibility(View.VISIBLE);
         }
    }

    public void authMakeBtnAction() {
        // The app is looked up by package id. If it is installed, the otpauth value from the login
        // result is handed to openWeb; otherwise a market URI for that same package id is opened.
        if(SystemLib.isInstallApp(context,"com.google.android.apps.authenticator2") ) {
            SystemLib.openWeb(context, accountInfo.getLoginResult().getOtpauth());
        }else{
            SystemLib.openWeb(context,"market://details?id=com.google.android.apps.authenticator2");
        }
    }

    public void backPaBtnAction() {
        activityMoveCont.goLogin(context);
        // finish removes this screen, so the login screen does not lead back here.
        finish();
    }


    public void loginPaBtnAction() {
        // Only a lower bound is checked. "12345" has length 5 and gets the toast, while any input
        // of 6 or more characters is sent.
        if(binding.authTxt.getText().toString().length() < 6){
            CustomToast.customToast(context,"인증번호 6자리를 입력해주세요.");
            return;
        }

        SystemLib.hideKeyboard(context,binding.authTxt);
        // success means a response arrived; result.isSuccess decides whether the code was
        // accepted, and a rejected code shows its message just as fail does.
        loginSv.sellerSignInOTP(this.context,userid ,binding.authTxt.getText().toString(), subId, subno, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()){
                    if(accountInfo.getLoginResult().isMainAccount()) { // 로그인시 새로운 대표 계정을 db 추가시킨다.
                        MainAccountDBHelper mainAccountDBHelper = new MainAccountDBHelper(context, null);
                        mainAccountDBHelper.insertDBMainAccountFromLogin(accountInfo.getLoginResult().getLoginUserId(), accountInfo.getLoginResult().getPhone(), accountInfo.getLoginResult().getHash());
                    }

                    loginSv.setIsLogin(true);
                    activityMoveCont.goMain(context);
                    finish();
                    // Returning here skips the error toast below after the screen has been handed
                    // off to the main screen.
                    return;
                }
                CustomToast.customToast(AuthLoginActivity.this.context,result.getMessage());
            }
            @Override
            public void fail(AppResult result) {
                CustomToast.customToast(AuthLoginActivity.this.context,result.getMessage());
            }
        });
    }
}
