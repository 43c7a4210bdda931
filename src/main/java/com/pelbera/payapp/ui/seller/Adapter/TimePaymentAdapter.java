/*
 * Maps each FixedPeriodPaymentListData item to a TimePaymentAdapterView row, creating a view with
 * the parent's context only when no recycled one is passed in.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.FixedPeriodPaymentListData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.TimePaymentAdapterView;

public class TimePaymentAdapter extends BaseJWAdapter<FixedPeriodPaymentListData> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimePaymentAdapterView view;
        if (convertView == null) {
            view = new TimePaymentAdapterView(parent.getContext());
        } else {
            view = (TimePaymentAdapterView) convertView;
        }
        // Binding runs for both new and recycled rows, so the row always shows the item at this
        // position.
        view.bind(getItem(position));
        return view;
    }

}
