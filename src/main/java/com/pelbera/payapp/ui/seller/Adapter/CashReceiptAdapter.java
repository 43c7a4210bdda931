/*
 * Maps each CashRecieptListData entry to a CashReceiptAdapterView row, creating rows only when
 * nothing is recycled and rebinding every row it returns.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.CashRecieptListData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.CashReceiptAdapterView;

public class CashReceiptAdapter extends BaseJWAdapter<CashRecieptListData> {
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashReceiptAdapterView cashReceiptAdapterView;
        if (convertView == null) {
            cashReceiptAdapterView = new CashReceiptAdapterView(parent.getContext());
        }else{
            // The recycled view is assumed to be a row this adapter built earlier, which is what
            // lets the cast succeed.
            cashReceiptAdapterView = (CashReceiptAdapterView) convertView;
        }
        cashReceiptAdapterView.bind(getItem(position));
        return cashReceiptAdapterView;
    }
}
