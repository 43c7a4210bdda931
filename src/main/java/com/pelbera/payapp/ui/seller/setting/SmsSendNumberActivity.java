/*
 * Lets a seller choose which of two numbers is used for sending SMS, then saves that choice.
 * onCreate wires both rows and both checkboxes to viewChangeAction, which keeps exactly one box
 * checked and mirrors the choice in isSmsChecked. onResume fetches the seller config, and updateUI
 * redraws the numbers and boxes from it. saveBtnAction sends isSmsChecked to the server. Because
 * onResume reloads on every return to the foreground, unsaved toggles are replaced by the stored
 * value.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySettingSmsSendNumberBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.SellerInfo;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;

import java.util.Collections;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SmsSendNumberActivity extends Hilt_SmsSendNumberActivity{
    /**
     * Holds this activity so that the anonymous callbacks can pass it to toasts and dialogs.
     */
    private Context context;

    private ActivitySettingSmsSendNumberBinding binding;

    @Inject SellerSv sellerSv;

    /**
     * True means the separate SMS number is chosen and false means the phone number. saveBtnAction
     * sends this value, so it must stay in step with the checkboxes.
     */
    private boolean isSmsChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        binding = ActivitySettingSmsSendNumberBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.sendSMSPhoneNum)
                , false, false);

        // Rows and checkboxes share one handler, so a tap anywhere on a row selects that option.
        View[] views = new View[]{binding.phoneNumLl
                , binding.phoneNumCheckBox
                , binding.smsSendNumLl
                , binding.smsNumCheckBox};
        for(int i = 0; i < views.length; i++){
            views[i].setOnClickListener(view -> viewChangeAction(view));
        }

        binding.savePaBtn.setOnClickListener( view -> saveBtnAction());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A server-side rejection only shows its message and leaves the screen open. A transport
        // failure also closes the screen.
        sellerSv.getConfigSeller(context, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()){
                    SellerInfo sellerInfo = result.getData(SellerInfo.class);
                    updateUI(sellerInfo);
                }else{
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {
                CustomToast.customToast(context, result.getMessage());
                finish();
            }
        });
    }

    private void updateUI(SellerInfo sellerInfo){
        // An empty number shows the not-exist text instead of a blank line. The same rule applies
        // to the SMS number below.
        binding.phoneNumTv.setText(
                StrLib.isEmptyStr(sellerInfo.getPhone())
                ? getString(R.string.notExistNum)
                : sellerInfo.getPhone());

        binding.smsNumTv.setText(
                StrLib.isEmptyStr(sellerInfo.getExtphone())
                        ? getString(R.string.notExistNum)
                        : sellerInfo.getExtphone());

        // Only the value 1 selects the SMS number; any other value, including 0, takes the
        // phone-number branch. Each branch sets both boxes and both status labels, so the two
        // options are never shown as chosen at once.
        if(sellerInfo.getUseextphone() == 1){
            isSmsChecked = true;
            binding.phoneNumCheckBox.setChecked(false);
            binding.smsNumCheckBox.setChecked(true);
            binding.phoneStateTv.setVisibility(View.GONE);
            binding.smsStatusTv.setVisibility(View.VISIBLE);
        }else{
            isSmsChecked = false;
            binding.phoneNumCheckBox.setChecked(true);
            binding.smsNumCheckBox.setChecked(false);
            binding.phoneStateTv.setVisibility(View.VISIBLE);
            binding.smsStatusTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    public void viewChangeAction(View view){
        // Tapping a box that is already checked lands here and checks it again. A box therefore
        // can't be cleared by tapping it; only choosing the other option unchecks it.
        switch(view.getId()){
            case R.id.phoneNumLl:
            case R.id.phoneNumCheckBox:
                binding.phoneNumCheckBox.setChecked(true);
                binding.smsNumCheckBox.setChecked(false);
                isSmsChecked = false;
                break;
            case R.id.smsSendNumLl:
            case R.id.smsNumCheckBox:
                // The notice toast appears every time the SMS option is picked, even if it was
                // already selected.
                CustomToast.customToast(context
                        , context.getString(R.string.dualNumberMent5));
                binding.phoneNumCheckBox.setChecked(false);
                binding.smsNumCheckBox.setChecked(true);
                isSmsChecked = true;
                break;
        }
    }

    public void saveBtnAction(){
        // Only the boolean is sent. On success the screen stays open until the user taps DONE in
        // the dialog. On a rejection or failure only a toast is shown, so the user can retry.
        sellerSv.setUseExtPhone(context, isSmsChecked, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()) {
                    new DialogNormalText(
                            context
                            , themeCont
                            , context.getString(R.string.noti)
                            , "등록된 SMS 발송번호로 결제요청이 진행됩니다."
                            , Collections.singletonList(DialogBtnType.DONE)
                            , new DialogNormalText.IEventListener() {
                        @Override
                        public void getBtnEnum(DialogBtnType type) {
                            if(type == DialogBtnType.DONE) {
                                finish();
                            }
                        }
                    }).show();
                } else {
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {
                CustomToast.customToast(context, result.getMessage());
            }
        });
    }
}
