/*
 * Builds a list of setting sections, each row showing a category name and a nested CustomGridView
 * of that category's buttons. Every bind installs a fresh CustomGridViewInnerAdapter, and tapping
 * a grid cell sends that cell's ButtonType to the listener set on this adapter.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelbera.payapp.databinding.CustomGridViewItemBinding;
import com.pelbera.payapp.model.data.embed.SettingMenu;
import com.pelbera.payapp.model.data.embed.SettingMenuButtonModel;
import com.pelbera.payapp.model.type.ButtonType;
import com.pelbera.payapp.ui.common.Component.CustomGridView;

import java.util.ArrayList;

public class CustomGridViewWithHeaderAndFooterAdapter extends BaseAdapter {
    private ArrayList<SettingMenu> items;
    Context context;
    private IEventListener listener;

    /**
     * Keeps the caller's list itself, so the row count follows later changes to that list.
     */
    public CustomGridViewWithHeaderAndFooterAdapter(ArrayList<SettingMenu> arrayList) {
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        context = viewGroup.getContext();
        SettingMenu settingMenu = items.get(i);
        ViewHolder holder;
        if(view == null){
            // Inflation and the header and body lookups run once per new row; the holder stored in
            // the tag lets recycled rows skip them.
            CustomGridViewItemBinding binding = CustomGridViewItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            view = binding.getRoot();
            holder = new ViewHolder();
            holder.header = binding.header;
            holder.body = binding.body;
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
        holder.header.setText(settingMenu.getCategoryName());
        // A new inner adapter on each bind means a recycled row's grid shows only this section's
        // buttons.
        CustomGridViewInnerAdapter customGridViewInnerAdapter = new CustomGridViewInnerAdapter(settingMenu.getCategoryMenu());
        holder.body.setAdapter(customGridViewInnerAdapter);

        // Replaced on each bind so the lambda reads this row's inner adapter; the listener field
        // is read at tap time, so one set after binding still receives clicks.
        holder.body.setOnItemClickListener((adapterView, view1, position, l) -> {
            SettingMenuButtonModel item = customGridViewInnerAdapter.getItem(position);
            listener.buttonClicked(item.getButtonType());
        });

        return view;
    }


    public void setListener(IEventListener listener) {
        this.listener = listener;
    }

    public interface IEventListener {
        void buttonClicked(ButtonType type);
    }


    class ViewHolder {
        TextView header;
        CustomGridView body;
    }
}
