/*
 * Turns each PhoneBookData item into a SimplePhoneDataAdapterView row. It creates a view with the
 * parent's context only when the list offers none to reuse, then rebinds it to the item at that
 * position.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.embed.PhoneBookData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.SimplePhoneDataAdapterView;

public class SimplePhoneDataAdapter extends BaseJWAdapter<PhoneBookData> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimplePhoneDataAdapterView view;
        if (convertView == null) {
            view = new SimplePhoneDataAdapterView(parent.getContext());
        } else {
            // Recycled rows are cast straight back, which relies on this adapter returning nothing
            // but SimplePhoneDataAdapterView instances.
            view = (SimplePhoneDataAdapterView) convertView;
        }
        view.bind(getItem(position));
        return view;
    }

}
