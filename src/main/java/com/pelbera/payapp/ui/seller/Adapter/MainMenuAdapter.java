/*
 * Adapter for main menu entries that reuses MainMenuAdapterView rows and binds each with the
 * parent, a column count, the item, an Activity and a listener. These last three are set together
 * through setData, and that call should come before rows are bound.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.embed.MainMenuData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.MainMenuAdapterView;

public class MainMenuAdapter extends BaseJWAdapter<MainMenuData> {
    Activity activity;
    /**
     * Zero until setData is called; passed to bind together with parent, presumably for sizing the
     * cell.
     */
    int column;
    MainMenuAdapterView.IEventListner listner;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainMenuAdapterView view;
        if (convertView == null) {
            view = new MainMenuAdapterView(parent.getContext());
        } else {
            view = (MainMenuAdapterView) convertView;
        }
        // A recycled convertView is cast without a type check, so every row of this list must be a
        // MainMenuAdapterView.
        view.bind(parent, column, getItem(position), activity, listner);
        return view;
    }

    /**
     * Sets the values shared by every row; without this call bind receives null activity and
     * listener and a column of 0.
     */
    public void setData(Activity activity, int column, MainMenuAdapterView.IEventListner listner) {
        this.activity = activity;
        this.column = column;
        this.listner = listner;
    }
}
