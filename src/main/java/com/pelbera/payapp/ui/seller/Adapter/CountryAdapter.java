/*
 * Lists Country items as CountryAdapterView rows. A new row is made only when convertView is null,
 * and every returned row is rebound to the Country at that position.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.Country;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.CountryAdapterView;

public class CountryAdapter extends BaseJWAdapter<Country> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryAdapterView countryAdapterView;
        if (convertView == null) {
            countryAdapterView = new CountryAdapterView(parent.getContext());
        }else{
            // The cast relies on the list recycling only rows produced by this adapter.
            countryAdapterView = (CountryAdapterView) convertView;
        }
        countryAdapterView.bind(getItem(position));
        return countryAdapterView;
    }
}
