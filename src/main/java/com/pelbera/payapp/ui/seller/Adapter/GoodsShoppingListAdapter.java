/*
 * Turns each GoodsInfo item of this adapter into a list row, where every row is a
 * GoodsShoppingListAdapterView that shows that item and lets the user edit its quantity.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.GoodsInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.GoodsShoppingListAdapterView;

public class GoodsShoppingListAdapter extends BaseJWAdapter<GoodsInfo> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsShoppingListAdapterView adapterView;
        if (convertView == null) {
            adapterView = new GoodsShoppingListAdapterView(parent.getContext());
        } else {
            // A recycled row is one this method returned earlier, so the cast holds, and bind
            // below replaces whatever item the row showed before.
            adapterView = (GoodsShoppingListAdapterView) convertView;
        }
        adapterView.bind(getItem(position));
        return adapterView;
    }
}
