/*
 * Lets a seller pick one of their sub-accounts from a list and sign in as it, or fetch that list
 * by typing an ID and password. On create it may show a non-cancelable consent dialog. Agreeing
 * either opens this app's system settings page for the phone-state permission or reads the phone
 * number at once, and onResume repeats that check on return. The id and pw fields, set by the
 * phone-number, logged-in or form path, are what getPageData sends to sellerSubid, whose rows fill
 * the adapter. Tapping a row stores it in selectSubAccountData and calls sellerSignIn, which
 * routes to the auth or main screen by otpuse.
 */
package com.pelbera.payapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySubAccountLoginBinding;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.lib.PermissionLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.LoginReqData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.data.SellerSubIdData;
import com.pelbera.payapp.model.data.SellerSubIdResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.SimpleObserverSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.Model.Page;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.seller.Adapter.SubAccontLoginAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.SubAccontLoginAdapterView;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

/**
 * The type argument ties the list hooks below (getPageData, getBaseJWAdapter, getListView,
 * getNoDataView) to SellerSubIdData rows.
 */
public class SubAccountLoginActivity extends Hilt_SubAccountLoginActivity<SellerSubIdData> {
    @Inject SimpleObserverSingleton simpleObserverSingleton;
    @Inject MySharedPref mySharedPref;
    @Inject LoginSv loginSv;
    @Inject AccountInfo accountInfo;
    /**
     * Created once; every getBaseJWAdapter call reuses this same instance.
     */
    SubAccontLoginAdapter adapter = new SubAccontLoginAdapter();
    Context context = this;
    private ActivitySubAccountLoginBinding binding;
    /**
     * Request parameters read by getPageData; pw stays empty on the phone-number and
     * already-logged-in paths and holds the typed password only on the form path.
     */
    String id;
    String pw;
    /**
     * Becomes true only once the consent dialog is agreed to. Until then, onResume shows the
     * fallback UI instead of reading the phone number.
     */
    Boolean afterCheckDialog = false;
    /**
     * Row chosen in the list; it stays null until a row's onLogin fires, and loginListBtnAction
     * refuses to sign in while it is null.
     */
    SellerSubIdData selectSubAccountData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubAccountLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // title bar 초기화
        binding.titleBarVg.setInit(
                getString(R.string.subAccountsList), false, false
        );

        binding.cancelListPaBtn.setOnClickListener((View v) -> cancelBtnAction());
        binding.closeIdPwPaBtn.setOnClickListener((View v) -> cancelBtnAction());
        binding.loginListPaBtn.setOnClickListener((View v) -> loginListBtnAction());
        binding.loginIdPwPaBtn.setOnClickListener((View v) -> loginIdPwBtnAction());

        // Paired with observEnd in onDestroy, so observation spans the activity's lifetime.
        SimpleObserverSingleton.observStart();

        // The consent dialog appears only when checkSimState is true; otherwise onResume goes
        // straight to its else branch.
        if(EtcLib.checkSimState(context)) {
            DialogNormalText dnt = new DialogNormalText(this, themeCont,
                    context.getString(R.string.personalInfo),
                    context.getString(R.string.subAccountLoginPhoneNumber) + "\n\n" + context.getString(R.string.subAccountLoginCaution),
                    Arrays.asList(DialogBtnType.DISAGREE, DialogBtnType.AGREE),
                    new DialogNormalText.IEventListener() {
                        @Override
                        public void getBtnEnum(DialogBtnType dialogBtnType) {
                            // Set only on agree, so only then does a later resume with a SIM run
                            // the phone-number lookup.
                            if (dialogBtnType == DialogBtnType.AGREE) {
                                afterCheckDialog = true;
                                permissionLib.setCheckPermissionTypes(Arrays.asList(PermissionLib.PermissionType.PHONE_STATE));
                                // With the permission still missing, the user is sent to this
                                // app's settings page; on return, onResume sees afterCheckDialog
                                // true and retries checkPhoneNumber.
                                if (permissionLib.needPermission()) {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    checkPhoneNumber();
                                }
                            }
                        }
                    }
            );
            // Not cancelable, so the user has to pick DISAGREE or AGREE; DISAGREE leaves
            // afterCheckDialog false.
            dnt.setCancelable(false);
            dnt.show();
        }

