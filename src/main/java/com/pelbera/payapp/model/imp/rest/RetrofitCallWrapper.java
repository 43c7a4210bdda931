/*
 * Runs enqueued Retrofit calls while a non-cancelable loading dialog shows, then maps the outcome
 * to a result object passed to a RestCallback's success or fail. call() handles two reply formats.
 * For the three card payment commands the body is plain text parsed into CardAccountResult; for
 * the rest it is decrypted with the app key and the IV given to the constructor. The other three
 * methods read neither commandType nor iv, so the one-argument constructor is enough for them. The
 * dialog is one field per instance, and showing and hiding are both posted to the main looper, so
 * they run in call order.
 */
package com.pelbera.payapp.model.imp.rest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.AlbeDor.nfc.OtcMessageResult;
import com.soldevel.sampayon.message.VerifyOTCMessage;
import com.pelbera.payapp.R;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.data.CardAccountResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.result.UCanSignResult;
import com.pelbera.payapp.model.logic.JsonDataDecode;
import com.pelbera.payapp.model.type.CommandType;
import com.pelbera.payapp.ui.dialog.DialogLoading;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCallWrapper {

    /**
     * Only read or written inside runnables posted to the main looper, so no locking is needed.
     */
    DialogLoading dialogLoading = null;
    Context context;

    /**
     * Given to JsonDataDecode together with the app key when call() decodes a reply.
     */
    String iv;
    /**
     * Chooses between the plain-text and encrypted reply formats in call(), and names the command
     * in logs.
     */
    CommandType commandType;

    public RetrofitCallWrapper(Context context) {
        this.context = context;
    }

    public RetrofitCallWrapper(Context context, String iv, CommandType commandType) {
        this.context = context;
        this.iv = iv;
        this.commandType = commandType;
    }

    public void call(Call<ResponseBody> call, RestCallback<AppResult> callback) {
        // Showing is posted before enqueue, so on the main queue it runs ahead of the hide posted
        // once the response arrives.
        showIndicator(context);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hiddenIndicator();
                if (response.isSuccessful()) {
                    try {
                        String result = response.body().string();


                        // The card payment reply is not encrypted. The state is set to "1"
                        // whatever the reply says, so success here only means a reply arrived; the
                        // message comes from the CardAccountResult's error message.
                        if (commandType == CommandType.CARD_MANUAL_PAYMENT || commandType == CommandType.CARD_MANUAL_PAYMENTST || commandType == CommandType.KCP_CARD_PAYMENT) {
                            CardAccountResult cardAccountResult = new CardAccountResult(result.toString());
                            AppResult appResult = new AppResult(cardAccountResult);

                            appResult.setMessage(cardAccountResult.getErrorMessage());
                            appResult.setState("1");

                            DLogger.i(">>>>>>> : " + commandType.getValue() + " : origin response data : " + appResult.toString());

                            callback.success(appResult);
                        } else {
                            // The raw body is decoded with the app key resource and this call's
                            // IV, and the decoded JSON object becomes the AppResult.
                            JsonDataDecode jsonDataDecode = new JsonDataDecode(context, result, true, context.getString(R.string.key), iv);

                            JSONObject cryptoData = jsonDataDecode.getJsonObject();
                            // 로그 정보
                            AppResult appResult = new AppResult(cryptoData);
                            DLogger.i(">>>>>>> : " + commandType.getValue() + " : origin response data : " + appResult.toString());
                            callback.success(appResult);
                        }


                    } catch (IOException e) {
                        DLogger.i(">>>>>>> RetrofitCallWrapper error: " + e.getMessage());
                        AppResult appResult = new AppResult();
                        appResult.fail(e.getMessage());
                        callback.fail(appResult);
                    }
                } else {

                    // The status code is only logged, and the callback gets an empty AppResult
                    // with no message.
                    int statusCode = response.code();

                    // 실패했을 경우
                    DLogger.e(">>>>>>> RetrofitCallWrapper 통신 실패 - " + response);
                    DLogger.e(">>>>>>> RetrofitCallWrapper 통신 실패 - " + statusCode);
                    callback.fail(new AppResult());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 요청이 실패한 경우 처리
                hiddenIndicator();
                // Transport failures such as timeouts or no connection end here. The fail result
                // carries the throwable's message, which may be null.
                DLogger.e(">>>>>>> RetrofitCallWrapper . onFailure 통신 실패 - " + t.getMessage());
                String errorMsg = t.getMessage();
                AppResult appResult = new AppResult();
                appResult.fail(errorMsg);
                callback.fail(appResult);
            }
        });
    }

    /**
     * For a non-2xx response the dialog is hidden and fail is called with an empty result.
     */
    public void callUcanSign(Call<ResponseBody> call, RestCallback<UCanSignResult> callback) {
        showIndicator(context);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hiddenIndicator();
                if (response.isSuccessful()) {
                    try {
                        // 응답 데이터 처리
                        String result = response.body().string();
                        // The whole body is handed to UCanSignResult, while every failure path
                        // gives an empty UCanSignResult with no reason.
                        UCanSignResult UCanSignResult = new UCanSignResult(result);
                        callback.success(UCanSignResult);

                    } catch (IOException e) {
                        callback.fail(new UCanSignResult());
                    }
                } else {
                    callback.fail(new UCanSignResult());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 요청이 실패한 경우 처리
                hiddenIndicator();
                callback.fail(new UCanSignResult());
            }
        });
    }

    /**
     * The body is never read, so any 2xx counts as success with state "1". A non-2xx response
     * calls fail with an empty result.
     */
    public void callSignUpload(Call<ResponseBody> call, RestCallback<AppResult> callback) {
        showIndicator(context);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hiddenIndicator();
                if (response.isSuccessful()) {

                    AppResult appResult = new AppResult();
                    appResult.setState("1");
                    callback.success(appResult);
                    return;

                } else {
                    callback.fail(new AppResult());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 요청이 실패한 경우 처리
                hiddenIndicator();
                callback.fail(new AppResult());
            }
        });
    }

    /**
     * Copies "message" and "accountResult" from the JSON response into OtcMessageResult. A non-2xx
     * response calls fail with an empty result.
     */
    public void callNfcSamsungApi(Call<ResponseBody> call, RestCallback<AppResult> callback) {
        showIndicator(context);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hiddenIndicator();
                if (response.isSuccessful()) {
                    try {
                        String sMessage = response.body().string();
                        sMessage = sMessage.trim();

                        // The trimmed body must be a JSON object; otherwise the JSONException
                        // sends an AppResult with the parse message to fail.
                        JSONObject jObj = new JSONObject(sMessage);
                        OtcMessageResult otcMessageResult = new OtcMessageResult();
                        otcMessageResult.setMessage(jObj.optString("message"));
                        otcMessageResult.setAccountResult(jObj.optJSONObject("accountResult"));

                        VerifyOTCMessage verifyOTCMessage = new VerifyOTCMessage();
                        // optString gives "" for a missing key, so a missing or empty message
                        // skips the Base64 decoding.
                        if (otcMessageResult.getMessage() != null && !otcMessageResult.getMessage().isEmpty()) {
                            verifyOTCMessage.setMessage(Base64.decode(otcMessageResult.getMessage(), Base64.DEFAULT));
                        }

                        // The state is "1" for any parsable reply. The OtcMessageResult carries
                        // the message text and the accountResult object, which is null when
                        // absent.
                        AppResult appResult = new AppResult(otcMessageResult);
                        appResult.setState("1");
                        callback.success(appResult);
                    } catch (IOException | JSONException e) {
                        AppResult appResult = new AppResult();
                        appResult.fail(e.getMessage());
                        callback.fail(appResult);
                    }


                } else {
                    callback.fail(new AppResult());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // 요청이 실패한 경우 처리
                hiddenIndicator();
                callback.fail(new AppResult());
            }
        });
    }


    /**
     * Dismisses a dialog still showing from an earlier call on this instance before creating a new
     * one, so overlapping calls show one dialog. A new dialog is only created when the context
     * leads to a live Activity. The try only guards creating the handler and posting, because the
     * runnable runs later.
     */
    private void showIndicator(Context context) {
        try {
            android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (dialogLoading != null && dialogLoading.isShowing()) {
                    dialogLoading.dismiss();
                    dialogLoading = null;
                }
                if (canShowDialog(context)) {
                    dialogLoading = new DialogLoading(context);
                    dialogLoading.setCancelable(false);
                    dialogLoading.show();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Dismissing can throw IllegalArgumentException when the dialog's window is already detached,
     * for example after its Activity was destroyed. The field is cleared either way, so a second
     * hide does nothing.
     */
    private void hiddenIndicator() {
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (dialogLoading != null) {
                try {
                    dialogLoading.dismiss();
                } catch (IllegalArgumentException e) {
                    DLogger.e(">>>>>>> RetrofitCallWrapper dismiss - " + e.getMessage());
                }
                dialogLoading = null;
            }
        });


    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity, which must not be finishing or
     * destroyed. A null context or a chain without an Activity returns false, so no dialog is
     * shown but the request still runs.
     */
    private static boolean canShowDialog(Context context) {
        if (context == null) return false;

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }

        if (context instanceof ContextWrapper) {
            // ContextWrapper를 통해 baseContext를 가져와 재귀적으로 확인
            return canShowDialog(((ContextWrapper) context).getBaseContext());
        }

        return false;
    }
}
