/*
 * Changes the signed-in user's password, with one path for main accounts and one for sub accounts.
 * onCreate hides the current-password field for sub accounts. savePaBtnAction validates the inputs
 * in a fixed order, stops at the first failure with a toast, and focuses the field to fix. Main
 * accounts send the current and new passwords through sellerSv.sellerChangePassword. Sub accounts
 * send user id, sub number and new password through subAccountSv.subidPasswordChange. Either path
 * closes the screen on a successful reply and shows the server message otherwise.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySettingChangePasswdBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChangePasswdActivity extends Hilt_ChangePasswdActivity {
    @Inject
    AccountInfo accountInfo;
    @Inject
    SellerSv sellerSv;
    @Inject
    SubAccountSv subAccountSv;

    private Context context;
    private ActivitySettingChangePasswdBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        binding = ActivitySettingChangePasswdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.changePasswd), false, false);

        // Sub accounts change their password without entering the current one.
        if(accountInfo.getLoginResultWithRestart().isMainAccount() == false){
            binding.currentPasswordEvg.setVisibility(View.GONE);
        }

        binding.savePaBtn.setOnClickListener((v) -> { savePaBtnAction(); });
    }


    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
    public void savePaBtnAction(){
        // Read once per tap, so the same account type drives both the validation and the choice of
        // service below.
        LoginResult loginResult = accountInfo.getLoginResultWithRestart();

        // The current password is required only for main accounts, matching the field being hidden
        // for sub accounts. The check is by length alone, so a single space (length 1) passes it.
        if(loginResult.isMainAccount() && binding.currentPasswordEvg.getText().length() == 0){
            CustomToast.customToast(context, getString(R.string.insertOldPasswd));
            binding.currentPasswordEvg.requestFocus();
            return;
        }

        // The new password needs at least 8 characters and must pass StrLib.chkEngAndNum. For
        // example, a 7-character entry fails here whatever its content, while an 8-character one
        // goes on to the StrLib check.
        if(binding.newPasswordEvg.getText().length() < 8 ||
                StrLib.chkEngAndNum(binding.newPasswordEvg.getText()) == false){

            CustomToast.customToast(context, getString(R.string.passwdMent));
            binding.newPasswordEvg.requestFocus();
            return;
        }

        // The confirmation must match exactly by String.equals, so case and trailing spaces count.
        // On a mismatch, focus returns to the new-password field, not the confirmation field.
        if(!binding.newPasswordEvg.getText().equals(binding.checkPasswordEvg.getText())){
            CustomToast.customToast(context, getString(R.string.passwdMentNotEquals));
            binding.newPasswordEvg.requestFocus();
            return;
        }

        if(loginResult.isMainAccount()) {
            sellerSv.sellerChangePassword(context, binding.currentPasswordEvg.getText(),
                    binding.newPasswordEvg.getText(), new RestCallback<AppResult>() {
                        @Override
                        public void success(AppResult result) {
                            if (result.isSuccess()) {
                                CustomToast.customToast(context, "비밀번호가 변경되었습니다.");
                                finish();
                            } else {
                                CustomToast.customToast(context, result.getMessage());
                            }
                        }

                        @Override
                        public void fail(AppResult result) {

                        }
                    });
        }else{
            // The sub-account path identifies the account by user id plus sub number from the
            // login result and sends no current password.
            subAccountSv.subidPasswordChange(context, loginResult.getUserid(),
                        loginResult.getSubno(), binding.newPasswordEvg.getText(), new RestCallback<AppResult>() {
                            @Override
                            public void success(AppResult result) {
                                if (result.isSuccess()) {
                                    if (result.isSuccess()) {
                                        CustomToast.customToast(context, "비밀번호가 변경되었습니다.");
                                        finish();
                                    } else {
                                        CustomToast.customToast(context, result.getMessage());
                                    }
                                } else {
                                    CustomToast.customToast(context, result.getMessage());
                                }
                            }

                            @Override
                            public void fail(AppResult result) {

                            }
                        });
        }

    }
}
