/*
 * Screen that edits one existing sub account, which arrives as the serializable intent extra
 * "subAccountData". onCreate reads that object, inflates the layout and wires the button, and init
 * then loads the object into the form view group. Tapping modify reads the edited values back out
 * of the same view group and checks that the id and name are filled. It then sends them to
 * SubAccountSv.subidModify under the logged-in main user id, and the outcome is shown as a toast.
 */
package com.pelbera.payapp.ui.seller.SubAccount;

import android.content.Context;
import android.os.Bundle;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySubAccountsModifyBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.model.data.SubAccountModifyData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import javax.inject.Inject;

public class SubAccountModifyActivity extends Hilt_SubAccountModifyActivity {

    // <editor-fold defaultstate="collapsed" desc="Global Variables">
    Context context = this;
    private ActivitySubAccountsModifyBinding binding;

    SubAccountData subAccountData;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Extra Inject">
    @Inject SubAccountSv                subAccountSv;
    @Inject AccountInfo                 accountInfo;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onCreate">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before init() runs, because init hands this object to the form; if the extra is
        // absent, getSerializableExtra returns null and null is what init passes on.
        subAccountData = (SubAccountData) getIntent().getSerializableExtra("subAccountData");

        binding = ActivitySubAccountsModifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.subAccountsModify), false, false);

        binding.modifyPaBtn.setOnClickListener(v -> modifyBtnAction());

        init();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="init">
    public void init() {
        // Fills the form from the sub account read in onCreate, so this must run only after both
        // binding and subAccountData are set.
        binding.subAccountRegModVg.setModifyInit(themeCont, subAccountData);

    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="수정 버튼">
    public void modifyBtnAction() {
        // The values sent come from the form as the user left it, not from subAccountData.
        SubAccountModifyData modifyData = binding.subAccountRegModVg.getSubAccountModifyData();

        // Checks stop at the first empty field: an empty id shows the inputPlzPhone text, an empty
        // name shows inputPlzName, and in either case no request is sent.
        if(StrLib.isEmptyStr(modifyData.getSubuserid())) {
            CustomToast.customToast(context, getString(R.string.inputPlzPhone));
            return;
        }
        if(StrLib.isEmptyStr(modifyData.getSubname())) {
            CustomToast.customToast(context, getString(R.string.inputPlzName));
            return;
        }

        // On a response with isSuccess true the modifyDone text is shown, otherwise the server's
        // message is shown; the screen stays open in both cases.
        subAccountSv.subidModify(context, accountInfo.getLoginResultWithRestart().getMainUserId(), modifyData, new RestCallback<AppResult>() {

            @Override
            public void success(AppResult result) {
                if(result.isSuccess()) {
                    CustomToast.customToast(context, getString(R.string.modifyDone));
                }else{
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {

            }
        });
    }
    // </editor-fold>

}
