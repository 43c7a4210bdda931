/*
 * Renders a list of plain strings as SimplePriceAdapterView rows, reusing a recycled row when one
 * is given and binding the string at that position.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.SimplePriceAdapterView;

public class SimplePriceAdapter extends BaseJWAdapter<String> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimplePriceAdapterView view;
        if (convertView == null) {
            view = new SimplePriceAdapterView(parent.getContext());
        } else {
            view = (SimplePriceAdapterView) convertView;
        }
        // Rebinding runs on every call, so a recycled row never keeps text from its previous
        // position.
        view.bind(getItem(position));
        return view;
    }
}
