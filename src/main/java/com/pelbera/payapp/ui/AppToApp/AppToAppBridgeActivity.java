/*
 * Handles payment requests that arrive through custom URL schemes. The request type is derived
 * from the intent's scheme rather than a query parameter, and the request data is built from the
 * intent's URI. onCreate validates it, shows a scheme-deprecation toast on alternate requests,
 * counts the request and waits for the login check. It then applies the company and tax checks
 * before storing the data in paymentDataSingleton and calling goActivity.
 */
package com.pelbera.payapp.ui.AppToApp;

import android.os.Bundle;

import com.pelbera.payapp.databinding.ActivityIntroBinding;
import com.pelbera.payapp.model.type.AppToAppErrorType;
import com.pelbera.payapp.model.type.AppToAppReqType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.ui.AppToApp.data.AppToAppCommonReqData;
import com.pelbera.payapp.ui.AppToApp.data.AppToAppReqData;
import com.pelbera.payapp.ui.common.Component.CustomToast;

public class AppToAppBridgeActivity extends BaseAppToAppActivity {
    private ActivityIntroBinding binding;
    AppToAppReqData appToAppReqData;

    @Override
    public AppToAppReqType getAppToAppReqType() {
        return getAppToAppPayReqType();
    }

    @Override
    public AppToAppCommonReqData getAppToAppCommonReqData() {
        appToAppReqData = new AppToAppReqData(context, getIntent().getData(), appInputWayType);
        return appToAppReqData;
    }

    @Override
    public AppInputWayType getPaymentReqMode() {
        return AppInputWayType.APP_TO_APP;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        // appToAppReqData is assigned only in getAppToAppCommonReqData, so this check relies on
        // that override having run during super.onCreate.
        if(!checkValid(appToAppReqData.checkValid())) return;

        // The toast appears when the stored count is even, and the count is raised afterwards, so
        // it shows on every other request: counts 0 and 2 show it, 1 and 3 do not.
        if(mySharedPref.getAppToAppInputCount() % 2 == 0) {
            CustomToast.customToastMiddle(context,"1월 1일부터 Scheme 방식 지원이 중단됩니다. AppLink, Universal 방식으로 변경하세요. (개발사에 문의하세요.)");
        }

        mySharedPref.plusAppToAppInputCount();

        checkLoginData(new LoginIEventListener() {
            @Override
            public void login(boolean isLoggedIn) {
                if(isLoggedIn) {
                    // An unset hasTax takes the account's setting, so the tax check below only
                    // rejects a request that explicitly asked for tax on an account where
                    // useEnableTax is false.
                    if(appToAppReqData.getHasTax() == null) {
                        appToAppReqData.setHasTax(accountInfo.useEnableTax());
                    }

                    // 개인 회원이 현금영수증 발행을 요청하면 취소
                    if(appToAppReqType == AppToAppReqType.CASH_RECIEPT && !accountInfo.getLoginResult().isCompany()) {
                        // Returning here skips the tax check, so an individual's cash-receipt
                        // request gets this message even when its tax flag would also fail.
                        fail("개인은 현금영수증 발행이 불가합니다.", AppToAppErrorType.NOT_VALID_PARAMETER);
                        return;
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

    /**
     * Maps the intent scheme to a request type and accepts each scheme in two spellings; for
     * example, payappQRPayment and payappqrpayment both give QR. Any other scheme returns null.
     */
    private AppToAppReqType getAppToAppPayReqType() {
        switch (getIntent().getScheme()) {
            case "payappKakaoPayPayment":
            case "payappkakaopaypayment":
                return AppToAppReqType.KAKAO_PAY;
            case "payappRequest":
            case "payapprequest":
                return AppToAppReqType.REMOTE;
            case "payappNotePayment":
            case "payappnotepayment":
                return AppToAppReqType.MANUAL;
            case "payappPaycoPayment":
            case "payapppaycopayment":
                return AppToAppReqType.PAYCO;
            case "payappCashReceiptPayment":
            case "payappcashreceiptpayment":
                return AppToAppReqType.CASH_RECIEPT;
            case "payappOcrPayment":
            case "payappocrpayment":
                return AppToAppReqType.OCR;
            case "payappSmilePayPayment":
            case "payappsmilepaypayment":
                return AppToAppReqType.SMILE_PAY;
            case "payappQRPayment":
            case "payappqrpayment":
                return AppToAppReqType.QR;
            case "payappNfcPayment":
            case "payappnfcpayment":
                return AppToAppReqType.NFC;
            case "payappFixedPeriodPayment":
            case "payappfixedperiodpayment":
                return AppToAppReqType.TIME;
            case "payappWechatPayPayment":
            case "payappwechatpaypayment":
                return AppToAppReqType.WECHAT_PAY;
            case "payappApplePayPayment":
            case "payappapplepaypayment":
                return AppToAppReqType.APPLE_PAY;
            case "payappNaverPayPayment":
            case "payappnaverpaypayment":
                return AppToAppReqType.NAVER_PAY;

            case "payappSamsungPayment":
            case "payappsamsungpayment":
                return AppToAppReqType.SAMSUNG;
        }

        return null;
    }
}
