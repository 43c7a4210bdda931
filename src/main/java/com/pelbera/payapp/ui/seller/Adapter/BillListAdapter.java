/*
 * Turns each BillMember item into a BillListAdapterView row. A row is created only when the list
 * has none to recycle, and recycled rows are rebound with the current item and the shared
 * listener.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.BillMember;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.BillListAdapterView;

public class BillListAdapter extends BaseJWAdapter<BillMember> {
    /**
     * Passed into every bind call, so a listener set with setListener reaches rows bound after
     * that call; it stays null until set.
     */
    BillListAdapterView.IEventListener listener;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BillListAdapterView billListAdapterView;
        if (convertView == null) {
            billListAdapterView = new BillListAdapterView(parent.getContext());
        }else{
            billListAdapterView = (BillListAdapterView) convertView;
        }
        billListAdapterView.bind(getItem(position), listener);
        return billListAdapterView;
    }

    public void setListener(BillListAdapterView.IEventListener listener) {
        this.listener = listener;
    }
}
