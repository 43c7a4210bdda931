/*
 * Shows a payment QR image fetched from the server and lets the seller ask whether it has been
 * paid. The constructor inflates the layout, wires the check button and takes services from the
 * Hilt entry point. init sets the listener and the call limiter, and must run before start or a
 * button press. start requests an account only while no QR URL is cached. It stores the returned
 * URL and mulNo, reports mulNo to the listener and loads the image with Glide; later calls reuse
 * the cached URL. The check button forwards the stored mulNo through the limiter.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupQrModuleBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.CallLimiter;
import com.pelbera.payapp.model.data.PayappAccountRequest;
import com.pelbera.payapp.model.data.PayappAccountResult;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.type.embed.AppInputWayType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import dagger.hilt.android.EntryPointAccessors;

public class QrModuleViewGroup extends BaseJWLinearLayout {

    public interface QrModuleListener {
        void qrPaymentCheckAction(String mulNo);
        void qrMulNo(String mulNo);
    }

    /**
     * Null until the first successful request; start treats null as the signal to ask the server.
     */
    String qrUrl = null;
    /**
     * Set only on success, so a payment check before then sends nothing.
     */
    String mulNo;

    Context context = getContext();
    QrModuleListener qrModuleListener;

    private ViewGroupQrModuleBinding binding;

    MySharedPref mySharedPref;
    PaymentSv paymentSv;
    PaymentDataSingleton paymentDataSingleton;
    CallLimiter callLimiter;

    public QrModuleViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewGroupQrModuleBinding.inflate(LayoutInflater.from(context), this, true);
        binding.paymentCheck.setOnClickListener(v -> {
            paymentCheckAction();
        });

        PayappEntryPoint payappEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);

        mySharedPref = payappEntryPoint.getMySharedPref();
        paymentSv = payappEntryPoint.getPaymentSv();
        paymentDataSingleton = payappEntryPoint.getPaymentDataSingleton();
    }

    public void init(QrModuleListener qrModuleListener) {
        this.qrModuleListener = qrModuleListener;
        // paymentCheckAction asks this limiter before each check.
        this.callLimiter = new CallLimiter(1,2000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void start() {

        // appInputWayType comes from the base layout. App-to-app and app-link entries get their
        // own warning text; other ways keep the layout's text.
        if(appInputWayType == AppInputWayType.APP_TO_APP || appInputWayType == AppInputWayType.APP_LINK) {
            binding.qrPayWarningTv.setText(context.getString(R.string.str_qr_pay_warning_app_to_app));
        }

        if( this.qrUrl == null) {

            // The request is built from the shared payment data with all four flags false and no
            // pay-bit type.
            PayappAccountRequest payappAccountRequest = paymentDataSingleton.makeRequestPaymentData(false ,false, false, false, null);

            paymentSv.requestPayappAccount(context, payappAccountRequest, new RestCallback<AppResult>() {
                @Override
                public void success(AppResult response) {
                    // Only state "1" counts as success. Anything else shows the server message and
                    // clears the image.
                    if(response.getState().equals("1")) {
                        PayappAccountResult result = response.getData(PayappAccountResult.class);
                        qrUrl = result.getQrurl();
                        mulNo = result.getMul_no();
                        qrModuleListener.qrMulNo(mulNo);
                        setQrImg();
                    }
                    else {
                        CustomToast.customToast(context, response.getMessage());
                        // Resource 0 clears whatever image was shown.
                        binding.qrIv.setImageResource(0);
                    }
                }

                @Override
                public void fail(AppResult failResponse) {
                    CustomToast.customToast(context, failResponse.getMessage());
                    binding.qrIv.setImageResource(0);
                }
            });
        }
        else {
            setQrImg();
        }
    }

    private void setQrImg() {
        // The default image is shown while loading and again if the load fails.
        Glide.with(context)
                .load(qrUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.default_img152).error(R.drawable.default_img152))
                .into(binding.qrIv);
    }

    public void paymentCheckAction() {

        // When the limiter refuses, a failAccount message is shown and no check is sent.
        if(!callLimiter.canAction()) {
            CustomToast.customToastMiddle(context,context.getString(R.string.failAccount));
            return;
        }

        if(mulNo != null) qrModuleListener.qrPaymentCheckAction(mulNo);
    }
}
