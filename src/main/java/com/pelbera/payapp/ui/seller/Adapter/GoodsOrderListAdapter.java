/*
 * Shows GoodsInfo items as GoodsOrderListAdapterView rows. Unlike a plain bind-only adapter, it
 * also calls useDeleteAction on each row after binding it.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.GoodsOrderListAdapterView;

public class GoodsOrderListAdapter extends BaseJWAdapter<GoodsInfo> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsOrderListAdapterView goodsOrderListAdapterView;
        if (convertView == null) {
            goodsOrderListAdapterView = new GoodsOrderListAdapterView(parent.getContext());
        }else{
            goodsOrderListAdapterView = (GoodsOrderListAdapterView) convertView;
        }
        goodsOrderListAdapterView.bind(getItem(position));
        // Called on every bind, new or recycled, so each returned row has had useDeleteAction
        // applied after its item was bound.
        goodsOrderListAdapterView.useDeleteAction();
        return goodsOrderListAdapterView;
    }

}
