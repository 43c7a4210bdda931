/*
 * Carries out an app-link cash-receipt issue or cancel request. The request type comes from the
 * reqType query parameter, and getAppToAppCommonReqData builds either an issue or a cancel data
 * object from the same URI, leaving the other field null. onCreate validates that object, waits
 * for the login check and then calls the matching CashSv method. Each server reply goes to
 * appToAppController on success or is reported through fail on error, and pressing back ends the
 * request with appToAppController.finish(null).
 */
package com.pelbera.payapp.ui.AppToApp;

import android.app.Activity;
import android.os.Bundle;

import com.pelbera.payapp.databinding.ActivityIntroBinding;
import com.pelbera.payapp.model.data.CashReciept;
import com.pelbera.payapp.model.data.CashRecieptCancelResult;
import com.pelbera.payapp.model.data.CashRecieptResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.CashSv;
import com.pelbera.payapp.model.type.AppToAppErrorType;
import com.pelbera.payapp.model.type.AppToAppReqType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.ui.AppToApp.data.AppToAppCashReceiptCancelData;
import com.pelbera.payapp.ui.AppToApp.data.AppToAppCashReceiptReqData;
import com.pelbera.payapp.ui.AppToApp.data.AppToAppCommonReqData;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class AppLinkCashReceiptBridgeActivity extends Hilt_AppLinkCashReceiptBridgeActivity {
    @Inject
    CashSv cashSv;

    private ActivityIntroBinding binding;

    Activity activity = this;

    AppToAppCashReceiptReqData appToAppCashReceiptReqData;
    AppToAppCashReceiptCancelData appToAppCashReceiptCancelData;

    @Override
    public AppToAppReqType getAppToAppReqType() {
        return AppToAppReqType.valueOf(getIntent().getData().getQueryParameter("reqType"));
    }

    @Override
    public AppToAppCommonReqData getAppToAppCommonReqData() {
        // Only CASH_RECEIPT builds issue data; any other type, including CASH_RECEIPT_CANCEL,
        // builds cancel data, so just one of the two fields is set for a request.
        if(appToAppReqType == AppToAppReqType.CASH_RECEIPT) {
            appToAppCashReceiptReqData = new AppToAppCashReceiptReqData(activity, getIntent().getData(), AppInputWayType.APP_LINK);
            return appToAppCashReceiptReqData;
        }else{
            appToAppCashReceiptCancelData = new AppToAppCashReceiptCancelData(activity, getIntent().getData(), AppInputWayType.APP_LINK);
            return appToAppCashReceiptCancelData;
        }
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

        // Both data objects are assigned only in getAppToAppCommonReqData, so this check depends
        // on that override having run during super.onCreate; a failed check returns before any
        // login or network work.
        if(appToAppReqType == AppToAppReqType.CASH_RECEIPT) {
            if(!checkValid(appToAppCashReceiptReqData.checkValid(this))) return;
        }else{
            if(!checkValid(appToAppCashReceiptCancelData.checkValid(this))) return;
        }

        checkLoginData(new LoginIEventListener() {
            @Override
            public void login(boolean isLoggedIn) {
                if(isLoggedIn) {
                    if(appToAppReqType == AppToAppReqType.CASH_RECEIPT) {
                        // Issuing needs a company account; the cancel branch below has no such
                        // check.
                        if(!accountInfo.getLoginResult().isCompany()) {
                            fail("개인은 현금영수증 발행이 불가합니다.", AppToAppErrorType.NOT_VALID_PARAMETER);
                        }else{
                            // An unset hasTax defaults to taxed here, not to the account setting
                            // that the payment bridges use.
                            if(appToAppCashReceiptReqData.getHasTax() == null) {
                                appToAppCashReceiptReqData.setHasTax(true);
                            }

                            reqCashPubleish();
                        }
                    }else if(appToAppReqType == AppToAppReqType.CASH_RECEIPT_CANCEL) {
                        reqCashCancel();
                    }
                }
            }
        });
    }

    /**
     * Takes the CashReciept built from the request, sets request type 2 and clears mul_no, then
     * sends it with putPayCashSt; a success reply is parsed as CashRecieptResult and handed to the
     * controller with the common request data.
     */
    private void reqCashPubleish() {
        CashReciept cashReciept = appToAppCashReceiptReqData.getCashReciept();
        cashReciept.setReqType(2);
        cashReciept.setMul_no(null);

        cashSv.putPayCashSt(this, cashReciept, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                CashRecieptResult data = result.getData(CashRecieptResult.class);
                appToAppController.appLinkCashReiptResult(appToAppCommonReqData, data);
            }

            @Override
            public void fail(AppResult result) {
                AppToAppErrorType errorType = AppToAppErrorType.PAYMENT_REQUEST_FAILED;
                errorType.setErrorMessage("현금영수증 발행에 실패했습니다.");
                // Inside the callback the name fail resolves to the callback's own
                // fail(AppResult), so the activity's two-argument fail has to be reached through
                // AppLinkCashReceiptBridgeActivity.this.
                AppLinkCashReceiptBridgeActivity.this.fail("현금영수증 발행에 실패했습니다.", errorType);
            }
        });
    }

    /**
     * Cancels using only the cash-receipt number from the cancel data; a success reply is parsed
     * as CashRecieptCancelResult and handed to the controller.
     */
    private void reqCashCancel() {
        cashSv.putPayCashStCancel(context, appToAppCashReceiptCancelData.getCashstno(), new RestCallback<AppResult>() {
            @Override
            public void success(AppResult result) {
                CashRecieptCancelResult data = result.getData(CashRecieptCancelResult.class);
                appToAppController.appLinkCashReiptCancelResult(appToAppCommonReqData, data);
            }

            @Override
            public void fail(AppResult result) {
                AppToAppErrorType errorType = AppToAppErrorType.PAYMENT_REQUEST_FAILED;
                errorType.setErrorMessage("현금영수증 취소에 실패했습니다.");
                AppLinkCashReceiptBridgeActivity.this.fail("현금영수증 취소에 실패했습니다.", errorType);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed and tells the controller the request ended with a null
        // result.
        appToAppController.finish(null);
    }
}
