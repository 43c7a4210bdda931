/*
 * Adapter that shows MyLinkDetail items with MiniShopListAdapterView rows and reuses recycled
 * rows.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.MyLinkDetail;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.MiniShopListAdapterView;

public class MyLinkListAdapter extends BaseJWAdapter<MyLinkDetail> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MiniShopListAdapterView view;
        if (convertView == null) {
            view = new MiniShopListAdapterView(parent.getContext());
        } else {
            view = (MiniShopListAdapterView) convertView;
        }
        // No listener is passed, so these rows are bound with null for it.
        view.bind(getItem(position), null);
        return view;
    }
}
