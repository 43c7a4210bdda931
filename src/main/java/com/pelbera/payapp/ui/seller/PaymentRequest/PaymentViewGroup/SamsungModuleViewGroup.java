/*
 * Adds a Samsung Pay layout to the NFC card-read base class and hands that base its timer text
 * view. Call init after construction, because it passes binding.timeTv, which exists only once the
 * constructor has inflated the layout.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.ViewGroupSamsungPayModuleBinding;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.paymentLib.nfc.NfcSamsungCardReadLib;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;

public class SamsungModuleViewGroup extends NfcSamsungCardReadLib {

    private ViewGroupSamsungPayModuleBinding binding;

    public SamsungModuleViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewGroupSamsungPayModuleBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void init(PaymentRequestActivity activity,ApiInitialization apiInitialization, NfcSamsungCardReadLib.Listener listener) {
        // The base receives the activity, the fixed label "samsung", the timer view, the API setup
        // and the listener.
        super.init(activity, "samsung", binding.timeTv, apiInitialization, listener);

    }
}
