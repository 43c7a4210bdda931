/*
 * Entry point for app-link requests: it reads the reqType query parameter, forwards the unchanged
 * data URI to the cash-receipt bridge or the payment bridge, and then finishes itself; a missing
 * query or an unusable reqType calls SystemLib.restart instead.
 */
package com.pelbera.payapp.ui.AppToApp;

import android.content.Intent;
import android.os.Bundle;

import com.pelbera.payapp.databinding.ActivityIntroBinding;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.type.AppToAppReqType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWActivity;

public class AppLinkBridgeActivity extends BaseJWActivity {
    private ActivityIntroBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(getIntent().getData().getQuery() == null) {
            SystemLib.restart(AppLinkBridgeActivity.this);
        }else{
            AppToAppReqType appToAppReqType;
            try {
                // valueOf needs the exact constant name, so reqType=cash_receipt throws
                // IllegalArgumentException and an absent reqType (null) throws
                // NullPointerException; both fall into the catch below.
                appToAppReqType = AppToAppReqType.valueOf(getIntent().getData().getQueryParameter("reqType"));
            } catch (IllegalArgumentException | NullPointerException e) {
                SystemLib.restart(AppLinkBridgeActivity.this);
                return;
            }
            if(appToAppReqType == AppToAppReqType.CASH_RECEIPT || appToAppReqType == AppToAppReqType.CASH_RECEIPT_CANCEL) {
                Intent intent = new Intent(AppLinkBridgeActivity.this, AppLinkCashReceiptBridgeActivity.class);
                intent.setData(getIntent().getData());
                startActivity(intent);
            }else{
                Intent intent = new Intent(AppLinkBridgeActivity.this, AppLinkPaymentBridgeActivity.class);
                intent.setData(getIntent().getData());
                startActivity(intent);
            }
            // Finishing right after startActivity takes this routing screen off the back stack, so
            // back from the next screen does not return here.
            finish();
        }
    }
}
