/*
 * Requests a direct payment URL for the chosen QR-based pay way, draws it as a QR code locally
 * with ZXing, and runs a five-minute countdown for it. Call init to set the listener and limiter,
 * and setPayWayType before requestQR, which reads payWayType without a null check. requestQR sets
 * the warning text, cancels any running timer and hides the time. On success it restarts the
 * timer, stores url and mulNo, reports mulNo and draws the code. When the timer runs out the
 * listener's countDown is called; the check button forwards mulNo through the limiter.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupQrPayModuleBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.CallLimiter;
import com.pelbera.payapp.lib.ImageLib;
import com.pelbera.payapp.model.data.PayappAccountRequest;
import com.pelbera.payapp.model.data.PayappAccountResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.model.type.embed.PayWayType;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import dagger.hilt.android.EntryPointAccessors;

public class QrPayModuleViewGroup extends BaseJWLinearLayout {

    public interface QrPayModuleListener {
        void qrPayPaymentCheckAction(String mulNo);
        void qrPayMulNo(String mulNo);
        void countDown();
    }

    private ViewGroupQrPayModuleBinding binding;

    /**
     * Holds the direct URL from the last successful request; it is the text encoded into the QR
     * image.
     */
    String url = null;
    String mulNo;
    PayWayType payWayType;

    Context context = getContext();
    QrPayModuleListener qrPayModuleListener;

    PaymentSv paymentSv;
    PaymentDataSingleton paymentDataSingleton;
    CallLimiter callLimiter;

    public QrPayModuleViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = ViewGroupQrPayModuleBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding.paymentCheck.setOnClickListener(v -> {
            paymentCheckAction();
        });

        PayappEntryPoint payappEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);

        paymentSv = payappEntryPoint.getPaymentSv();
        paymentDataSingleton = payappEntryPoint.getPaymentDataSingleton();
    }

    /**
     * The running timer. A new request cancels it, success replaces it, and detaching cancels it.
     */
    CountDownTimer mCountDownTimer;

    public void init(QrPayModuleListener qrPayModuleListener) {
        this.qrPayModuleListener = qrPayModuleListener;
        this.callLimiter = new CallLimiter(1,2000);
    }

    public void setPayWayType(PayWayType payWayType) {
        this.payWayType = payWayType;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops a timer from updating views or calling the listener after
        // this panel leaves the window.
        stopCountDownTimer();
    }

    /**
     * Counts down 300 seconds with ticks every ConstValue.COUNT_DOWN_INTERVAL ms.
     */
    public void startCountDownTimer() {
        // 타이머 설정 (초 단위)
        int timerSeconds = 300;

        mCountDownTimer = new CountDownTimer(timerSeconds * 1000, ConstValue.COUNT_DOWN_INTERVAL) {
            public void onTick(long millisUntilFinished) {
                // 1초마다 호출되며 남은 시간을 표시
                TextView tv = binding.timeTv;
                // Shows whole minutes and zero-padded seconds. With 125000 ms left that is 125 s,
                // shown as "2 : 05".
                tv.setText((millisUntilFinished / 1000)/60 + " : " + String.format("%02d", (millisUntilFinished / 1000)%60));
            }

            public void onFinish() {
                // 타이머 완료시 호출
                CustomToast.customToast(context, context.getString(R.string.nfcTimeOut));
                // The host decides what happens on timeout; this view only shows the toast.
                qrPayModuleListener.countDown();
            }
        }.start();
    }

    private void stopCountDownTimer() {
        // Before any timer has started the field is null and cancel throws; the catch absorbs
        // that, so this can be called at any time.
        try {
            mCountDownTimer.cancel();
        } catch(Exception e) {}
        mCountDownTimer = null;
    }

    public void requestQR() {

        String warning;

        // The base text depends on the entry way. Apple Pay then adds its own line, WeChat Pay
        // adds none, and every other pay way adds the generic line.
        if(appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) {
            warning = context.getString(R.string.str_qr_pay_warning_app_to_app);
        } else {
            warning = context.getString(R.string.str_qr_pay_warning);
        }

        if(payWayType == PayWayType.APPLEPAY) {
            warning += "\n" + context.getString(R.string.str_apple_pay_warning);
        } else if (payWayType == PayWayType.WECHATPAY) {
        } else {
            warning += "\n" + context.getString(R.string.str_else_pay_warning);
        }

        binding.warningTv.setText(warning);


        // The pay way's request bit type is put into the request; the four flags are false.
        PayappAccountRequest payappAccountRequest = paymentDataSingleton.makeRequestPaymentData(false, false, false, false, payWayType.getRequestPayBitType());

        // Cancelling and hiding before the call means a failed request leaves no countdown on
        // screen.
        stopCountDownTimer();
        binding.timeTv.setVisibility(View.INVISIBLE);

        paymentSv.requestPayappAccountDirect(context, payappAccountRequest, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult response) {
                // Success here is isSuccess(), unlike the state "1" check in the plain QR panel.
                if (response.isSuccess()) {
                    startCountDownTimer();
                    binding.timeTv.setVisibility(View.VISIBLE);
                    PayappAccountResult result = response.getData(PayappAccountResult.class);
                    url = result.getDirecturl();
                    mulNo = result.getMul_no();
                    qrPayModuleListener.qrPayMulNo(mulNo);
                    try {
                        // A 200 x 200 QR bitmap is drawn from the returned URL. A WriterException
                        // is logged and leaves the image as it was.
                        binding.qrIv.setImageBitmap(ImageLib.makeQR(url, 200, 200));
                    } catch (WriterException we) {
                        we.printStackTrace();
                    }
                } else {
                    CustomToast.customToast(context, response.getMessage());
                    binding.qrIv.setImageResource(0);
                }
            }

            @Override
            public void fail(AppResult failResponse) {
            }
        });
    }

    public void paymentCheckAction() {

        // When the limiter refuses, a failAccount message is shown and mulNo is not sent.
        if(!callLimiter.canAction()) {
            CustomToast.customToastMiddle(context,context.getString(R.string.failAccount));
            return;
        }

        if(mulNo != null) qrPayModuleListener.qrPayPaymentCheckAction(mulNo);
    }
}
