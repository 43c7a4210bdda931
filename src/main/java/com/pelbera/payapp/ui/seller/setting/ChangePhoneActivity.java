/*
 * Changes the seller's phone number through an SMS code check. The screen pre-fills the current
 * number. The request button validates the number, asks for confirmation in a dialog and, on DONE,
 * asks sellerSv.reqPhoneSmsAuth to send a code. The save button sends the number and the entered
 * code to checkPhoneSmsAuth, and only a successful check leads to sellerChangePhone, which saves
 * the number, copies it into the login result and closes the screen. No state is kept between the
 * two buttons: each call reads the phone field as it is at that moment.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.os.Bundle;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySettingChangePhoneBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.ValidationLib;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;

import java.util.Arrays;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChangePhoneActivity extends Hilt_ChangePhoneActivity {
    @Inject
    AccountInfo accountInfo;
    @Inject
    SellerSv sellerSv;

    private Context context;
    private ActivitySettingChangePhoneBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        binding = ActivitySettingChangePhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBarVg.setInit(getString(R.string.changeMobile), false,false);

        binding.authNumRequestPaBtn.setOnClickListener((v) -> { authNumRequestBtnAction(); });
        binding.savePaBtn.setOnClickListener((v) -> { saveBtnAction(); });

        init();
    }

     /**
      * Both listeners ignore the reported text; the actions below read phoneEvg and authNumEvg
      * directly when a button is tapped.
      */
     public void init(){
        binding.phoneEvg.setInit(context, EditTextViewGroup.KeyInputType.PHONE, EditTextViewGroup.ViewType.UNDER_LINE,
            null, new EditTextViewGroup.IEventListener() {
                @Override
                public void getText(String text){
                }
            }
        );

        binding.authNumEvg.setInit(context, EditTextViewGroup.KeyInputType.NUM, EditTextViewGroup.ViewType.UNDER_LINE,
            null, new EditTextViewGroup.IEventListener() {
                @Override
                public void getText(String text){
                }
            }
        );

            binding.phoneEvg.setText(accountInfo.getLoginResultWithRestart().getPhone());
    }
    public void authNumRequestBtnAction(){
        // The empty check runs before ValidationLib.checkPhone, so a blank field gets its own
        // message rather than the format message.
        if(StrLib.isEmptyStr(binding.phoneEvg.getText())){
            CustomToast.customToast(context, "전화번호를 입력해주세요.");
            return;
        }

        if(ValidationLib.checkPhone(binding.phoneEvg.getText()) == false){
            CustomToast.customToast(context, "정확한 전화번호를 입력해주세요.");
            return;
        }
        // Ask for confirmation before the SMS code is sent.
        String msg = getString(R.string.phoneNumberChech, binding.phoneEvg.getText());
        new DialogNormalText(context, themeCont, getResources().getString(R.string.noti), msg, Arrays.asList( DialogBtnType.CANCEL, DialogBtnType.DONE), new DialogNormalText.IEventListener() {
            @Override
            public void getBtnEnum(DialogBtnType dialogBtnType){
                // Only DONE sends the request; any other button sends nothing.
                if(dialogBtnType == DialogBtnType.DONE) {
                    sellerSv.reqPhoneSmsAuth(context, binding.phoneEvg.getText(), new RestCallback<AppResult>() {
                        @Override
                        public void success(AppResult res) {
                            if (res.isSuccess()) {
                                CustomToast.customToast(context, "인증번호가 발송되었습니다.");
                            } else {
                                CustomToast.customToast(context, "인증번호 발송을 실패하였습니다..");
                            }
                        }

                        @Override
                        public void fail(AppResult res) {

                        }
                    });
                }
            }
        }).show();
    }

    public void saveBtnAction(){
         // Only the code field is checked here. The phone is read from the field again, so if it
         // was edited after a code was requested, the edited value is what gets checked and saved.
         if(StrLib.isEmptyStr(binding.authNumEvg.getText())){
            CustomToast.customToast(context, getString(R.string.inputPlzAuthNum));
            return;
        }

        sellerSv.checkPhoneSmsAuth(this, binding.phoneEvg.getText(),
                binding.authNumEvg.getText(), new RestCallback<AppResult>() {
                    @Override
                    public void success(AppResult result) {
                        if(result.isSuccess()){
                            // Saving is chained inside the successful verification reply, so from
                            // this screen the number is only sent for saving after a passing code
                            // check.
                            sellerChangePhone();
                        }else{
                            CustomToast.customToast(context, result.getMessage());
                        }
                    }

                    @Override
                    public void fail(AppResult result) {

                    }
                });



    }

    private void sellerChangePhone(){
        // Uses the activity as context, like checkPhoneSmsAuth. The request step uses the context
        // field, which holds the same activity.
        sellerSv.sellerChangePhone(this, binding.phoneEvg.getText(), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()){
                    // The local copy is updated only after the server accepts the change, using
                    // the phone field's current text.
                    accountInfo.getLoginResultWithRestart().setPhone(binding.phoneEvg.getText());
                    CustomToast.customToast(context, getString(R.string.modifyDone));
                    finish();
                }else{
                    CustomToast.customToast(context, result.getMessage());
                }

            }

            @Override
            public void fail(AppResult result) {

            }
        });
    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
}
