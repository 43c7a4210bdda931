/*
 * Adapter for dialog list rows: each row inflates its own layout, shows the item's title and, when
 * tapped, passes that item to the IEventListener supplied at construction. Context, theme
 * controller and listener are fixed in the constructor together with the item list.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.databinding.AdapterListDialogBinding;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.List;

/**
 * Rows of DialogList: each shows its title, and a tap hands its item to the listener.
 */
public class ListDialogAdapter extends BaseJWAdapter<DialogListData> {
    /**
     * Used for the LayoutInflater in getView rather than the parent's context.
     */
    Context context;
    ThemeController themeController;
    IEventListener listener;

    /**
     * themeController is stored but not read in this class.
     */
    public ListDialogAdapter(Context context, List<DialogListData> list, ThemeController themeController, IEventListener listener) {
        this.context = context;
        this.themeController = themeController;
        this.listener = listener;
        setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated on every call with convertView ignored, so each row gets its own click
        // lambda bound to its own data.
        AdapterListDialogBinding binding = AdapterListDialogBinding.inflate(LayoutInflater.from(context), parent, false);
        DialogListData data = getItem(position);
        binding.valueTv.setText(data.getTitle());
        // The lambda captures this row's data, so a tap reports the item at this position when the
        // row was built; the listener is called without a null check.
        binding.llBtn.setOnClickListener(v -> listener.onProcess(data));
        return binding.getRoot();
    }

    /**
     * Called with the tapped row's DialogListData.
     */
    public interface IEventListener {
        void onProcess(DialogListData dialogListData);
    }
}
