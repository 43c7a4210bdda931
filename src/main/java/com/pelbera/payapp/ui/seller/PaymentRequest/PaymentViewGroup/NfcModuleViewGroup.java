/*
 * Inflates the NFC card-read layout into itself and hands its base class, NfcSamsungCardReadLib,
 * the host activity, the "nfc" tag, the layout's time text view, the API initialization object and
 * the listener.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbera.payapp.databinding.ViewGroupNfcModuleBinding;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.paymentLib.nfc.NfcSamsungCardReadLib;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;

public class NfcModuleViewGroup extends NfcSamsungCardReadLib {
    private ViewGroupNfcModuleBinding binding;


    public NfcModuleViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = ViewGroupNfcModuleBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void init(PaymentRequestActivity activity, ApiInitialization apiInitialization, Listener l){
        // The binding is inflated in the constructor, so timeTv already exists by the time init
        // passes it to the base class.
        super.init(activity, "nfc", binding.timeTv, apiInitialization, l);
    }
}
