/*
 * Shows the seller contract notice and lets the screen close only through its close button. init
 * picks the title and status label from isDocuauth, and shows either the personal or the business
 * contract section by user type. Closing records the first-payment flag under the logged-in user
 * id and returns result code 1. SIMPLE users can close at once; other types must tick the
 * agreement checkbox first.
 */
package com.pelbera.payapp.ui.seller;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.databinding.ActivityContractNoticeBinding;
import com.pelbera.payapp.model.type.Usertype;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ContractNotiActivity extends Hilt_ContractNotiActivity {

    @Inject
    AccountInfo accountInfo;
    @Inject
    MySharedPref mySharedPref;
    @Inject
    UrlOpenController urlOpenCont;

    Context context;
    private ActivityContractNoticeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set here, after super.onCreate, instead of at declaration; the click handlers
        // and toasts read it.
        context = this;


        binding = ActivityContractNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.contract), false, false,false );

        binding.showSellerContractTv.setOnClickListener(view -> showSellerContractTvAction());
        binding.showSellerWarningTv.setOnClickListener(view -> showSellerWarningTvAction());
        binding.closePaBtn.setOnClickListener(view -> closePaBtnAction());

        init();
    }

    /**
     * Both branches read getLoginResultWithRestart. With isDocuauth true the status label is
     * hidden; otherwise it shows the AccountInfo text. Only Usertype.SIMPLE gets the personal
     * section, and every other type gets the business section.
     */
    public void init() {
        if (accountInfo.getLoginResultWithRestart().isDocuauth()) {
            binding.personnalTitleTv.setText(getString(R.string.contractTitle));
            binding.personnalContractStateTv.setVisibility(View.GONE);
        } else {
            binding.personnalTitleTv.setText(getString(R.string.noContractTitle));
            binding.personnalContractStateTv.setVisibility(View.VISIBLE);
            binding.personnalContractStateTv.setText(getString(R.string.AccountInfo));
        }

        if(accountInfo.getLoginResultWithRestart().getUsertypeE() == Usertype.SIMPLE){
            binding.personalContractLl.setVisibility(View.VISIBLE);
            binding.businessContractLl.setVisibility(View.GONE);
        } else {
            binding.personalContractLl.setVisibility(View.GONE);
            binding.businessContractLl.setVisibility(View.VISIBLE);
        }

    }

    public void showSellerContractTvAction() {
        urlOpenCont.sellerContractInfo(context);
    }

    public void showSellerWarningTvAction() {
        urlOpenCont.jobList(context);
    }

    /**
     * SIMPLE users return early without the checkbox being read. For other types, an unticked box
     * keeps the screen open with a toast and records nothing.
     */
    public void closePaBtnAction() {
        if( accountInfo.getLoginResultWithRestart().getUsertypeE() == Usertype.SIMPLE){
            mySharedPref.setIsDoFirstPayment(accountInfo.getLoginResultWithRestart().getLoginUserId() );
            setResult(1);
            finish();
            return;
        }

        if (binding.contrectAgreeChk.isChecked()) {
            mySharedPref.setIsDoFirstPayment(accountInfo.getLoginResultWithRestart().getLoginUserId() );
            setResult(1);
            finish();
        } else {
            CustomToast.customToast(context, context.getString(R.string.agreeCheck));
        }
    }

    /**
     * super is not called, so the back key never closes this screen; closePaBtnAction is the only
     * way out in this class.
     */
    @Override
    public void onBackPressed() {
        CustomToast.customToast(context, context.getString(R.string.agreeCheck));
    }
}
