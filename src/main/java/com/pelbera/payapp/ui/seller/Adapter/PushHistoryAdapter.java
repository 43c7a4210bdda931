/*
 * Adapter for push history entries that reuses PushHistoryAdapterView rows and binds each PushList
 * with the listener set through setLisener.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.PushList;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.PushHistoryAdapterView;

public class PushHistoryAdapter extends BaseJWAdapter<PushList> {
    PushHistoryAdapterView.IEventLisener lisener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PushHistoryAdapterView view;
        if (convertView == null) {
            view = new PushHistoryAdapterView(parent.getContext());
        } else {
            view = (PushHistoryAdapterView) convertView;
        }
        // The listener may still be null here if setLisener has not been called.
        view.bind(getItem(position), lisener);
        return view;
    }

    /**
     * Applies to rows bound from now on; visible rows change when rebound.
     */
    public void setLisener(PushHistoryAdapterView.IEventLisener lisener) {
        this.lisener = lisener;
    }
}
