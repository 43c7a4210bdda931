/*
 * Shows GoodsInfo items as GoodsOrderGridAdapterView cells, reusing recycled cells and binding
 * each to the item at its position.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.GoodsOrderGridAdapterView;

public class GoodsAdapter extends BaseJWAdapter<GoodsInfo> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsOrderGridAdapterView goodsOrderGridAdapterView;
        if (convertView == null) {
            goodsOrderGridAdapterView = new GoodsOrderGridAdapterView(parent.getContext());
        }else{
            // The cast assumes every recycled view handed back came from this adapter.
            goodsOrderGridAdapterView = (GoodsOrderGridAdapterView) convertView;
        }
        goodsOrderGridAdapterView.bind(getItem(position));
        return goodsOrderGridAdapterView;
    }

}
