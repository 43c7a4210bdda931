/*
 * Renders KioskCategoryData items as KioskCategoryMngListAdapterView rows, handing each row its
 * item, the adapter-wide isModify flag and the shared listener.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.KioskCategoryData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.KioskCategoryMngListAdapterView;

public class KioskCategoryMngListAdapter extends BaseJWAdapter<KioskCategoryData> {
    /**
     * Public and read on every bind, so a change affects rows only when they are bound again; the
     * list must be refreshed after toggling it.
     */
    public Boolean isModify = false;
    KioskCategoryMngListAdapterView.IEventListener listener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KioskCategoryMngListAdapterView kioskCategoryMngListAdapterView;
        if (convertView == null) {
            kioskCategoryMngListAdapterView = new KioskCategoryMngListAdapterView(parent.getContext());
        }else{
            kioskCategoryMngListAdapterView = (KioskCategoryMngListAdapterView) convertView;
        }
        kioskCategoryMngListAdapterView.bind(getItem(position), isModify, listener);
        return kioskCategoryMngListAdapterView;
    }

    /**
     * Rows receive the listener only through bind, so rows already bound get the new one on their
     * next getView.
     */
    public void setListener(KioskCategoryMngListAdapterView.IEventListener listener) {
        this.listener = listener;
    }
}
