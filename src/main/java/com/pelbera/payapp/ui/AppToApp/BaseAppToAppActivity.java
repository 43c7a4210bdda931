/*
 * Abstract base for activities that take a payment request from another app. On creation it
 * registers itself with AppToAppController, asks the subclass through BaseAppToAppInface for the
 * input way, request type and common request data, and links the type to that data. Subclasses
 * then call checkLoginData, which confirms login, signs in automatically when the session has no
 * LoginResult, and loads the seller payment config before calling their listener. goActivity
 * routes by request type to the remote, time-extension, cash-receipt or payment screen, first
 * checking that the seller has turned the requested payment way on. Most failure paths go through
 * fail, which shows a long toast and reports an AppToAppErrorType to the controller.
 */
package com.pelbera.payapp.ui.AppToApp;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.model.data.LoginResult;
import com.pelbera.payapp.model.data.SellerPaymentConfig;
import com.pelbera.payapp.model.data.embed.CashReceiptData;
import com.pelbera.payapp.model.data.embed.paymentType.ApplePaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.CardPaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.KakaoPaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.MyaccountPaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.NaverPaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.SmilePaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.TossPaymentType;
import com.pelbera.payapp.model.data.embed.paymentType.WechatPaymentType;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.mng.PaymentSetBitTypeMng;
import com.pelbera.payapp.model.type.AppToAppErrorType;
import com.pelbera.payapp.model.type.AppToAppReqType;
import com.pelbera.payapp.model.type.Usertype;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.AppToApp.data.AppToAppCommonReqData;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;

import java.util.Collections;

import javax.inject.Inject;

public abstract class BaseAppToAppActivity extends Hilt_BaseAppToAppActivity implements BaseAppToAppInface {
    @Inject
    PaymentDataSingleton paymentDataSingleton;
    @Inject
    AppToAppController appToAppController;
    @Inject
    LoginSv loginSv;
    @Inject
    SellerSv sellerSv;
    @Inject
    MySharedPref mySharedPref;
    @Inject
    AccountInfo accountInfo;
    /**
     * Context passed to services, toasts and dialogs; it is the activity itself.
     */
    protected Context context = this;
    /**
     * Stays null until onCreate fills it from the subclass, so goActivity must not run before
     * onCreate.
     */
    protected AppToAppReqType appToAppReqType = null;
    protected AppToAppCommonReqData appToAppCommonReqData;
    protected AppInputWayType appInputWayType;

     /**
      * Callback for checkLoginData. The code here only ever calls login(true); every failure goes
      * to fail instead of reaching the listener.
      */
     public interface LoginIEventListener{
        public void login(boolean isSuccess);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The controller is told about this activity before the request is read.
        appToAppController.setFirstActivity(this);

        appInputWayType = getPaymentReqMode();
        // The input way is also kept on the application object, so code outside this activity can
        // read it.
        application.setAppInputWayType(appInputWayType);

        appToAppReqType = getAppToAppReqType();
        // The subclass must return non-null data here, because the request type is set on it at
        // once and fail later reports it with the error.
        appToAppCommonReqData = getAppToAppCommonReqData();
        appToAppCommonReqData.setAppToAppReqType(appToAppReqType);
    }

