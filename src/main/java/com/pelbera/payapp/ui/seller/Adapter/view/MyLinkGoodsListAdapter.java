/*
 * A RecyclerView adapter for an item list that can be reordered by dragging. Each holder is built
 * with the current isModify flag. Each bind wraps the adapter's listener so a delete reports the
 * item bound at that position and a drag start passes the holder through. onItemMove, called from
 * the touch helper callback, swaps two items but leaves each position's value in place.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbera.payapp.databinding.AdapterMylinkGoodsListBinding;
import com.pelbera.payapp.model.data.MyLinkItemInfoData;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkGoodTouchHelperCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyLinkGoodsListAdapter extends RecyclerView.Adapter<MyLinkGoodsListAdapterView>
        implements MyLinkGoodTouchHelperCallback.ItemTouchHelperListener {
    /**
     * Read only when a holder is created, so changing it affects rows created afterwards, not rows
     * already on screen.
     */
    public Boolean isModify = false;
    MyLinkGoodsListAdapterView.IEventListener listener;
    private List<MyLinkItemInfoData> dataList;

    public MyLinkGoodsListAdapter(List<MyLinkItemInfoData> dataList) {
        this.dataList = dataList;
    }

    public void setListener(MyLinkGoodsListAdapterView.IEventListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyLinkGoodsListAdapterView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterMylinkGoodsListBinding binding = AdapterMylinkGoodsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyLinkGoodsListAdapterView(binding, this.isModify);
    }

    @Override
    public void onBindViewHolder(@NonNull MyLinkGoodsListAdapterView holder, int position) {
        MyLinkItemInfoData data = dataList.get(position);

        // The wrapper's delete ignores its argument and forwards the item captured at bind time.
        // setListener must be called before any row event arrives.
        holder.bind(data, new MyLinkGoodsListAdapterView.IEventListener() {
            @Override
            public void delete(MyLinkItemInfoData deleteData) {
                listener.delete(data);
            }

            @Override
            public void dragStart(MyLinkGoodsListAdapterView holder) {
                listener.dragStart(holder);
            }

        });


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //항목 순서만 바꾸고 위치별 value 값은 그대로 유지
    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        //현재 값을 넣어주기
        List<String> current = new ArrayList<>();
        // Values are saved in position order before the swap and written back by index afterwards.
        // With items X,Y,Z holding values a,b,c, moving 0 to 1 gives the order Y,X,Z, and Y then
        // holds a.
        for (MyLinkItemInfoData data : dataList) {
            current.add(data.getValue());
        }

        //swap
        Collections.swap(dataList, fromPosition, toPosition);


        //값을 변경하여 셋팅해주기
        int i = 0;
        for (MyLinkItemInfoData data : dataList) {
            data.setValue(current.get(i));
            i++;
        }


        // Each call swaps exactly two entries, so both positions must be valid indexes into
        // dataList.
        notifyItemMoved(fromPosition, toPosition);
    }
}
