/*
 * Shows FixedDayData entries as single TextView day cells and marks selected entries with a filled
 * circle background and white text. The list comes from setData and is read directly on each
 * getView. The constructor's context supplies the strings and colors.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterFixedDayBinding;
import com.pelbera.payapp.model.data.embed.FixedDayData;

import java.util.ArrayList;
import java.util.List;

public class FixedDayAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Starts empty, so getCount is 0 before setData is called.
     */
    private List<FixedDayData> dataList = new ArrayList<>();
    private Context context;
    public FixedDayAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show once the view
     * refreshes.
     */
    public void setData(List<FixedDayData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public FixedDayData getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            AdapterFixedDayBinding binding = AdapterFixedDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            viewHolder = new ViewHolder();
            viewHolder.dayTv = binding.dayTv;
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        FixedDayData fixedDayData = dataList.get(position);
        // When getVal() is 90, the cell shows the str_end_day string instead of getDay().
        if(fixedDayData.getVal() == 90){
            viewHolder.dayTv.setText(context.getString(R.string.str_end_day));
        }else {
            viewHolder.dayTv.setText(fixedDayData.getDay());
        }
        // Both branches set the text color and the background, which a recycled cell needs;
        // otherwise a cell reused from a selected day would keep its circle and white text.
        if(fixedDayData.isSelect()){
            viewHolder.dayTv.setBackgroundResource(R.drawable.circle_strawberry_31dp);
            viewHolder.dayTv.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            viewHolder.dayTv.setTextColor(context.getResources().getColor(R.color.black_two));
            // Resource id 0 removes the background drawable.
            viewHolder.dayTv.setBackgroundResource(0);
        }

        return convertView;
    }
    class ViewHolder {
        TextView dayTv;
    }
}
