/*
 * Builds SubAccontLoginAdapterView rows for SellerSubIdData items. Each row gets its item, its
 * position and one shared event listener, so row events can be reported back with the index they
 * came from.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.SellerSubIdData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.SubAccontLoginAdapterView;

public class SubAccontLoginAdapter extends BaseJWAdapter<SellerSubIdData> {
    /**
     * Shared by every row and null until setListener is called. It is handed to a row only when
     * that row is bound in getView, so set it before the list is first drawn.
     */
    SubAccontLoginAdapterView.IEventListener listener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubAccontLoginAdapterView view;
        if (convertView == null) {
            view = new SubAccontLoginAdapterView(parent.getContext());
        } else {
            view = (SubAccontLoginAdapterView) convertView;
        }
        view.bind(getItem(position), position, listener);
        return view;
    }

    public void setListener(SubAccontLoginAdapterView.IEventListener listener) {
        this.listener = listener;
    }
}
