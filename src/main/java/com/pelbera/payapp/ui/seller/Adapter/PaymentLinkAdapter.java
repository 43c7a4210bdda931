/*
 * Adapter for LinkGoodList rows that reuses PaymentLinkAdapterView instances and binds each with
 * the listener set through setListener.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.LinkGoodList;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.PaymentLinkAdapterView;

public class PaymentLinkAdapter extends BaseJWAdapter<LinkGoodList> {
    PaymentLinkAdapterView.IEventListener listener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaymentLinkAdapterView view;
        if (convertView == null) {
            view = new PaymentLinkAdapterView(parent.getContext());
        } else {
            view = (PaymentLinkAdapterView) convertView;
        }
        // Called on every pass, so a reused row shows its new item and the current listener.
        view.bind(getItem(position), listener);
        return view;
    }

    /**
     * Null until set; only rows bound after this call get the new listener.
     */
    public void setListener(PaymentLinkAdapterView.IEventListener listener) {
        this.listener = listener;
    }
}
