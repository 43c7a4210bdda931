/*
 * Adapter for kiosk goods that picks one of two row views per call: a list-row view when
 * isListMode is set and a grid-cell view otherwise. Each branch reuses convertView only when it is
 * already the right view type, then binds the GoodsInfo at that position.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.KioskGoodsOrderAdapterView;
import com.pelbera.payapp.ui.seller.Adapter.view.KioskSelectGoodsGridAdapterView;

/**
 * Kiosk goods: list rows in list mode, grid cells otherwise. A recycled row of the other mode is
 * not reused.
 */
public class KioskGoodsOrderAdapter extends BaseJWAdapter<GoodsInfo> {
    /**
     * Defaults to false, so rows are grid cells until setIsListMode(true) is called.
     */
    boolean isListMode;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isListMode) {
            // The instanceof test also handles a null convertView; a recycled row of the other
            // mode fails it and a new view is built.
            KioskGoodsOrderAdapterView view = convertView instanceof KioskGoodsOrderAdapterView
                    ? (KioskGoodsOrderAdapterView) convertView : new KioskGoodsOrderAdapterView(parent.getContext());
            view.bind(getItem(position));
            return view;
        }
        KioskSelectGoodsGridAdapterView view = convertView instanceof KioskSelectGoodsGridAdapterView
                ? (KioskSelectGoodsGridAdapterView) convertView : new KioskSelectGoodsGridAdapterView(parent.getContext());
        view.bind(getItem(position));
        return view;
    }

    /**
     * Only views produced after this call follow the new mode; rows already on screen change when
     * the list is redrawn.
     */
    public void setIsListMode(boolean isListMode) {
        this.isListMode = isListMode;
    }
}
