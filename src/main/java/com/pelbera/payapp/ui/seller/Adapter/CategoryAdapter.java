/*
 * Displays SubIdLevelData items as CategoryAdapterView rows, reusing recycled rows and binding
 * each to the item at its position.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.SubIdLevelData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.CategoryAdapterView;

public class CategoryAdapter extends BaseJWAdapter<SubIdLevelData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryAdapterView rowView;
        if (convertView == null) {
            rowView = new CategoryAdapterView(parent.getContext());
        }else{
            rowView = (CategoryAdapterView) convertView;
        }
        // Rebinding on both branches keeps recycled rows from showing stale data.
        rowView.bind(getItem(position));
        return rowView;
    }
}
