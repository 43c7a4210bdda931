/*
 * Lists plain strings as DialogBottomActionSheetAdapterView rows, each bound with its text and the
 * adapter's listener. The count and the items come straight from the array given to setItems.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelbera.payapp.ui.seller.Adapter.view.DialogBottomActionSheetAdapterView;

public class DialogBottomActionSheetAdapter extends BaseAdapter {
    /**
     * Starts as an empty array, so getCount returns 0 before setItems is called.
     */
    String[] items = new String[0];
    DialogBottomActionSheetAdapterView.IEventListener listener;

    /**
     * Only swaps the array reference and does not notify the list, so the caller must trigger a
     * refresh for new items to appear.
     */
    public void setItems(String[] items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DialogBottomActionSheetAdapterView dialogBottomActionSheetAdapterView;
        if (convertView == null) {
            dialogBottomActionSheetAdapterView = new DialogBottomActionSheetAdapterView(parent.getContext());
        }else{
            dialogBottomActionSheetAdapterView = (DialogBottomActionSheetAdapterView) convertView;
        }
        // getItem returns the String at this index, so toString yields the text itself.
        dialogBottomActionSheetAdapterView.bind(getItem(position).toString(), listener);
        return dialogBottomActionSheetAdapterView;
    }

    public void setListener(DialogBottomActionSheetAdapterView.IEventListener listener) {
        this.listener = listener;
    }
}
