/*
 * Adapter for one settings category's buttons; it builds one text cell per SettingMenuButtonModel
 * from the list given at construction.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.databinding.CustomGridViewBodyBinding;
import com.pelbera.payapp.model.data.embed.SettingMenuButtonModel;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;

import java.util.ArrayList;

/**
 * The buttons of one settings category, each cell showing the button's name.
 */
public class CustomGridViewInnerAdapter extends BaseJWAdapter<SettingMenuButtonModel> {

    public CustomGridViewInnerAdapter(ArrayList<SettingMenuButtonModel> list) {
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not used, so nothing from an
        // earlier row carries over. Passing parent with attach false gives the row its layout
        // params while leaving attachment to the adapter view.
        CustomGridViewBodyBinding binding = CustomGridViewBodyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.bodyTv.setText(getItem(position).getButtonName());
        return binding.getRoot();
    }
}
