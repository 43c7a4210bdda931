/*
 * Adapter for NoticeData rows that reuses NoticeListAdapterView instances between positions.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.NoticeData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.NoticeListAdapterView;

public class NoticeListAdapter extends BaseJWAdapter<NoticeData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeListAdapterView view;
        if (convertView == null) {
            view = new NoticeListAdapterView(parent.getContext());
        } else {
            view = (NoticeListAdapterView) convertView;
        }
        // Rows are bound with a null listener; this adapter gives them no event handler.
        view.bind(getItem(position), null);
        return view;
    }
}
