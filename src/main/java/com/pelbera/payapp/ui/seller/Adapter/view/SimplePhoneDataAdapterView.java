/*
 * Shows one entry chosen for sub-account registration. Delete tap removes it from
 * SubAccountManyRegistSingleton and then calls call(), the same call PhoneBookAdapterView makes
 * after changing a checked flag.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.AdapterSimplePhoneDataBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.data.embed.PhoneBookData;
import com.pelbera.payapp.singleton.SubAccountManyRegistSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;

public class SimplePhoneDataAdapterView extends BaseJWLinearLayout {
    Context context;
    PhoneBookData data;
    private AdapterSimplePhoneDataBinding binding;
    SubAccountManyRegistSingleton manyRegistSingleton;

    public SimplePhoneDataAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterSimplePhoneDataBinding.inflate(LayoutInflater.from(context), this, true);
        binding.deleteLl.setOnClickListener(v-> deleteLlAction());

        manyRegistSingleton = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class).getSubAccountManyRegistSingleton();
    }

    public void bind(PhoneBookData data){
        init(data);
    }

    private void init(PhoneBookData data){
        this.data = data;
        // The entry's name, not its number, goes into phoneNumTv.
        binding.phoneNumTv.setText(data.getName());
    }

    /**
     * Deletes first, so the state is already updated when call() runs.
     */
    public void deleteLlAction() {
        manyRegistSingleton.delete(data);
        manyRegistSingleton.call();
    }
}
