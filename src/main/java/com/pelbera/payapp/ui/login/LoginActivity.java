/*
 * Main-account login screen. onCreate checks for rooting, wires the links and the two checkboxes,
 * then init restores the saved id and checkbox states from MySharedPref and lists the permissions
 * to check. onResume offers a permission dialog until the user answers it. loginAction checks the
 * lengths of the id and password and calls sellerSignIn. When the login is accepted, it either
 * hands off to AuthLoginActivity for OTP accounts or stores the main account, marks the login
 * successful and opens the main screen.
 */
package com.pelbera.payapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import com.pelbera.payapp.DataBase.MainAccountDBHelper;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ReloadAccountInfoController;
import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.databinding.ActivityLoginBinding;
import com.pelbera.payapp.lib.PermissionLib;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.data.LoginReqData;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;
import com.pelbera.payapp.ui.dialog.DialogPermission;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity {

    @Inject
    LoginSv loginSv;

    @Inject
    MySharedPref mySharedPref;

    @Inject
    UrlOpenController urlOpenController;

    @Inject
    ReloadAccountInfoController reloadAccountInfoController;

    private Context context = this;
    private ActivityLoginBinding binding;

    /**
     * Set when the user answers the permission dialog. Later onResume calls, such as after the
     * system prompt or the settings page, then skip the dialog for this activity instance.
     */
    boolean isCheckPermissions = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a rooted device a toast is shown and logout runs, but the screen is still built
        // below.
        if (SystemLib.checkRooting()) {
            SystemLib.showRootingToast(context);
            loginSv.logout(context);
        }
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.subLoginPaBtn.setOnClickListener(v -> {
            activityMoveCont.goSubAccountLogin(context);
        });

        binding.joinPaBtn.setOnClickListener(view1 -> {
            openJoinPageAction();
        });

        binding.findIdPwBtn.setOnClickListener(view1 -> {
            activityMoveCont.goFindIDPw(context);
        });

        binding.faqTv.setOnClickListener(view1 -> {
            urlOpenController.faq(context);
        });

        binding.howToUseTv.setOnClickListener(view1 -> {
            urlOpenController.howToUse(context);
        });

        binding.callCustomerCenterTv.setOnClickListener(view1 -> {
            SystemLib.tell(context, context.getString(R.string.str_call_center_number));
        });

        // Both checkboxes share checkBoxAction. The listeners are attached before init runs, so
        // when init's setChecked turns a box from unchecked to checked, the listener fires and
        // writes the same value back to MySharedPref.
        binding.autoLoginChk.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkBoxAction(buttonView, isChecked);
        });

        binding.saveIdChk.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkBoxAction(buttonView, isChecked);
        });

        binding.loginPaBtn.setOnClickListener(view1 -> {
            loginAction();
        });

        init();
    }


    void init(){
        binding.idEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.BORDER);
        binding.pwEvg.setInit(context, EditTextViewGroup.KeyInputType.PASSWORD, EditTextViewGroup.ViewType.BORDER);
        // The saved id is filled in only when the save-id flag is set.
        if(mySharedPref.isSavedIdChk()) {
            binding.saveIdChk.setChecked(true);
            binding.idEvg.setText(mySharedPref.getMainId());
        } else {
            binding.saveIdChk.setChecked(false);
        }
        // These eight types are the list that onResume's needPermission check runs against.
        permissionLib.setCheckPermissionTypes(Arrays.asList(new PermissionLib.PermissionType[]{PermissionLib.PermissionType.CONTACT,
                PermissionLib.PermissionType.CAMERA, PermissionLib.PermissionType.PHONE_STATE,
                PermissionLib.PermissionType.STORAGE, PermissionLib.PermissionType.LOCATION,
                PermissionLib.PermissionType.MICROPHONE, PermissionLib.PermissionType.BLUETOOTH,
                PermissionLib.PermissionType.NOTIFICATION}));
        binding.autoLoginChk.setChecked(mySharedPref.isAutoLoginChk());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog cannot be cancelled, so the user has to answer it before isCheckPermissions
        // is set.
        if (!isCheckPermissions && permissionLib.needPermission()) {
            DialogPermission dialogPermission = new DialogPermission(context, new DialogPermission.IEventListener() {
                @Override
                public void isDone(Boolean bool) {
                    isCheckPermissions = true;
                    if (bool) {
                        // The first acceptance requests the permissions at runtime and stores the
                        // request flag. Once the flag is stored, any later acceptance opens this
                        // app's system details settings page instead, started as a new task.
                        if (mySharedPref.isRequestPermission()) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            permissionLib.requestPermission();
                            mySharedPref.isRequestPermission(true);
                        }
                    }
                }
            });
            dialogPermission.setCancelable(false);
            dialogPermission.show();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Chooses the preference by view id, so a checkbox with any other id is ignored.
     */
    public void checkBoxAction(CompoundButton buttonView, boolean isChecked) {
        if(buttonView.getId() == R.id.saveIdChk) {
            mySharedPref.setSavedIdChk(isChecked);
        }else if(buttonView.getId() == R.id.autoLoginChk) {
            mySharedPref.setAutoLoginChk(isChecked);
        }
    }

    void loginAction(){
          final String id = binding.idEvg.getText();
          final String password = binding.pwEvg.getText();

          // Only the lengths are checked. For example, id "abc" (3 characters) shows the id error
          // dialog, and id "abcd" with password "1234567" (7 characters) shows the password error.
          // Each failing check returns before the keyboard is hidden or any network call is made.
          if(id.length() < 4){
              new DialogNormalText(this.context, themeCont,this.context.getString(R.string.noti), this.context.getString(R.string.idError), Collections.singletonList(DialogBtnType.DONE)).show();
              return;
          }

          if(password.length() < 8){
              new DialogNormalText(this.context, themeCont, this.context.getString(R.string.noti), this.context.getString(R.string.pwError), Collections.singletonList(DialogBtnType.DONE)).show();
              return;
          }


        binding.idEvg.hideKeyboard();
        binding.pwEvg.hideKeyboard();
        hideAllKeyboard();

        LoginReqData loginReqData = new LoginReqData();
        loginReqData.mainAccountLogin(context, id);
        // The password is passed as a char array read again from the field, not as the String held
        // above.
        loginSv.sellerSignIn(this.context, loginReqData, binding.pwEvg.getText().toString().toCharArray(), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                // reset runs for every response that arrives, accepted or not, before
                // result.isSuccess is checked.
                reloadAccountInfoController.reset();
                if(result.isSuccess()) {
                    LoginResult loginResult =  result.getData(LoginResult.class);

                    // otp 사용고객은 otp 로그인 인증창으로 이동함.
                    if(loginResult.getOtpuse().equals("1")) {
                        // Here setLoginSuccess gets false and no main account is stored.
                        // AuthLoginActivity stores the main account after sellerSignInOTP accepts
                        // the code and the result is a main account.
                        loginSv.setLoginSuccess(false, loginResult);
                        activityMoveCont.goAuthLogin(context);
                        finish();
                    } else {
                        MainAccountDBHelper mainAccountDBHelper = new MainAccountDBHelper(context, null);
                        // Stores the id as typed, with the phone and hash from the result, before
                        // the login is marked successful.
                        mainAccountDBHelper.insertDBMainAccountFromLogin(id, loginResult.getPhone(), loginResult.getHash());

                        loginSv.setLoginSuccess(true, loginResult);
                        activityMoveCont.goMain(context);
                        finish();
                    }
                    return ;
                }

                // A response that arrived but was not successful shows its message, the same as
                // fail does.
                CustomToast.customToast(LoginActivity.this.context,result.getMessage());
            }

            @Override
            public void fail(AppResult result) {
                CustomToast.customToast(LoginActivity.this.context,result.getMessage());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key calls the inherited onBack instead of the default back handling.
        onBack();
    }

    private void openJoinPageAction(){
        urlOpenController.sellerRegist(context);
    }


}
