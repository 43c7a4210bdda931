/*
 * Adapter for phone book entries that reuses PhoneBookAdapterView rows and binds each
 * PhoneBookData item.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.embed.PhoneBookData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.PhoneBookAdapterView;

public class PhoneBookAdapter extends BaseJWAdapter<PhoneBookData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhoneBookAdapterView view;
        // A new view is created only when nothing was recycled; otherwise the old row is cast and
        // rebound.
        if (convertView == null) {
            view = new PhoneBookAdapterView(parent.getContext());
        } else {
            view = (PhoneBookAdapterView) convertView;
        }
        view.bind(getItem(position));
        return view;
    }
}
