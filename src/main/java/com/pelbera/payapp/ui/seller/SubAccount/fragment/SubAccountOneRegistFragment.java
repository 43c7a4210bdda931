/*
 * Registers a single sub account from the values entered in subAccountRegModVg. onViewCreated
 * wires the register button and calls init to set the view group up for registering.
 * registPaBtnAction reads the entered data, stops at the first empty field, fills in the main user
 * id and sends the data through subAccountSv. A successful reply shows a toast and resets the form
 * if the view still exists.
 */
package com.pelbera.payapp.ui.seller.SubAccount.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.FragmentSubAccountOneRegistBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.SubAccountRegistData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SubAccountOneRegistFragment extends Hilt_SubAccountOneRegistFragment {
    @Inject
    SubAccountSv subAccountSv;
    @Inject
    AccountInfo accountInfo;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the view is gone.
     */
    private FragmentSubAccountOneRegistBinding binding;
    Context context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubAccountOneRegistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.registPaBtn.setOnClickListener( v -> registPaBtnAction());
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
    }

    public void init(){
        // themeCont comes from the base class and is passed on to the view group.
        binding.subAccountRegModVg.setRegistInit(themeCont);
    }

    public void registPaBtnAction(){
        SubAccountRegistData subAccountRegistData = binding.subAccountRegModVg.getSubAccountRegistData();

        // Checks run in a fixed order, phone then password then name, and only the first missing
        // value is reported. For example, an empty phone together with an empty name shows only
        // the phone prompt.
        if(StrLib.isEmptyStr(subAccountRegistData.getSubuserid())){
            CustomToast.customToast(context, getString(R.string.inputPlzPhone));
            return;
        }

        if(StrLib.isEmptyStr(subAccountRegistData.getSubpwd())){
            CustomToast.customToast(context, getString(R.string.inputPlzPw));
            return;
        }

        if(StrLib.isEmptyStr(subAccountRegistData.getSubname())){
            CustomToast.customToast(context, getString(R.string.inputPlzName));
            return;
        }

        // The parent id is taken from the login result here rather than from the form.
        subAccountRegistData.setUserid(accountInfo.getLoginResultWithRestart().getMainUserId());

        subAccountSv.subidRegist(context, subAccountRegistData, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                if(result.isSuccess()) {
                    CustomToast.customToast(context, context.getString(R.string.successRegist));
                    // The reply may arrive after the view is destroyed, so the form is reset only
                    // while binding exists.
                    if (binding != null) binding.subAccountRegModVg.registUiInit();
                }
                else{
                    CustomToast.customToast(context, result.getMessage());
                }
            }

            @Override
            public void fail(AppResult result) {

            }
        });

    }
}
