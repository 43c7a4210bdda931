/*
 * Displays SubAccountData items as SubAccountAdapterView rows, passing each row the item plus a
 * single listener supplied from outside through setListener.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.SubAccountAdapterView;

public class SubAccountAdapter extends BaseJWAdapter<SubAccountData> {
    /**
     * Passed to rows only as they are bound in getView and null until setListener runs, so set it
     * before the list is first drawn.
     */
    SubAccountAdapterView.IEventListener listener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubAccountAdapterView view;
        if (convertView == null) {
            view = new SubAccountAdapterView(parent.getContext());
        } else {
            view = (SubAccountAdapterView) convertView;
        }
        view.bind(getItem(position), listener);
        return view;
    }

    public void setListener(SubAccountAdapterView.IEventListener listener) {
        this.listener = listener;
    }
}
