/*
 * Displays a single already-formatted price string.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.AdapterSimplePriceBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class SimplePriceAdapterView extends BaseJWLinearLayout {
    Context context;
    private AdapterSimplePriceBinding binding;

    public SimplePriceAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterSimplePriceBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The text is shown exactly as given; no formatting happens here.
     */
    public void bind(String price){
        init(price);
    }

    private void init(String price){
        binding.priceTv.setText(price);
    }
}
