/*
 * Adapter for monthly payment rows: it reuses PayMonthAdapterView instances and binds each
 * PayMonthData with a currency unit and a search date. Those two values are shared by every row
 * and set through setData.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.PayMonthData;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.PayMonthAdapterView;

public class PayMonthAdapter extends BaseJWAdapter<PayMonthData> {
    /**
     * Null until setData is called; the same value is passed to every row.
     */
    CurrencyUnitType currencyUnitType;
    String searchDate;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayMonthAdapterView view;
        if (convertView == null) {
            view = new PayMonthAdapterView(parent.getContext());
        } else {
            view = (PayMonthAdapterView) convertView;
        }
        // A recycled convertView is cast directly, and bind is called on every pass so reused rows
        // show the new item.
        view.bind(getItem(position), currencyUnitType, searchDate);
        return view;
    }

    /**
     * Should be called before the list renders; rows already shown keep the old values until they
     * are rebound.
     */
    public void setData(CurrencyUnitType currencyUnitType, String searchDate) {
        this.currencyUnitType = currencyUnitType;
        this.searchDate = searchDate;
    }
}
