/*
 * Shows PacCalendarData items as CalculateMonthStateAdapterView rows, passing each row the item
 * plus one date string shared by the whole adapter.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.model.data.PacCalendarData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWAdapter;
import com.pelbera.payapp.ui.seller.Adapter.view.CalculateMonthStateAdapterView;

public class CalculateMonthStateAdapter extends BaseJWAdapter<PacCalendarData> {
    /**
     * Null until setData is called, so rows bound before that receive null as their date.
     */
    String date;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalculateMonthStateAdapterView calculateMonthStateAdapterView;
        if (convertView == null) {
            calculateMonthStateAdapterView = new CalculateMonthStateAdapterView(parent.getContext());
        }else{
            calculateMonthStateAdapterView = (CalculateMonthStateAdapterView) convertView;
        }
        calculateMonthStateAdapterView.bind(getItem(position), date);
        return calculateMonthStateAdapterView;
    }

    /**
     * Only stores the date; rows already on screen keep the old value until the list asks for them
     * again through getView.
     */
    public void setData(String date) {
        this.date = date;
    }
}
