/*
 * Adapter for PayTypeSelectData rows that reuses PayTypeAdapterView instances and passes each row
 * the listener set with setListner.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.PayTypeSelectData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.PayTypeAdapterView;

public class PayTypeAdapter extends BaseJWAdapter<PayTypeSelectData> {
    PayTypeAdapterView.IEventListner listner;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayTypeAdapterView view;
        // The cast assumes every recycled row came from this adapter's PayTypeAdapterView.
        if (convertView == null) {
            view = new PayTypeAdapterView(parent.getContext());
        } else {
            view = (PayTypeAdapterView) convertView;
        }
        view.bind(getItem(position), listner);
        return view;
    }

    /**
     * Null until called; rows bound earlier keep whatever listener they were given.
     */
    public void setListner(PayTypeAdapterView.IEventListner listner) {
        this.listner = listner;
    }
}
