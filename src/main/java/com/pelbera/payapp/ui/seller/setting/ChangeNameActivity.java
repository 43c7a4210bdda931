/*
 * Lets a seller edit two seller names and save them to the server. init wires each name field's
 * listener to write into the shared sellerInfoData and pre-fills both fields from the current
 * login. The save button calls save, which checks the first name, copies the other seller fields
 * from the login result into the same object, and sends it with sellerSv.changeSellerInfo. A
 * successful reply updates the login result in place with both names and closes the screen. An
 * unsuccessful reply shows the server's message and keeps the screen open.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.os.Bundle;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySettingChangeNameBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.data.SellerInfoData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChangeNameActivity extends Hilt_ChangeNameActivity {
    @Inject
    AccountInfo accountInfo;
    @Inject
    SellerSv sellerSv;

    private Context context;
    private ActivitySettingChangeNameBinding binding;

    /**
     * Request body that is built up over the screen's life: the two name listeners write the names
     * as text is reported, and save adds the remaining fields just before sending.
     */
    SellerInfoData sellerInfoData = new SellerInfoData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        binding = ActivitySettingChangeNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.changeSellerName),false, false);

        binding.savePaBtn.setOnClickListener((v) -> { savePaBtnAction(); });
        init();
    }

    /**
     * Listeners are attached before the fields are pre-filled. save reads the names only from
     * sellerInfoData, never from the views directly.
     */
    public void init(){
        binding.sellerNameKorEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE,
            null, new EditTextViewGroup.IEventListener() {
                @Override
                public void getText(String text){
                    sellerInfoData.setSellername(text);
                }
            }
        );

        binding.sellerNameEngEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.UNDER_LINE,
            null, new EditTextViewGroup.IEventListener() {
                @Override
                public void getText(String text){
                    sellerInfoData.setSellername_en_US(text);
                }
            }
        );

        binding.sellerNameKorEvg.setText(accountInfo.getLoginResultWithRestart().getSellername());
        binding.sellerNameEngEvg.setText(accountInfo.getLoginResultWithRestart().getSellername_en_US());
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
    public void savePaBtnAction(){
        save();
    }

    private void save(){
        // Only the first name is required; the second name is not checked before sending.
        if(StrLib.isEmptyStr(sellerInfoData.getSellername())){
            CustomToast.customToast(context, getString(R.string.inputSellerName));
            return;
        }

        // The remaining seller fields are sent unchanged from the current login.
        LoginResult loginResult = accountInfo.getLoginResultWithRestart();
        sellerInfoData.setUserid(loginResult.getUserid());
        sellerInfoData.setEmail(loginResult.getEmail());
        sellerInfoData.setCompaddr(loginResult.getCompaddr());
        sellerInfoData.setCompbank(loginResult.getCompbank());
        sellerInfoData.setCompbanknum(loginResult.getCompbanknum());
        sellerInfoData.setCompbankname(loginResult.getCompbankname());


        // The LoginResult is changed only inside the success branch, so a rejected request leaves
        // the local names as they were.
        sellerSv.changeSellerInfo(this, sellerInfoData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                    if(result.isSuccess()) {

                        // Mirrors the accepted names into the LoginResult fetched above, so
                        // anything reading that object sees the new names.
                        loginResult.setSellername(sellerInfoData.getSellername());
                        loginResult.setSellername_en_US(sellerInfoData.getSellername_en_US());

                        CustomToast.customToast(context, "판매자명이 변경되었습니다.");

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
}
