/*
 * Renders each AdjustListData item as a CalculateHistoryAdapterView row. A new row is built only
 * when convertView is null; otherwise the recycled row is cast and rebound to the item at this
 * position.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.AdjustListData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.CalculateHistoryAdapterView;

public class CalculateHistoryAdapter extends BaseJWAdapter<AdjustListData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalculateHistoryAdapterView calculateHistoryAdapterView;
        if (convertView == null) {
            calculateHistoryAdapterView = new CalculateHistoryAdapterView(parent.getContext());
        }else{
            calculateHistoryAdapterView = (CalculateHistoryAdapterView) convertView;
        }
        // Binding runs on both paths, so a reused row drops its old item's content.
        calculateHistoryAdapterView.bind(getItem(position));
        return calculateHistoryAdapterView;
    }
}
