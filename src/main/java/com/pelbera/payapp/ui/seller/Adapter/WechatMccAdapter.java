/*
 * Produces WechatMccAdapterView rows for WechatMcc items. Each row is bound with its item, its
 * position and the listener given to setListener, letting the row report which entry was acted on.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.WechatMcc;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.WechatMccAdapterView;

public class WechatMccAdapter extends BaseJWAdapter<WechatMcc> {
    WechatMccAdapterView.IEventListener listener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WechatMccAdapterView view;
        if (convertView == null) {
            view = new WechatMccAdapterView(parent.getContext());
        } else {
            view = (WechatMccAdapterView) convertView;
        }
        // The position goes along with the item so a callback from a recycled row refers to its
        // current index, not the one it was first created for.
        view.bind(getItem(position), position, listener);
        return view;
    }

    public void setListener(WechatMccAdapterView.IEventListener listener) {
        this.listener = listener;
    }
}
