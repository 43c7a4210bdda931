/*
 * Shows KioskGoodsData items as KioskGoodsMngListAdapterView rows, binding each with its item and
 * the listener supplied through setListener.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.KioskGoodsData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.KioskGoodsMngListAdapterView;

public class KioskGoodsMngListAdapter extends BaseJWAdapter<KioskGoodsData> {
    /**
     * Null until setListener runs; it is passed to bind for every row, new or recycled.
     */
    KioskGoodsMngListAdapterView.IEventListener listener;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KioskGoodsMngListAdapterView kioskGoodsMngListAdapterView;
        if (convertView == null) {
            kioskGoodsMngListAdapterView = new KioskGoodsMngListAdapterView(parent.getContext());
        }else{
            kioskGoodsMngListAdapterView = (KioskGoodsMngListAdapterView) convertView;
        }
        // A recycled row is rebound with both the current item and the current listener, so a
        // listener change reaches it on its next bind.
        kioskGoodsMngListAdapterView.bind(getItem(position), listener);
        return kioskGoodsMngListAdapterView;
    }

    public void setListener(KioskGoodsMngListAdapterView.IEventListener listener) {
        this.listener = listener;
    }
}
