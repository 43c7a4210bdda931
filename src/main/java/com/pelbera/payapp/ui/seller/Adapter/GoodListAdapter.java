/*
 * Presents GoodsInfo items as GoodListAdapterView rows, creating a row only when none is recycled
 * and rebinding each row to its current item.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.GoodListAdapterView;

public class GoodListAdapter extends BaseJWAdapter<GoodsInfo> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodListAdapterView goodListAdapterView;
        if (convertView == null) {
            goodListAdapterView = new GoodListAdapterView(parent.getContext());
        }else{
            goodListAdapterView = (GoodListAdapterView) convertView;
        }
        // Binding on every call keeps recycled rows from showing the goods they held before.
        goodListAdapterView.bind(getItem(position));
        return goodListAdapterView;
    }
}
