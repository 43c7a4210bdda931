package com.pelbera.payapp.ui.CustomObject.Controller.Base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base: holds the items, and subclasses only build the row in getView.
 */
public abstract class BaseJWAdapter<T> extends BaseAdapter {
    protected List<T> items = new ArrayList<>();

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
