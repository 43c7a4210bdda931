/*
 * Lays out one equal-width segment button per TabRadioData item, each starting checked according
 * to the item's isSelect flag. A tap first reports the tapped item to the listener and then
 * unchecks every button through initUi. selectIndex unchecks all buttons, checks one and reports
 * its item. While makeBtns builds the buttons, each item flagged as selected is reported straight
 * away, so the listener must be set first.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pelbera.payapp.databinding.ViewGroupTabRadioBinding;
import com.pelbera.payapp.model.data.embed.TabRadioData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TapSegmentViewGroup extends BaseJWLinearLayout {
    private Context context;
    private ViewGroupTabRadioBinding binding;

    public TapSegmentViewGroup(Context context, @Nullable AttributeSet attrs){
        super(context,attrs);
        this.context = context;

        binding = ViewGroupTabRadioBinding.inflate(LayoutInflater.from(context),this,true ) ;
    }

    List<TabRadioData> tabRadioDatas = new ArrayList<>();

    List<TabSegmentButton> tabSegmentButtons = new ArrayList<>();

    public void setTabRadioDatas(List<TabRadioData> tabRadioDatas, IEventListener listener) {
        this.tabRadioDatas = tabRadioDatas;
        this.listener = listener;
        makeBtns();
    }

    private void makeBtns() {
        // A fresh list and an emptied container let repeated calls replace the buttons instead of
        // appending to them.
        tabSegmentButtons = new ArrayList<>();
        binding.btnAreaLl.removeAllViews();

        for(TabRadioData data : tabRadioDatas){
            TabSegmentButton tabSegmentButton = new TabSegmentButton(
                    context,
                    null,
                    themeCont,
                    data,
                    data.isSelect(),
                    tabRadioData -> {
                        listener.getTabRadioData(tabRadioData);
                        initUi();
                    });

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;

            tabSegmentButton.setLayoutParams(params);

            tabSegmentButtons.add(tabSegmentButton);
            binding.btnAreaLl.addView(tabSegmentButton);

            // Boolean.TRUE.equals treats a null isSelect as not selected; every flagged item is
            // reported, so two flagged items produce two calls.
            if(Boolean.TRUE.equals(data.isSelect())){
                listener.getTabRadioData(data);
            }
        }
    }

    /**
     * i must be valid for both lists; they share indexes because makeBtns adds one button per item
     * in the same order. An out-of-range i throws only after all buttons have been unchecked.
     */
    public void selectIndex(int i){
        for(TabSegmentButton btn : tabSegmentButtons){
            btn.isCheck(false);
        }

        tabSegmentButtons.get(i).isCheck(true);
        listener.getTabRadioData(tabRadioDatas.get(i));
    }

    public interface IEventListener {
        void getTabRadioData(TabRadioData data);
    }
    private IEventListener listener;

    private void initUi(){
        for(TabSegmentButton btn : tabSegmentButtons){
            btn.isCheck(false);
        }
    }
}
