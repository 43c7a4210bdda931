/*
 * Adapter for DBMainAccount rows that reuses MainAccountAdapterView instances and binds each one
 * with its item, its position and the listener set through setListner.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.DataBase.data.DBMainAccount;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.MainAccountAdapterView;

public class MainAccountAdapter extends BaseJWAdapter<DBMainAccount> {
    /**
     * Stays null until setListner is called; bind then receives null.
     */
    MainAccountAdapterView.IEventListner listner;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainAccountAdapterView view;
        // A non-null convertView is cast directly, so this list must contain only
        // MainAccountAdapterView rows.
        if (convertView == null) {
            view = new MainAccountAdapterView(parent.getContext());
        } else {
            view = (MainAccountAdapterView) convertView;
        }
        // Passing the position lets the row view report which index it shows.
        view.bind(getItem(position), position, listner);
        return view;
    }

    /**
     * Takes effect for rows bound afterwards; visible rows keep the listener they were bound with
     * until rebound.
     */
    public void setListner(MainAccountAdapterView.IEventListner listner) {
        this.listner = listner;
    }
}
