/*
 * Supplies list rows for ContactsData items by reusing a recycled SimpleContactsDataAdapterView or
 * creating one, then binding the item at the requested position into it.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.ContactsData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.SimpleContactsDataAdapterView;

public class SimpleContactsDataAdapter extends BaseJWAdapter<ContactsData> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleContactsDataAdapterView view;
        // A null convertView means the list has no row to recycle. The cast in the other branch
        // holds because getView only ever returns this view type.
        if (convertView == null) {
            view = new SimpleContactsDataAdapterView(parent.getContext());
        } else {
            view = (SimpleContactsDataAdapterView) convertView;
        }
        view.bind(getItem(position));
        return view;
    }

}