        onCreateView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: after granting the permission in settings and coming back, both conditions hold
        // and the number is read again. The else branch skips a reset when pw is set and the list
        // is showing, so a list fetched through the form survives a resume; with pw empty, as the
        // other paths leave it, haveNotPhoneNumberUi runs again on each resume.
        if(EtcLib.checkSimState(context) && afterCheckDialog) {
            checkPhoneNumber();
        }else if(StrLib.isEmptyStr(pw) || binding.subAccountListLl.getVisibility() != View.VISIBLE){
            haveNotPhoneNumberUi();
        }
    }

    private void checkPhoneNumber(){
        // An empty result from getMyPhoneNumber is handled the same as having no number.
        if(StrLib.isEmptyStr(EtcLib.getMyPhoneNumber(context))){
            haveNotPhoneNumberUi();
        }else{
            havePhoneNumberUi();
        }
    }

    private void haveNotPhoneNumberUi(){
        // An existing session lists the logged-in user's sub-accounts by user id with an empty
        // password; without one, the ID/PW form is shown and the list stays hidden.
        if(accountInfo.getLoginResult() != null && loginSv.isLogin()){
            binding.subAccountListLl.setVisibility(View.VISIBLE);
            binding.subAccountIdPwLl.setVisibility(View.GONE);
            id = accountInfo.getLoginResultWithRestart().getLoginUserId();
            pw = "";
            getFirstData();
        }else {
            binding.subAccountListLl.setVisibility(View.GONE);
            binding.subAccountIdPwLl.setVisibility(View.VISIBLE);
            // The edit groups are set up again each time this branch runs, for example on each
            // resume while the form is showing.
            binding.subIdEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.BORDER);
            binding.subPwEvg.setInit(context, EditTextViewGroup.KeyInputType.PASSWORD, EditTextViewGroup.ViewType.BORDER);
        }
    }

    private void havePhoneNumberUi(){
        binding.subAccountListLl.setVisibility(View.VISIBLE);
        binding.subAccountIdPwLl.setVisibility(View.GONE);
        // The phone number itself becomes the id, again with an empty pw.
        id = EtcLib.getMyPhoneNumber(context);
        pw = "";
        getFirstData();
    }

    @Override
    public void getPageData() {
        // A result with isSuccess true adds the seller_list rows and swaps the form for the list;
        // a false result only toasts the server message, and a failed call does nothing, so the
        // current layout stays.
        loginSv.sellerSubid(context, id, pw, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult appResult) {
                if (appResult.isSuccess()) {
                    SellerSubIdResult sellerSubIdResult = appResult.getData(SellerSubIdResult.class);
                    addListData(sellerSubIdResult.getSeller_list());
                    binding.subAccountListLl.setVisibility(View.VISIBLE);
                    binding.subAccountIdPwLl.setVisibility(View.GONE);
                } else {
                    CustomToast.customToast(context, appResult.getMessage());
                }
            }

            @Override
            public void fail(AppResult appResult) {

            }
        });
    }

    @Override
    public BaseJWAdapter getBaseJWAdapter(Page<SellerSubIdData> pageData) {
        // The shared adapter gets the new page content and a fresh listener on each call.
        adapter.setItems(pageData.getContent());
        adapter.setListener(new SubAccontLoginAdapterView.IEventListener() {
            @Override
            public void onLogin(SellerSubIdData subAccountData) {
                // Tapping a row records it and starts the sign-in immediately, through the same
                // path as the list login button.
                selectSubAccountData = subAccountData;
                loginListBtnAction();
            }
        });
        return adapter;
    }

    @Override
    public CommonListView getListView() {
        return binding.listView;
    }

    @Override
    public LinearLayout getNoDataView() {
        return binding.noDataArea;
    }
    public void cancelBtnAction() {
        finish();
    }

    public void loginListBtnAction() {

        if (selectSubAccountData == null) {
            CustomToast.customToast(context, context.getString(R.string.checkSelectSubid));
            return;
        }

        LoginReqData loginReqData = new LoginReqData();
        // Sign-in uses the selected row's userid and subno, and an empty char array is passed as
        // the password argument.
        loginReqData.subAccountLogin(context, selectSubAccountData.getUserid(), selectSubAccountData.getSubno());
        loginSv.sellerSignIn(
                context,
                loginReqData,
                "".toCharArray(),
                new RestCallback<AppResult>() {
                    @Override
                    public void success(AppResult appResult) {
                        if (appResult.isSuccess()) {
                            // Auto-login is flagged before the otpuse branch, so it is set for
                            // both outcomes.
                            mySharedPref.setAutoLoginChk(true);
                            LoginResult loginResult = appResult.getData(LoginResult.class);
                            //otpuse = 1 인증ID 오픈됨
                            if (loginResult.getOtpuse().equals("1")) {
                                loginSv.setLoginSuccess(false, loginResult);
                                activityMoveCont.goAuthLogin(context);
                                finish();
                            } else {
                                loginSv.setLoginSuccess(true, loginResult);
                                activityMoveCont.goMain(context);
                                finish();
                            }
                        } else {
                            CustomToast.customToast(context, appResult.getMessage());

                        }
                    }

                    @Override
                    public void fail(AppResult appResult) {
                    }
                }
        );

    }

    public void loginIdPwBtnAction() {
        id = binding.subIdEvg.getText();
        pw = binding.subPwEvg.getText();
        // The ID is checked before the password, so with both empty only the ID error dialog
        // shows; each error returns without sending a request.
        if(id.isEmpty()){
            new DialogNormalText(
                    context,
                    themeCont,
                    context.getString(R.string.noti),
                    context.getString(R.string.idError),
                    Collections.singletonList(DialogBtnType.DONE))
                    .show();
            return;
        }else if(pw.length() == 0) {
            new DialogNormalText(
                    context,
                    themeCont,
                    context.getString(R.string.noti),
                    context.getString(R.string.pwError),
                    Collections.singletonList(DialogBtnType.DONE))
                    .show();
            return;
        }
        // The typed values are already in id and pw, which getPageData reads for the request.
        hideAllKeyboard();
        getFirstData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the observation started in onCreate.
        SimpleObserverSingleton.observEnd();
    }
}
