/*
 * Shows SubAccountData items through SubAccountPaymentHistoryAdapterView rows, which take no
 * listener. A recycled row is reused when offered and is always rebound to the item at the
 * requested position.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.SubAccountPaymentHistoryAdapterView;

public class SubAccountPaymentHistoryAdapter extends BaseJWAdapter<SubAccountData> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubAccountPaymentHistoryAdapterView view;
        // A new row is inflated only when the list has nothing to recycle. Otherwise the cast
        // relies on this adapter returning only this view type.
        if (convertView == null) {
            view = new SubAccountPaymentHistoryAdapterView(parent.getContext());
        } else {
            view = (SubAccountPaymentHistoryAdapterView) convertView;
        }
        view.bind(getItem(position));
        return view;
    }

}
