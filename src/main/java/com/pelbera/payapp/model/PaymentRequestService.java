/*
 * Checks card data collected by OCR, NFC or Samsung Pay, manual entry and the other input ways,
 * builds a card payment request through the shared payment data holder, and sends it to one of two
 * payment service calls, with a signature step in between for large amounts. An init overload must
 * run first, because it supplies the Activity, the application and the input way that every later
 * step reads. The listener comes only from the two-argument init, and every result path reports
 * through it. The cardPaymentRequest field links the steps: paymentWithCheck sets it, reqPayMent
 * and its callbacks read it, and each response handler resets it after reporting.
 */
package com.pelbera.payapp.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.AlbeDor.nfc.OtcMessageResult;
import com.pelbera.payapp.MyApplication;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController;
import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.data.CardAccountResult;
import com.pelbera.payapp.model.data.CardPaymentRequest;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;
import com.pelbera.payapp.model.data.embed.SignCardData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.NfcAccountType;
import com.pelbera.payapp.model.type.PayInType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so the context, listener and pending request from the latest init call
 * are shared by every holder of this instance.
 */
@Singleton
public class PaymentRequestService {
    /**
     * The Activity passed to init, used for toasts, string lookups and as the context for the
     * payment service calls.
     */
    Context context;

    ActivityMoveController activityMoveCont;
    PaymentDataSingleton paymentDataSingleton;
    MyApplication application;
    AppToAppController appToAppController;
    /**
     * Stays unset if only the one-argument init was called, yet the OCR fallback and every payment
     * result path call it.
     */
    PaymentRequestListener listener;
    PaymentSv paymentSv;
    Activity parentActivity;
    AppInputWayType appInputWayType;
    /**
     * Holds the request between validation and sending, so it survives the signature pad round
     * trip; it is reset once a response or failure has been reported.
     */
    CardPaymentRequest cardPaymentRequest;

    @Inject
    public PaymentRequestService(ActivityMoveController aActivityMoveCont, PaymentDataSingleton aPaymentDataSingleton, PaymentSv aPaymentSv, AppToAppController aAppToAppController) {
        this.activityMoveCont = aActivityMoveCont;
        this.paymentDataSingleton = aPaymentDataSingleton;
        this.paymentSv = aPaymentSv;
        this.appToAppController = aAppToAppController;
    }

    /**
     * Leaves the injected collaborators unset, so the validation and payment paths here need the
     * injecting constructor.
     */
    public PaymentRequestService() {

    }

    /**
     * Sets up context and input way without a listener, for callers that do not go through the
     * result callbacks.
     */
    public void init(Activity context) {
        this.context = context;
        this.application = (MyApplication) context.getApplicationContext();
        this.parentActivity = context;
        this.appInputWayType = application.getAppInputWayType();

    }

    public void init(Activity context, PaymentRequestListener aPaymentRequestListener) {
        this.context = context;
        this.application = (MyApplication) context.getApplicationContext();
        this.parentActivity = context;
        this.listener = aPaymentRequestListener;
        this.appInputWayType = application.getAppInputWayType();
    }

    public AppToAppController getAppToAppController() {
        return appToAppController;
    }

    /**
     * Routes by input way: OCR with any of card number, expiry month or expiry year empty is
     * handed back to the listener as MANUAL, for example an OCR scan with an empty expiry year. A
     * failed NFC or Samsung read only shows the container's error. MANUAL, APPPOS and OKCHECK go
     * straight to validation. Any other way does nothing.
     */
    public void reqPaymentAndCheck(CardReaderDataContainer container , PayWayType payWayType , boolean isAp) {
        if(payWayType == PayWayType.OCR) {
            //OCR에서 값이 없을때 => MANUAL 로 넘어가야함
            if (     StrLib.isEmptyStr(container.getCardNumStr())
                  || StrLib.isEmptyStr(container.getExpiryMonthStr())
                  || StrLib.isEmptyStr(container.getExpiryYearStr())){
                listener.changePayWayType(PayWayType.MANUAL , container);
            } else {
                paymentWithCheck(container , payWayType , isAp);
            }
        } else if(payWayType == PayWayType.NFC || payWayType == PayWayType.SAMSUNG){

            // The reader's own success flag gates the request, so a failed tap never builds a
            // payment request.
            if(container.isSuccess()){
                paymentWithCheck(container , payWayType , isAp);
            } else {
                CustomToast.customToast(context,container.getError());
            }
        } else if(payWayType == PayWayType.MANUAL || payWayType == PayWayType.APPPOS || payWayType == PayWayType.OKCHECK){
            paymentWithCheck(container , payWayType , isAp);
        }

    }

