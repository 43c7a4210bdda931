/*
 * Builds a row of equal-width tab buttons from a list of titles and keeps exactly one of them
 * marked as selected. setTabButtons stores the titles, the starting index, any colors given and
 * the listener, then calls makeBtns to rebuild the row. A tap on a button and a call to setClick
 * both go through selectTap, which toggles the buttons, and then report the index to the listener.
 * selectIndex is the shared selection state, and selectedIndex reads it.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupTabButtonBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TapButtonViewGroup extends BaseJWLinearLayout {
    private ViewGroupTabButtonBinding binding;
    Context context;

    public TapButtonViewGroup(Context context, @Nullable AttributeSet attrs){
        super(context,attrs);
        this.context = context;
        binding = ViewGroupTabButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }


    List<String> btnTitles;
    List<TapButton> tapButtons = new ArrayList<>();
    int selectIndex = 0;
    /**
     * These defaults are R.styleable ids and are handed to each TapButton unchanged; a null color
     * argument to setTabButtons keeps the default.
     */
    int textOnColor = R.styleable.ThemeColor_black_two;
    int textOffColor = R.styleable.ThemeColor_brownish_grey;
    int underLineColor = R.styleable.ThemeColor_black_two;

    /**
     * Call this before setClick, because setClick reports to the listener that is stored here.
     */
    public void setTabButtons(List<String> btnTitles,int selectIndex, Integer textOnColor,
                              Integer textOffColor,Integer underLineColor,
                              IEventListener listener) {
        this.btnTitles = btnTitles;
        this.selectIndex = selectIndex;
        this.listener = listener;

        if(textOnColor!=null){
            this.textOnColor = textOnColor;
        }

        if(textOffColor!=null){
            this.textOffColor = textOffColor;
        }

        if(underLineColor!=null){
            this.underLineColor = underLineColor;
        }

        makeBtns();
    }

    private void makeBtns() {
        // Clearing both the container and the list means a repeat call replaces the row instead of
        // adding to it.
        binding.btnAreaLl.removeAllViews();
        tapButtons = new ArrayList<>();

        int i = 0;
        for(String str : btnTitles){
            // i tracks the position, so each button carries its own index and only the button
            // whose index equals selectIndex starts checked.
            TapButton tapBtn = new TapButton(context,
                    null,
                    themeCont,
                    str,
                    i,
                    i==selectIndex,
                    this.textOnColor,
                    this.textOffColor,
                    this.underLineColor,
                    index -> {
                        selectTap(index);
                        listener.getIndex(index);
                    }
            );
            i++;

            // Weight 1 on every button shares the leftover width equally; with three titles, each
            // button gets a third of the spare space.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;

            tapBtn.setLayoutParams(params);

            tapButtons.add(tapBtn);
            binding.btnAreaLl.addView(tapBtn);
        }
        // Applies the selection to the whole row; an index outside 0..size-1 leaves every button
        // off.
        selectTap(selectIndex);
    }

    /**
     * Stores the index, then turns on only the button at that position and turns all the others
     * off.
     */
    private void selectTap(Integer index) {
        selectIndex = index;

        int i = 0;
        for(TapButton btn : tapButtons){
            btn.setTogle(index==i);
            i++;
        }
    }

    /**
     * Selects a tab from code and notifies the listener in the same way a tap does.
     */
    public void setClick(Integer index){
        selectTap(index);
        listener.getIndex(index);
    }

    public int selectedIndex() {
        return selectIndex;
    }

    public interface IEventListener {
        void getIndex(int index);
    }
    private IEventListener listener;
}
