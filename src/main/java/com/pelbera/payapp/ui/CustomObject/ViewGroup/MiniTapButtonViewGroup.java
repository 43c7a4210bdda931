/*
 * A row of tab buttons built from a list of MiniTapButtonData, with one MiniTapButtonAdapter view
 * per item. A tap on a button, or setClick with an index, goes through selectTap. For a clickable
 * item, selectTap marks that item selected and clears every other item, then passes the item to
 * the listener given in setData. The selection is stored in the data objects, and getCurrentData
 * finds it by scanning them. setData has to run before setClick or getCurrentData can return
 * anything useful.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.ViewGroupMiniTabButtonBinding;
import com.pelbera.payapp.model.data.embed.MiniTapButtonData;
import com.pelbera.payapp.model.data.embed.MiniTapButtonType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.seller.Adapter.MiniTapButtonAdapter;

import java.util.ArrayList;
import java.util.List;

public class MiniTapButtonViewGroup extends BaseJWLinearLayout {

    private ViewGroupMiniTabButtonBinding binding;
    Context context;

    List<MiniTapButtonData> datas;
    protected IEventListener listener;
    List<MiniTapButtonAdapter> miniTapButtonAdapters = new ArrayList<>();

    public MiniTapButtonViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        binding = ViewGroupMiniTabButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(List<MiniTapButtonData> data, IEventListener listener)
    {
        this.datas = data;
        this.listener = listener;

        makeAdapter();
    }

    /**
     * Removing the old views and replacing the adapter list keeps repeated setData calls from
     * stacking duplicate buttons.
     */
    private void makeAdapter()
    {
        binding.adapterViewLl.removeAllViews();
        miniTapButtonAdapters = new ArrayList<>();

        datas.forEach( data ->
        {
            MiniTapButtonAdapter adapter = new MiniTapButtonAdapter(context, null);
            adapter.setData(data, new MiniTapButtonAdapter.IEventListener() {
                @Override
                public void selected(MiniTapButtonData data) {
                    selectTap(data);
                }
            });

            binding.adapterViewLl.addView(adapter);

            miniTapButtonAdapters.add(adapter);
        });
    }

    /**
     * Items that are not CLICKABLE still reach the listener but leave the current selection as it
     * is. The match uses ==, so only the same object instance counts, not an equal copy.
     */
    private void selectTap(MiniTapButtonData data)
    {
        if(data.getButtonType() == MiniTapButtonType.CLICKABLE) {
            for (MiniTapButtonAdapter adapter : miniTapButtonAdapters) {
                MiniTapButtonData miniTapButtonData = adapter.getMiniTapButtonData();
                if(miniTapButtonData == data)
                {
                    miniTapButtonData.setSelected(true);
                    adapter.setSelect(true);
                }
                else
                {
                    miniTapButtonData.setSelected(false);
                    adapter.setSelect(false);
                }
            }
        }

        listener.selected(data);
    }

    /**
     * Selects in code as if the user had tapped, and the listener still fires. An index outside
     * datas makes List.get throw IndexOutOfBoundsException.
     */
    public void setClick(Integer index)
    {
        selectTap(datas.get(index));
    }

    /**
     * Returns the first selected item in button order, or null when nothing is selected or no
     * buttons have been built.
     */
    public MiniTapButtonData getCurrentData()
    {
        for (MiniTapButtonAdapter adapter : miniTapButtonAdapters) {
            MiniTapButtonData miniTapButtonData = adapter.getMiniTapButtonData();
            if(miniTapButtonData.isSelected())
            {
                return miniTapButtonData;
            }
        }

        return null;
    }

    //-------------------------------------------------------------
    //region 인터페이스 선언부

    public interface IEventListener
    {
        public void selected(MiniTapButtonData data);
    }

    //endregion
    //-------------------------------------------------------------
}
