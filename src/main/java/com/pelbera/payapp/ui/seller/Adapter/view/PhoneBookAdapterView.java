/*
 * Shows one phone-book contact with a checkbox. The checkbox reflects the contact's checked flag,
 * which lives on the shared PhoneBookData and is toggled through SubAccountManyRegistSingleton.
 * Tapping the row flips the flag and notifies the singleton. While attached, every row listens to
 * the singleton's subject and re-reads its own item's flag, so rows stay in step when the shared
 * selection changes elsewhere.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.AdapterPhoneBookBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.model.data.embed.PhoneBookData;
import com.pelbera.payapp.singleton.SubAccountManyRegistSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import dagger.hilt.android.EntryPointAccessors;
import rx.Subscription;

public class PhoneBookAdapterView extends BaseJWLinearLayout {
    Context context;
    PhoneBookData phoneBookData;
    private AdapterPhoneBookBinding binding;
    SubAccountManyRegistSingleton manyRegistSingleton;

    public PhoneBookAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterPhoneBookBinding.inflate(LayoutInflater.from(context), this, true);

        binding.clickLl.setOnClickListener(v-> clickLlAction());

        // The view is not injected, so the singleton is fetched from the application-level Hilt
        // entry point.
        manyRegistSingleton = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class).getSubAccountManyRegistSingleton();
    }

    @Override
    protected Subscription subscribeWhileAttached() {
        // While attached, the row re-reads the checked flag of the currently bound item each
        // time the shared subject emits.
        Subscription subscription = SubAccountManyRegistSingleton.getSubject().subscribe(
                call -> {
                    if (this.phoneBookData != null) binding.chkbox.setChecked(this.phoneBookData.isChecked());
                }
        );
        // Syncs once right away, because the subject only reports changes made after subscribing.
        if (phoneBookData != null) binding.chkbox.setChecked(phoneBookData.isChecked());
        return subscription;
    }

    public void bind(PhoneBookData data){
        init(data);
    }

    private void init(PhoneBookData phoneBookData){
        this.phoneBookData = phoneBookData;

        // The checkbox is disabled, so the checked state changes only through the row tap in
        // clickLlAction.
        binding.chkbox.setEnabled(false);
        binding.nameTv.setText(phoneBookData.getName());
        binding.phoneTv.setText(phoneBookData.getPhoneNo());
        binding.chkbox.setChecked(phoneBookData.isChecked());
    }

    /**
     * Flips the shared item's flag first, so selectCheck and any rows refreshed after call() read
     * the new value.
     */
    public void clickLlAction() {
        phoneBookData.setChecked(!phoneBookData.isChecked());
        manyRegistSingleton.selectCheck(phoneBookData);
        manyRegistSingleton.call();
    }
}
