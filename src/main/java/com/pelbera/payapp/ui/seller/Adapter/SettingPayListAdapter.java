/*
 * Adapter for SettingPayListData rows that reuses SettingPayListAdapterView instances and binds
 * each with the listener stored through setListener.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.embed.SettingPayListData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.SettingPayListAdapterView;

public class SettingPayListAdapter extends BaseJWAdapter<SettingPayListData> {
    SettingPayListAdapterView.IEventListner listner;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SettingPayListAdapterView view;
        if (convertView == null) {
            view = new SettingPayListAdapterView(parent.getContext());
        } else {
            view = (SettingPayListAdapterView) convertView;
        }
        // Rebinding on every call makes a recycled row show the item at the new position.
        view.bind(getItem(position), listner);
        return view;
    }

    /**
     * Until this is called, rows are bound with a null listener.
     */
    public void setListener(SettingPayListAdapterView.IEventListner listner) {
        this.listner = listner;
    }
}
