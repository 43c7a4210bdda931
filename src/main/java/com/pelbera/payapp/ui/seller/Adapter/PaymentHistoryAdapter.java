/*
 * Adapter for payment history rows that reuses PaymentHistoryAdapterView instances and binds each
 * PayListData item.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.PayListData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.PaymentHistoryAdapterView;

public class PaymentHistoryAdapter extends BaseJWAdapter<PayListData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaymentHistoryAdapterView view;
        // A recycled convertView is cast without a check, so this list must contain only this view
        // type.
        if (convertView == null) {
            view = new PaymentHistoryAdapterView(parent.getContext());
        } else {
            view = (PaymentHistoryAdapterView) convertView;
        }
        view.bind(getItem(position));
        return view;
    }
}
