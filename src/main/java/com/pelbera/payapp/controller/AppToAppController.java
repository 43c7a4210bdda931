/*
 * Reports payment, recurring-payment, cash-receipt and remote-payment results, and errors, back to
 * the app that started this one. Each result method appends query parameters to the caller's
 * return URI and hands the string to openApp. Most methods read the caller's request from
 * PaymentDataSingleton; the two cash-receipt link methods and fail take it as an argument. openApp
 * works through firstActivity, so setFirstActivity must run before any result is sent. openApp
 * either launches the URI or sets it as the activity result, then finishes that activity.
 */
package com.pelbera.payapp.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.util.Pair;

import com.pelbera.payapp.IntroActivity;
import com.pelbera.payapp.R;
import com.pelbera.payapp.model.data.CardAccountResult;
import com.pelbera.payapp.model.data.CashRecieptCancelResult;
import com.pelbera.payapp.model.data.CashRecieptResult;
import com.pelbera.payapp.model.data.FixedPeriodPaymentRequestResult;
import com.pelbera.payapp.model.data.PayappAccountResult;
import com.pelbera.payapp.model.type.AppToAppErrorType;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.AppToApp.data.AppToAppCommonReqData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppToAppController {

    Context context;
    PaymentDataSingleton paymentDataSingleton;
    /**
     * The activity that delivers the reply and is finished afterwards. It stays null until
     * setFirstActivity is called, and openApp uses it without checking.
     */
    Activity firstActivity;

    @Inject
    public AppToAppController(Context context, PaymentDataSingleton paymentDataSingleton){

        this.context = context;
        this.paymentDataSingleton = paymentDataSingleton;
    }

    public void setFirstActivity(Activity activity){

        firstActivity = activity;
    }

    /**
     * Parameter names come from string resources. Error message, card name and goods name go
     * through String.valueOf and Uri.encode, so a null arrives as the text "null". The other
     * values are appended as they are.
     */
    public void appToAppPaymentResult(CardAccountResult result){

        String data;

        try {

            data = paymentDataSingleton.getAppToAppReqData().getReturnUri() + "?" +
                    context.getString(R.string.str_scheme_state) + "=" + result.getState() + "&" +
                    context.getString(R.string.str_scheme_error_message) + "=" + Uri.encode(String.valueOf(result.getErrorMessage())) + "&" +
                    context.getString(R.string.str_scheme_error_code) + "=" + result.getErrorCode() + "&" +
                    context.getString(R.string.str_scheme_cst_url) + "=" + result.getCSTURL() + "&" +
                    context.getString(R.string.str_scheme_mul_no) + "=" + result.getMul_no() + "&" +
                    context.getString(R.string.str_scheme_card_name) + "=" + Uri.encode(String.valueOf(result.getCcname())) + "&" +
                    context.getString(R.string.str_scheme_card_num) + "=" + result.getCcnumb() + "&" +
                    context.getString(R.string.str_scheme_date) + "=" + result.getTrdt() + "&" +
                    context.getString(R.string.str_scheme_installment) + "=" + result.getCardinst() + "&" +
                    context.getString(R.string.str_scheme_good_name) + "=" + Uri.encode(String.valueOf(result.getGoodname())) + "&" +
                    context.getString(R.string.str_scheme_card_auth_number) + "=" + result.getCardauthnum() + "&" +
                    context.getString(R.string.str_scheme_good_price) + "=" + result.getAmt() + "&" +
                    context.getString(R.string.str_scheme_var1) + "=" + paymentDataSingleton.getAppToAppReqData().getVar1() + "&" +
                    context.getString(R.string.str_scheme_var2) + "=" + paymentDataSingleton.getAppToAppReqData().getVar2();

        }catch (Exception e){

            // If anything throws while the full query is built, the caller still gets a reply: the
            // bare return URI with state=0.
            data = paymentDataSingleton.getAppToAppReqData().getReturnUri() + "?state=0";

        }

        openApp(paymentDataSingleton.getAppToAppReqData(), data);
    }

    /**
     * Sends the recurring-payment outcome. rebill_no, payurl and state use literal keys; the
     * var1/var2 echo and the error fields use resource keys. The activity and isVisibleTopMenu
     * arguments are not read.
     */
    public void appToAppTimeResult(Activity activity, boolean isVisibleTopMenu,
                                   FixedPeriodPaymentRequestResult result){

        String status = result.getState();
        String paylink = result.getPayurl();
        String rebill_no = result.getRebill_no();

        String data = paymentDataSingleton.getAppToAppReqData().getReturnUri() + "?" +
                "rebill_no=" + rebill_no + "&" +
                "payurl=" + paylink + "&" +
                "state=" + status + "&" +
                context.getString(R.string.str_scheme_var1) + "=" + paymentDataSingleton.getAppToAppReqData().getVar1() + "&" +
                context.getString(R.string.str_scheme_var2) + "=" + paymentDataSingleton.getAppToAppReqData().getVar2() + "&"+
                context.getString(R.string.str_scheme_error_message) + "=" + Uri.encode(String.valueOf(result.getErrorMessage())) + "&" +
                context.getString(R.string.str_scheme_error_code) + "=" + result.getErrno();

        openApp(paymentDataSingleton.getAppToAppReqData(), data);

    }

    public void appToAppCashReiptResult(Activity activity, boolean isVisibleTopMenu){

        // Only a state flag is sent. isVisibleTopMenu true gives "?state=1" and false gives
        // "?state=0".
        String data = paymentDataSingleton.getAppToAppReqData().getReturnUri() + "?" +
                "state=" + (isVisibleTopMenu ? "1" : "0");

        openApp(paymentDataSingleton.getAppToAppReqData(), data);

    }

    /**
     * Uses the request data passed in rather than the singleton, and every key here is a literal.
     */
    public void appLinkCashReiptResult(AppToAppCommonReqData appToAppReqData, CashRecieptResult result){

        String data = appToAppReqData.getReturnUri() + "?" +
                "state=" + result.getState() + "&" +
                "errorMessage=" + Uri.encode(String.valueOf(result.getErrorMessage())) + "&" +
                "cashstno=" + result.getCashstno() + "&" +
                "receiptno=" + result.getReceipt_no() + "&" +
                "cashsturl=" + result.getCashsturl() + "&" +
                "price=" + result.getAmt_tot() + "&" +
                "var1=" + appToAppReqData.getVar1() + "&" +
                "var2=" + appToAppReqData.getVar2();

        openApp(appToAppReqData, data);
    }

    /**
     * Same pattern as the cash-receipt result, but it carries only the state, the encoded error
     * message, the receipt number and the echoed var1/var2.
     */
    public void appLinkCashReiptCancelResult(AppToAppCommonReqData appToAppReqData, CashRecieptCancelResult result){

        String data = appToAppReqData.getReturnUri() + "?" +
                "state=" + result.getState() + "&" +
                "errorMessage=" + Uri.encode(String.valueOf(result.getErrorMessage())) + "&" +
                "receiptno=" + result.getReceipt_no() + "&" +
                "var1=" + appToAppReqData.getVar1() + "&" +
                "var2=" + appToAppReqData.getVar2();

        openApp(appToAppReqData, data);
    }

    public void appToAppRemotePaymentResult(boolean isSuccess, PayappAccountResult result){

        // On failure nothing is sent, and firstActivity is left open.
        if (isSuccess == false){

            return;
        }

        // state is fixed at 1 because only the success path reaches this point.
        String data = paymentDataSingleton.getAppToAppReqData().getReturnUri() + "?" +
                "mul_no=" + result.getMul_no() + "&" +
                "payurl=" + result.getPayurl() + "&" +
                "state=" + 1 + "&" +
                context.getString(R.string.str_scheme_var1) + "=" + paymentDataSingleton.getAppToAppReqData().getVar1() + "&" +
                context.getString(R.string.str_scheme_var2) + "=" + paymentDataSingleton.getAppToAppReqData().getVar2();

        openApp(paymentDataSingleton.getAppToAppReqData(), data);

    }

    public void fail(AppToAppErrorType error, AppToAppCommonReqData appToAppReqData){

        // An invalid parameter that arrived through an app link does not return to the caller. It
        // restarts the app at IntroActivity instead.
        if (error == AppToAppErrorType.NOT_VALID_PARAMETER && appToAppReqData.getAppInputWayType() == AppInputWayType.APP_LINK) {

            // The injected Context need not be an Activity, so NEW_TASK is set. CLEAR_TASK drops
            // the current back stack so the intro screen starts alone.
            Intent intent = new Intent(context, IntroActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            return;
        }

        // The error type supplies a pair holding the numeric code (first) and the message
        // (second). Both are sent with state 0.
        Pair<Integer, String> errorInfo = error.getErrorInfo();

        String url = appToAppReqData.getReturnUri() + "?" +
                context.getString(R.string.str_scheme_state) + "=" + 0 + "&" +
                context.getString(R.string.str_scheme_error_message) + "=" + Uri.encode(errorInfo.second) + "&" +
                context.getString(R.string.str_scheme_error_code) + "=" + errorInfo.first + "&" +
                context.getString(R.string.str_scheme_var1) + "=" + appToAppReqData.getVar1() + "&" +
                context.getString(R.string.str_scheme_var2) + "=" + appToAppReqData.getVar2();

        openApp(appToAppReqData, url);
    }

    private void openApp(AppToAppCommonReqData appToAppReqData, String data){

        // The caller's application id becomes the intent action, and the built query string
        // becomes the intent's data URI.
        Intent intent = new Intent(appToAppReqData.getApplication_id(), Uri.parse(data));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Boolean.TRUE.equals treats a null flag as false. In that case the URI is returned
        // through setResult instead of being started.
        if (Boolean.TRUE.equals(appToAppReqData.isStartActivity())){

            firstActivity.startActivity(intent);

        } else {

            firstActivity.setResult(Activity.RESULT_OK, intent);
        }

        // Runs on both branches. The result set above is delivered to the caller only once this
        // activity finishes.
        firstActivity.finish();
    }

    /**
     * Reports a user cancel for the request held in the singleton, which finishes firstActivity.
     * It then also finishes the given activity when it is not null.
     */
    public void finish(Activity activity) {

        fail(AppToAppErrorType.USER_CANCEL, paymentDataSingleton.getAppToAppReqData());

        if (activity != null) {

            activity.finish();
        }
    }
}
