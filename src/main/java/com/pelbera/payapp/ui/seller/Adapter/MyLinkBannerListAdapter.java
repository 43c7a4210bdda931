/*
 * Adapter for MyLinkBannerData rows that reuses MyLinkBannerListAdapterView and binds each item
 * together with the listener set through setListener.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.embed.MyLinkBannerData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.MyLinkBannerListAdapterView;

public class MyLinkBannerListAdapter extends BaseJWAdapter<MyLinkBannerData> {
    MyLinkBannerListAdapterView.IEventListener listener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyLinkBannerListAdapterView view;
        // A non-null convertView is cast without a check, so only MyLinkBannerListAdapterView rows
        // may appear in this list.
        if (convertView == null) {
            view = new MyLinkBannerListAdapterView(parent.getContext());
        } else {
            view = (MyLinkBannerListAdapterView) convertView;
        }
        view.bind(getItem(position), listener);
        return view;
    }

    /**
     * Null until set; rows bound before this call receive null.
     */
    public void setListener(MyLinkBannerListAdapterView.IEventListener listener) {
        this.listener = listener;
    }
}
