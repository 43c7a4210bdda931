/*
 * Feeds card reader records to a list view. setData swaps in the backing list, and getView
 * inflates a row or reuses a recycled one, fills its date, count, state and type text views, and
 * maps the state code to a string resource. A ViewHolder stored in each row's tag spares recycled
 * rows from repeating the findViewById calls.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelbera.payapp.R;
import com.pelbera.payapp.model.data.CardReaderData;

import java.util.ArrayList;
import java.util.List;

public class CardReaderBuyAdapter extends BaseAdapter
{
    private LayoutInflater mInflater;
    private List<CardReaderData> mDataList = new ArrayList<>();
    private Context mContext;

    public CardReaderBuyAdapter(Context context)
    {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }


    /**
     * Only replaces the reference, so the caller must call notifyDataSetChanged before the list
     * redraws; a null list makes getCount return zero.
     */
    public void setData(List<CardReaderData> data) {
        mDataList = data;
    }

    @Override
    public int getCount() {
        if(null != mDataList) {
            return mDataList.size();
        }
        return 0;
    }

    @Override
    public CardReaderData getItem(int position) {
        if(null != mDataList) {
            return mDataList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;

        // A recycled row already carries its ViewHolder in its tag, so only new rows are inflated
        // and searched for their views.
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_card_reader_list, null);
            holder.mTvDate = convertView.findViewById(R.id.tv_date);
            holder.mTvCount = convertView.findViewById(R.id.tv_count);
            holder.mTvState = convertView.findViewById(R.id.tv_state);
            holder.mTvType = convertView.findViewById(R.id.tv_type);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        CardReaderData object = mDataList.get(position);

        holder.mTvDate.setText(object.getWdate());
        holder.mTvCount.setText(object.getCnt());

        // Codes "0" to "3" each map to their own resource. Any other code leaves state null, and
        // TextView.setText then shows an empty view.
        String state = null;
        if(object.getState().equals("0")) {
            state = mContext.getString(R.string.cardReaderState_0);
        }else if(object.getState().equals("1")) {
            state = mContext.getString(R.string.cardReaderState_1);
        }else if(object.getState().equals("2")) {
            state = mContext.getString(R.string.cardReaderState_2);
        }else if(object.getState().equals("3")) {
            state = mContext.getString(R.string.cardReaderState_3);
        }
        holder.mTvState.setText(state);
        holder.mTvType.setText(object.getType());

        return convertView;
    }

    /**
     * Caches the four text views of one row so getView can bind data without searching the layout
     * again.
     */
    class ViewHolder {
        TextView mTvDate;
        TextView mTvCount;
        TextView mTvState;
        TextView mTvType;
    }
}