    /**
     * Takes a (valid, message) pair from a subclass's parameter check. For example, (false, "no
     * amount") gives a long toast with "no amount", reports NOT_VALID_PARAMETER and returns false
     * so the caller can stop. It returns first in either case.
     */
    protected boolean checkValid(Pair<Boolean, String> booleanStringPair) {
        if(!booleanStringPair.first)
            fail(booleanStringPair.second,AppToAppErrorType.NOT_VALID_PARAMETER);
        return booleanStringPair.first;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Three cases: logged in with a cached LoginResult calls the listener at once; logged in
     * without one runs autoLogin; not logged in reports NOT_LOGGED_IN.
     */
    protected void checkLoginData(LoginIEventListener eventListener){
        if(loginSv.isLogin()){
            if(accountInfo.getLoginResult() != null) {
                eventListener.login(true);
            }else{
                autoLogin(eventListener);
            }
        }else{
            notLoginToast();
        }
    }

    private void autoLogin(LoginIEventListener eventListener){
        loginSv.sellerSignInAuto(context, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult data) {
                // The login result is stored before the payment config is fetched, because
                // getConfigPayment and later steps read account state.
                if(data.isSuccess()){
                    LoginResult loginResult = data.getData(LoginResult.class);
                    loginSv.setLoginSuccess(true, loginResult);
                    getConfigPayment(eventListener);
                }else{
                    notLoginToast();
                }
            }
            @Override
            public void fail(AppResult data) {
                notLoginToast();
            }
        });
    }

    /**
     * A cached SellerPaymentConfig skips the network call. Otherwise the fetched config is stored
     * first, so goActivity can read its PaymentSetBitTypeMng.
     */
    private void getConfigPayment(LoginIEventListener eventListener){
        if(accountInfo.getSellerPaymentConfig() == null) {
            sellerSv.getConfigPayment(context, new RestCallback<AppResult>() {
                @Override
                public void success(AppResult data) {
                    if(data.isSuccess()) {
                        SellerPaymentConfig sellerPaymentConfig = data.getData(SellerPaymentConfig.class);
                        accountInfo.setSellerPaymentConfig(sellerPaymentConfig);
                        eventListener.login(true);
                    }else{
                        notLoginToast();
                    }
                }
                @Override
                public void fail(AppResult data) {
                    notLoginToast();
                }
            });
        }else{
            eventListener.login(true);
        }
    }

    private void notLoginToast(){
        String msg = "페이앱이 로그인 중이 아닙니다. 로그인 이후에 사용가능합니다.";
        fail(msg,AppToAppErrorType.NOT_LOGGED_IN);
    }

    /**
     * The payment name is put in front of a message that points to the customer payment settings,
     * and NOT_SET_PAYMENT_TYPE is reported.
     */
    private void notUsePaymentWayToast(String paymentComp){
        String msg = paymentComp + "는 사용하지 않는 결제 타입입니다. \"설정 > 고객 결제설정\" 확인!";
        fail(msg,AppToAppErrorType.NOT_SET_PAYMENT_TYPE);
    }

    /**
     * Shows the message as a long toast and then reports the error type together with the common
     * request data to the controller.
     */
    protected void fail(String failMsg, AppToAppErrorType appToAppErrorType){
        CustomToast.customToastLong(context, failMsg);
        appToAppController.fail(appToAppErrorType,appToAppCommonReqData);
    }

    protected void goActivity(){
        if(appToAppReqType == AppToAppReqType.REMOTE) {//원격결제
            activityMoveCont.goRemotePayment(context);
        }else if(appToAppReqType == AppToAppReqType.TIME){ //시간연장
            activityMoveCont.goTimePayment(context);
        }
        else if(appToAppReqType == AppToAppReqType.CASH_RECIEPT) {//현금영수증
            // Personal and simple user types get a notice built from the mustBusinessNumber string
            // instead of the cash-receipt screen; pressing DONE finishes the activity.
            if(accountInfo.getLoginResultWithRestart().getUsertypeE() == Usertype.PERSONAL ||
                    accountInfo.getLoginResultWithRestart().getUsertypeE() == Usertype.SIMPLE) {
                new DialogNormalText(context,themeCont,context.getString(R.string.noti),
                        context.getString(R.string.mustBusinessNumber), Collections.singletonList(DialogBtnType.DONE),
                        new DialogNormalText.IEventListener() {
                            @Override
                            public void getBtnEnum(DialogBtnType btnType) {
                                if(btnType == DialogBtnType.DONE)
                                    finish();
                            }
                        }).show();
            }else {
                // The receipt is built from the temporary goods and contact data in
                // paymentDataSingleton with no request number. tax and taxFix are always opposite:
                // with isTax true, tax is true and taxFix is false.
                CashReceiptData cashReceiptData = new CashReceiptData();
                cashReceiptData.setAppToApp(true);
                cashReceiptData.setReqNo(null);
                cashReceiptData.setGoodName(paymentDataSingleton.getTempGoodsInfo().getGoodName());
                cashReceiptData.setPhoneNumber(paymentDataSingleton.getTempContactsData().getPhone());
                cashReceiptData.setGoodsPrice(paymentDataSingleton.getTempGoodsInfo().getGoodPrice());
                cashReceiptData.setTax(paymentDataSingleton.getIsTax());
                cashReceiptData.setTaxFix(!paymentDataSingleton.getIsTax());
                activityMoveCont.goCashReceipt(context, themeCont, cashReceiptData);
            }
        }else{
            // 앱연동 결제: check that the requested payment way is enabled in the seller's settings
            PaymentSetBitTypeMng paymentSetBitTypeMng =  accountInfo.getSellerPaymentConfig().getPaymentSetBitTypeMng();
            // Each wallet request is checked against its own payment-type bit, and PAYCO is
            // checked with useCardAndPayco instead. The first disabled match reports the error and
            // returns.
            if(appToAppReqType == AppToAppReqType.NAVER_PAY && !paymentSetBitTypeMng.isUsePaymentType(NaverPaymentType.INSTANCE)) {
                notUsePaymentWayToast("네이버페이"); return;
            }else if(appToAppReqType == AppToAppReqType.KAKAO_PAY && !paymentSetBitTypeMng.isUsePaymentType(KakaoPaymentType.INSTANCE)) {
                notUsePaymentWayToast("카카오페이"); return;
            }else if(appToAppReqType == AppToAppReqType.SMILE_PAY && !paymentSetBitTypeMng.isUsePaymentType(SmilePaymentType.INSTANCE)) {
                notUsePaymentWayToast("스마일페이"); return;
            }else if(appToAppReqType == AppToAppReqType.APPLE_PAY && !paymentSetBitTypeMng.isUsePaymentType(ApplePaymentType.INSTANCE)) {
                notUsePaymentWayToast("애플페이"); return;
            }else if(appToAppReqType == AppToAppReqType.PAYCO && !paymentSetBitTypeMng.useCardAndPayco()) {
                notUsePaymentWayToast("페이코"); return;
            }else if(appToAppReqType == AppToAppReqType.WECHAT_PAY && !paymentSetBitTypeMng.isUsePaymentType(WechatPaymentType.INSTANCE)) {
                notUsePaymentWayToast("위챗페이"); return;
            }else if(appToAppReqType == AppToAppReqType.MY_ACCOUNT && !paymentSetBitTypeMng.isUsePaymentType(MyaccountPaymentType.INSTANCE)) {
                notUsePaymentWayToast("내통장결제"); return;
            }else if(appToAppReqType == AppToAppReqType.TOSS_PAY && !paymentSetBitTypeMng.isUsePaymentType(TossPaymentType.INSTANCE)) {
                notUsePaymentWayToast("토스페이"); return;
            }
            // QR needs usePay. When it is off, this path shows a short toast and finishes without
            // calling fail.
            if(appToAppReqType == AppToAppReqType.QR && !paymentSetBitTypeMng.usePay()) {
                CustomToast.customToast(context,"\"설정 > 고객 결제설정\"을 확인해주세요.");
                this.finish();
                return;
            }else if(appToAppReqType == AppToAppReqType.OCR ||
                    appToAppReqType == AppToAppReqType.MANUAL ||
                    appToAppReqType == AppToAppReqType.NFC ||
                    appToAppReqType == AppToAppReqType.SAMSUNG) {
                // OCR, MANUAL, NFC and SAMSUNG requests all need the card payment type to be on.
                if(!paymentSetBitTypeMng.isUsePaymentType(CardPaymentType.INSTANCE)){
                    notUsePaymentWayToast("신용카드"); return;
                }
            }
            // When faceAndReaderPossibleCheck returns false, routing stops here without calling
            // fail.
            if(!paymentDataSingleton.faceAndReaderPossibleCheck()) return;
            // The request type is turned into its pay way with the current context, and null is
            // passed as the last argument.
            activityMoveCont.goRequestPayment(context, themeCont, appToAppReqType.getPayWayType(context), null);
        }
    }

}
