/*
 * Handles app-link payment requests other than cash receipts. The request type comes from the
 * reqType query parameter and the request data is built from the intent's URI. onCreate validates
 * it, waits for the login check and settles the tax flag against the account. It then stores the
 * data in paymentDataSingleton and calls goActivity.
 */
package com.pelbera.payapp.ui.AppToApp;

import android.os.Bundle;

import com.pelbera.payapp.databinding.ActivityIntroBinding;
import com.pelbera.payapp.model.type.AppToAppErrorType;
import com.pelbera.payapp.model.type.AppToAppReqType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.ui.AppToApp.data.AppToAppCommonReqData;
import com.pelbera.payapp.ui.AppToApp.data.AppToAppReqData;

public class AppLinkPaymentBridgeActivity extends BaseAppToAppActivity {
    private ActivityIntroBinding binding;
    AppToAppReqData appToAppReqData;

    @Override
    public AppToAppReqType getAppToAppReqType() {
        return AppToAppReqType.valueOf(getIntent().getData().getQueryParameter("reqType"));
    }

    @Override
    public AppToAppCommonReqData getAppToAppCommonReqData() {
        // This is the only assignment of appToAppReqData; onCreate reads it right after
        // super.onCreate, so it relies on this override having run there.
        appToAppReqData = new AppToAppReqData(context, getIntent().getData(), appInputWayType);
        return appToAppReqData;
    }

    @Override
    public AppInputWayType getPaymentReqMode() {
        return AppInputWayType.APP_LINK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if(!checkValid(appToAppReqData.checkValid())) return;

        checkLoginData(new LoginIEventListener() {
            @Override
            public void login(boolean isLoggedIn) {
                if(isLoggedIn) {
                    // An unset hasTax takes the account's setting, so the check below fails only
                    // when the caller explicitly asked for tax. With useEnableTax false, hasTax
                    // true is rejected, while a null hasTax becomes false and passes.
                    if(appToAppReqData.getHasTax() == null) {
                        appToAppReqData.setHasTax(accountInfo.useEnableTax());
                    }

                    // 유저가 개인인데 세금을 사용하려고 할 때 취소
                    if(!accountInfo.useEnableTax() && appToAppReqData.getHasTax()) {
                        fail("개인은 면세만 가능합니다.", AppToAppErrorType.NOT_VALID_PARAMETER);
                        return;
                    }

                    paymentDataSingleton.setAppToAppReqData(appToAppReqData);

                    goActivity();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        appToAppController.finish(null);
    }
}
