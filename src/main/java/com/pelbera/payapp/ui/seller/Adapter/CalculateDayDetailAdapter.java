/*
 * Supplies CalculateDayDetailAdapterView rows for a list of CalculateDayDetailItemData. It reuses
 * the recycled row when one is given and always rebinds it, so the row never shows a previous
 * item's data.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.embed.CalculateDayDetailItemData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.CalculateDayDetailAdapterView;

public class CalculateDayDetailAdapter extends BaseJWAdapter<CalculateDayDetailItemData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalculateDayDetailAdapterView calculateDayDetailAdapterView;
        if (convertView == null) {
            calculateDayDetailAdapterView = new CalculateDayDetailAdapterView(parent.getContext());
        }else{
            // The cast holds only because every row this adapter hands out is a
            // CalculateDayDetailAdapterView.
            calculateDayDetailAdapterView = (CalculateDayDetailAdapterView) convertView;
        }
        calculateDayDetailAdapterView.bind(getItem(position));
        return calculateDayDetailAdapterView;
    }
}
