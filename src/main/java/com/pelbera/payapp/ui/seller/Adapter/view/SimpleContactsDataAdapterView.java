/*
 * Shows one selected contact as a phone number, with the name in brackets when the name is
 * non-empty. Delete tap removes the contact from PaymentDataSingleton by phone number.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.AdapterSimpleConactsDataBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.data.ContactsData;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;

public class SimpleContactsDataAdapterView extends BaseJWLinearLayout {
    Context context;
    ContactsData data;
    private AdapterSimpleConactsDataBinding binding;
    PaymentDataSingleton paymentDataSingleton;

    public SimpleContactsDataAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterSimpleConactsDataBinding.inflate(LayoutInflater.from(context), this, true);
        binding.deleteLl.setOnClickListener(v->deleteLlAction());

        paymentDataSingleton = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class).getPaymentDataSingleton();
    }

    public void bind(ContactsData data){
        init(data);
    }

    private void init(ContactsData data){
        this.data = data;
        // An empty name shows only the phone. Otherwise phone P and name N show "P[N]".
        if(data.getName().isEmpty()){
            binding.phoneNumTv.setText(data.getPhone());
        }else{
            binding.phoneNumTv.setText(data.getPhone() +"[" + data.getName() + "]");
        }

    }

    /**
     * Removal is keyed by phone number, not by this ContactsData object.
     */
    public void deleteLlAction() {
        paymentDataSingleton.deletePhone(data.getPhone());
    }
}
