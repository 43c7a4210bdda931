/*
 * Runs the launch screen, which checks app integrity and rooting, gets a Firebase push token, and
 * may ask for the stored app password before deciding where to go next. Control passes from
 * onCreate to init, then startProcess, then the token callback, then appPWCheckWithLoginCheck, and
 * finally loginCheck, either directly or through onActivityResult. loginCheck tries automatic
 * sign-in only when it is enabled and a login is already held. It then opens the main screen or
 * the login screen and finishes this activity. The push token and the seller payment config are
 * stored on the shared AccountInfo for later screens.
 */
package com.pelbera.payapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.splashscreen.SplashScreen;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pelbera.payapp.DataBase.MainAccountDBHelper;
import com.pelbera.payapp.controller.ReloadAccountInfoController;
import com.pelbera.payapp.databinding.ActivityIntroBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.AppIntegrity;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.data.SellerPaymentConfig;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.type.AppPassWdType;
import com.pelbera.payapp.model.type.WidgetMenuType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.common.Activity.AppPasswdActivity;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@SuppressWarnings("NullableProblems")
@AndroidEntryPoint
public class IntroActivity extends Hilt_IntroActivity {

    /**
     * Set to this in the constructor so the anonymous callbacks below can pass the activity as a
     * Context without needing IntroActivity.this.
     */
    private Activity activity;
    private ActivityIntroBinding binding;

    @Inject
    LoginSv loginSv;

    @Inject
    SellerSv sellerSv;

    @Inject
    AccountInfo accountInfo;

    @Inject
    MySharedPref mySharedPref;

    @Inject
    ReloadAccountInfoController reloadAccountInfoController;

    /**
     * Name of a WidgetMenuType constant taken from the launch intent, or null when the app was not
     * opened from a widget.
     */
    String widgetMenuType;

    public IntroActivity() {
        this.activity = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash screen has to be installed before super.onCreate, and the injected fields are
        // used only after super.onCreate returns.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        widgetMenuType = getIntent().getStringExtra("widgetMenuType");
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        init();
    }

    void init() {
        //앱 무결성 검증
        AppIntegrity appIntegrity = new AppIntegrity();
        try {
            // A failed check shows a toast and logs out, so startProcess is never reached.
            if (!appIntegrity.isIntegrity(activity)) {
                CustomToast.customToast(activity, activity.getString(R.string.str_integrity));
                loginSv.logout(activity);
            } else {
                startProcess();
            }
        } catch (Exception e) {
            // Any exception thrown by the integrity check is handled the same way as a failed
            // check.
            CustomToast.customToast(activity, activity.getString(R.string.str_integrity));
            loginSv.logout(activity);
        }

        // This runs after either integrity outcome, so a rooted device is logged out even after
        // startProcess has started.
        if (SystemLib.checkRooting()) {
            SystemLib.showRootingToast(activity);
            loginSv.logout(activity);
        }
    }

    void startProcess() {
        // WidgetMenuType.valueOf throws IllegalArgumentException if the extra does not match a
        // constant name exactly.
        if (widgetMenuType != null)
            mySharedPref.setWidgetReserveActivity(WidgetMenuType.valueOf(widgetMenuType));

        //firebase
        FirebaseApp.initializeApp(activity);
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // The token is fetched asynchronously, and the rest of the flow continues only inside this
        // listener.
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (task.isSuccessful()) {
                            String token = task.getResult();
                            DLogger.i("token : " + token);
                            accountInfo.setPushToken(token);
                            appPWCheckWithLoginCheck();
                        } else {
                            // A failed token fetch does not stop the launch: the push token is
                            // stored as an empty string and the flow goes on.
                            accountInfo.setPushToken("");
                            appPWCheckWithLoginCheck();
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // returning from the app password screen
        if (requestCode == ConstValue.APP_PASSWORD_CHECK_RESULT) {
            // loginCheck runs whatever resultCode the password screen returns.
            loginCheck();
        }
    }

    /**
     * The password screen is shown only when a password is stored. Its result comes back through
     * onActivityResult, which then calls loginCheck.
     */
    private void appPWCheckWithLoginCheck() {
        if (!StrLib.isEmptyStr(mySharedPref.getPayappPassword())) {
            Intent intent = new Intent(activity, AppPasswdActivity.class);
            intent.putExtra("appPassWdType", AppPassWdType.LOGIN_CHECK);
            startActivityForResult(intent, ConstValue.APP_PASSWORD_CHECK_RESULT);
        } else {
            loginCheck();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //로그인 및 자동 로그인 체크
    void loginCheck() {
        // Both conditions must hold. Otherwise no network call is made and the login screen opens
        // at once.
        if (mySharedPref.isAutoLoginChk() && loginSv.isLogin()) {
            loginSv.sellerSignInAuto(activity, new RestCallback<AppResult>() {

                @Override
                public void success(AppResult data) {
                    // The reset runs before the result is checked, so it happens on both success
                    // and server rejection.
                    reloadAccountInfoController.reset();

                    if (data.isSuccess()) {
                        LoginResult loginResult = data.getData(LoginResult.class);

                        //자동 로그인 체크하였을때만 DB인증서를 초기화
                        MainAccountDBHelper mainAccountDBHelper = new MainAccountDBHelper(activity, null);
                        // The stored auto-login data is updated only on this auto sign-in path.
                        mainAccountDBHelper.autoLoginSetting(loginResult.getUserid(), accountInfo.getIV(null));


                        loginSv.setLoginSuccess(true, loginResult);
                        // A widget target other than MAIN needs the seller payment config first.
                        // Example: a stored name other than MAIN calls getConfigPayment, and then
                        // goMainActivity runs whether that call succeeds or fails.
                        if (WidgetMenuType.valueOf(mySharedPref.getWidgetReserveActivity()) != WidgetMenuType.MAIN) {
                            sellerSv.getConfigPayment(activity, new RestCallback<AppResult>() {
                                @Override
                                public void success(AppResult data) {
                                    if (data.isSuccess()) {
                                        SellerPaymentConfig sellerPaymentConfig = data.getData(SellerPaymentConfig.class);
                                        accountInfo.setSellerPaymentConfig(sellerPaymentConfig);
                                        goMainActivity();
                                    } else {
                                        goMainActivity();
                                    }
                                }
                                @Override
                                public void fail(AppResult data) {
                                    // A failed config request still opens the main screen, and the
                                    // config on AccountInfo is left unchanged.
                                    goMainActivity();
                                }
                            });
                        } else {
                            goMainActivity();
                        }

                    } else {
                        // A response the server marks as unsuccessful is handled like a network
                        // failure and sends the user to the login screen.
                        goLoginAcitivty();
                    }
                }

                @Override
                public void fail(AppResult data) {
                    goLoginAcitivty();
                }
            });
        } else {
            goLoginAcitivty();
        }
    }

    /**
     * finish removes this screen from the back stack, so Back from the next screen does not return
     * to it.
     */
    private void goMainActivity() {
        activityMoveCont.goMain(activity);
        finish();
    }

    private void goLoginAcitivty() {
        activityMoveCont.goLogin(activity);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns a Base64 string, without line breaks, of the SHA digest of the first signing
     * certificate. Returns null if the package is not found.
     */
    public String getKeyHash() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(
                    BuildConfig.APPLICATION_ID,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) return null;

        // The loop moves to the next signature only when the digest algorithm is unavailable.
        // Otherwise the first signature's hash is returned.
        for (Signature signature : packageInfo.signatures) {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                return Base64.encodeToString(md.digest(), Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                Log.w("TAG", "Unable to get MessageDigest. signature=" + signature, e);
            }
        }
        return null;
    }
}