    /**
     * Validates before building the request and stops at the first failed rule, showing its toast.
     * For a Samsung Pay tap, the part of the NFC message before the first underscore must be at
     * most 16 characters, so "12345678901234567_x" (17 characters) is rejected. Other ways need a
     * card number of at least 14 characters and expiry month and year of at least 2 characters
     * each.
     */
    private void paymentWithCheck(CardReaderDataContainer container , PayWayType payWayType , boolean isAp){
        if(payWayType == PayWayType.NFC || payWayType == PayWayType.SAMSUNG) {
            DLogger.i(">>>>> card info received");
            if(container.getNfcAccountType() == NfcAccountType.SAMSUNGPAY) {
                if(container.getNfcMessage().split("_")[0].length()>16) {
                    CustomToast.customToast(context , context.getString(R.string.checkPlzCardType));
                    return;
                }
            }
        } else {
            if(StrLib.isEmptyStr(container.getCardNumStr())
               || container.getCardNumStr().length()<14)
            {
                CustomToast.customToast(context , context.getString(R.string.checkPlzCardNum));
                return;
            }
            if(container.getExpiryMonthStr().length()<2
               || container.getExpiryYearStr().length()<2 )
            {
                CustomToast.customToast(context , context.getString(R.string.inputPlzCardDate));
                return;
            }
        }

        // Extra checks when isAp is true: the password must be exactly 2 characters and the
        // birth-date field at least 6, so "9001" fails and "900101" passes.
        if(isAp) {

            if (container.getPw().length()!=2) {
                CustomToast.customToast(context , context.getString(R.string.checkPw));
                return;
            }

            if (container.getJumin().length() < 6) {
                CustomToast.customToast(context , context.getString(R.string.checkBirthDay));
                return;
            }

        }

        // Stored in the field before branching, because in the signature branch the request is
        // sent later by a separate reqPayMent call.
        cardPaymentRequest = paymentDataSingleton.makeCardPaymentRequest(container , isAp , payWayType);
        // large amounts require a signature before the payment request
        if(paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW)>=ConstValue.SIGN_PRICE) {
            // This branch does not send the payment; it is sent only when reqPayMent is later
            // called with the captured signature bitmap.
            activityMoveCont.goSignPadActivityForResult(parentActivity);
        } else {
            reqPayMent(null);
        }

    }

    /**
     * Sends cardPaymentRequest, which must have been set by paymentWithCheck. A payintype equal to
     * the OKCHECK, MANUAL, APPPOS or OCR value goes to the manual-reader call. Anything else,
     * including a null payintype, goes to the NFC or Samsung Pay call. sign is null when no
     * signature was taken.
     */
    public void reqPayMent(Bitmap sign){

        if(cardPaymentRequest.getPayintype() != null && (cardPaymentRequest.getPayintype().equals(PayInType.OKCHECK.getValue())
                                                        || cardPaymentRequest.getPayintype().equals(PayInType.MANUAL.getValue())
                                                        || cardPaymentRequest.getPayintype().equals(PayInType.APPPOS.getValue())
                                                        || cardPaymentRequest.getPayintype().equals(PayInType.OCR.getValue()))){
            paymentSv.cardManualReaderPayment(context, cardPaymentRequest, new RestCallback<AppResult>() {
                                    @Override
                                    public void success(AppResult result) {
                                        // Approval needs all three: a successful call, state "1"
                                        // and a non-empty mul_no. A state of "0" or an empty
                                        // mul_no is reported as a failure even when the call
                                        // itself succeeded.
                                        final CardAccountResult cardAccountResult = (CardAccountResult) result.getObject();
                                        if (result.isSuccess()) {
                                            if(cardAccountResult.getState().equals(String.valueOf(1)) && !StrLib.isEmptyStr(cardAccountResult.getMul_no())) {
                                                // The signature is uploaded only when one was
                                                // captured and the total still reaches the signature
                                                // threshold; the upload is tied to the payment by
                                                // mul_no.
                                                if (sign != null && paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW)>=ConstValue.SIGN_PRICE) {
                                                    SignCardData item = new SignCardData(paymentDataSingleton.getCardReaderDataContainer());
                                                    item.setMulNo(cardAccountResult.getMul_no());
                                                    item.setSign(sign);
                                                    paymentSv.uploadSignImg(context, item, new RestCallback<AppResult>() {
                                                        @Override
                                                        public void success(AppResult result) {
                                                            // The upload outcome does not change the result:
                                                            // both the success and fail callbacks report the
                                                            // already approved payment as successful. The
                                                            // payment way is rebuilt by parsing payintype as an
                                                            // integer.
                                                            listener.paymentResultListener(true, appInputWayType, cardAccountResult, PayWayType.valueOf(Integer.valueOf(cardPaymentRequest.getPayintype())));
                                                        }

                                                        @Override
                                                        public void fail(AppResult result) {
                                                            listener.paymentResultListener(true, appInputWayType, cardAccountResult, PayWayType.valueOf(Integer.valueOf(cardPaymentRequest.getPayintype())));
                                                        }
                                                    });
                                                    item.reset();
                                                } else {
                                                    listener.paymentResultListener(true, appInputWayType, cardAccountResult, PayWayType.valueOf(Integer.valueOf(cardPaymentRequest.getPayintype())));
                                                }
                                            } else {

                                                // An approved call with the wrong state or no mul_no
                                                // is passed on as a failure, with the returned
                                                // account result.
                                                listener.paymentResultListener(false, appInputWayType, cardAccountResult, PayWayType.valueOf(Integer.valueOf(cardPaymentRequest.getPayintype())));
                                            }
                                        } else {
                                            listener.paymentResultListener(false, appInputWayType, cardAccountResult, PayWayType.valueOf(Integer.valueOf(cardPaymentRequest.getPayintype())));
                                        }
                                        // Resets only after the listener has been called, because
                                        // the listener calls above read payintype from this
                                        // request.
                                        cardPaymentRequest.reset();
                                    }

                                    @Override
                                    public void fail(AppResult result) {
                                        // A network-level failure still gives the listener a
                                        // non-null account result, carrying the failAccount
                                        // message.
                                        CardAccountResult cardAccountResult = new CardAccountResult();
                                        cardAccountResult.setErrorMessage(context.getString(R.string.failAccount));
                                        listener.paymentResultListener(false, appInputWayType, cardAccountResult, PayWayType.valueOf(Integer.valueOf(cardPaymentRequest.getPayintype())));
                                        cardPaymentRequest.reset();
                                    }
                                }
            );
        } else {
            // The NFC or Samsung Pay path has the same approval rules, but the listener always
            // receives NFC_OR_SAMSUNG rather than the way actually used.
            paymentSv.nfcSamsunPayment(context, cardPaymentRequest, new RestCallback<AppResult>() {
                         @Override
                         public void success(AppResult result) {
                             final OtcMessageResult otcMessageResult = (OtcMessageResult) result.getObject();
                             System.out.println("otcMessageResult :: " + otcMessageResult.getAccountResult().toString());

                             if (result.isSuccess()) {
                                 // Approval again needs state "1" and a non-empty mul_no, this
                                 // time read from the nested account result.
                                 if(otcMessageResult.getAccountResult().getState().equals(String.valueOf(1)) && !StrLib.isEmptyStr(otcMessageResult.getAccountResult().getMul_no())) {
                                     if (sign != null && paymentDataSingleton.getReqPaymentTotalGoodsPrice(CurrencyUnitType.KRW)>=ConstValue.SIGN_PRICE) {
                                         SignCardData item = new SignCardData(paymentDataSingleton.getCardReaderDataContainer());
                                         item.setMulNo(otcMessageResult.getAccountResult().getMul_no());
                                         item.setSign(sign);
                                         paymentSv.uploadSignImg(context, item, new RestCallback<AppResult>() {
                                             @Override
                                             public void success(AppResult result) {
                                                 // As in the manual path, an approved payment is
                                                 // reported as successful whether or not the
                                                 // signature upload succeeds.
                                                 listener.paymentNFCResultListener(true , appInputWayType , otcMessageResult  , PayWayType.NFC_OR_SAMSUNG);
                                             }

                                             @Override
                                             public void fail(AppResult result) {
                                                 listener.paymentNFCResultListener(true , appInputWayType , otcMessageResult  , PayWayType.NFC_OR_SAMSUNG);
                                             }
                                         });
                                     } else {
                                         listener.paymentNFCResultListener(true , appInputWayType , otcMessageResult  , PayWayType.NFC_OR_SAMSUNG);
                                     }

                                 } else {
                                     listener.paymentNFCResultListener(false , appInputWayType , otcMessageResult  , PayWayType.NFC_OR_SAMSUNG);
                                 }
                             }
                             else {
                                 listener.paymentNFCResultListener(false , appInputWayType , otcMessageResult  , PayWayType.NFC_OR_SAMSUNG);
                             }

                             cardPaymentRequest.reset();
                         }

                         @Override
                         public void fail(AppResult result) {
                             // The failure result is built with an empty account result, so the
                             // listener can read the failAccount message through getAccountResult
                             // without a null check.
                             OtcMessageResult otcMessageResult = new OtcMessageResult();
                             otcMessageResult.setAccountResult(new CardAccountResult());
                             otcMessageResult.getAccountResult().setErrorMessage(context.getString(R.string.failAccount));
                             listener.paymentNFCResultListener(false , appInputWayType , otcMessageResult  , PayWayType.NFC_OR_SAMSUNG);
                             cardPaymentRequest.reset();
                         }
                     }
            );
        }

    }


    /**
     * Clears the stored payment data before moving to the completion screen, so that screen gets
     * only the total price and order id passed here.
     */
    public void goPaymentCompleteActivity(String totalPrice , String orderId){
        paymentDataSingleton.resetMemoryData();
        activityMoveCont.goPaymentComplete(context , totalPrice , orderId);
    }


    /**
     * Implemented by the screen that passed it to init: it is asked to switch input way when an
     * OCR read is incomplete, and it receives either manual-path or NFC-path outcomes.
     */
    public interface PaymentRequestListener{
        void changePayWayType(PayWayType payWayType , CardReaderDataContainer container);
        void paymentResultListener(boolean isSuccess , AppInputWayType appInputWayType, CardAccountResult cardAccountResult, PayWayType payWayType);
        void paymentNFCResultListener(boolean isSuccess , AppInputWayType appInputWayType , OtcMessageResult otcMessageResult , PayWayType payWayType);
    }

}
