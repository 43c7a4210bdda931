/*
 * A single tab view, a LinearLayout that inflates its layout into itself, shows a
 * MiniTapButtonData title and reports taps. setData binds the title, selected state and click
 * listener, and setSelect changes the selected state later without rebinding. getMiniTapButtonData
 * returns the data last set so a caller can tell which tab this is.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.AdapterMiniTapButtonBinding;
import com.pelbera.payapp.model.data.embed.MiniTapButtonData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

/**
 * One tab of MiniTapButtonViewGroup (a view, despite the name): shows the title and reports taps.
 */
public class MiniTapButtonAdapter extends BaseJWLinearLayout {
    private AdapterMiniTapButtonBinding binding;
    /**
     * Null until setData is called, so getMiniTapButtonData returns null before then.
     */
    MiniTapButtonData miniTapButtonData;

    public MiniTapButtonAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent true places the inflated layout inside this view, so no separate addView
        // call is needed.
        binding = AdapterMiniTapButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The selected state comes from the data object only at this moment; later changes to the data
     * need setSelect or another setData.
     */
    public void setData(MiniTapButtonData data, IEventListener listener) {
        this.miniTapButtonData = data;
        binding.categoryTv.setText(data.getBtnTitle());
        setSelect(data.isSelected());
        // The listener is called without a null check and receives the data captured here, not
        // whatever setData sets later.
        binding.getRoot().setOnClickListener(v -> listener.selected(data));
    }

    public MiniTapButtonData getMiniTapButtonData() {
        return miniTapButtonData;
    }

    /**
     * Selection is shown through the text view's selected state, so a selector drawable or color
     * on that view decides the look.
     */
    public void setSelect(boolean isSelect) {
        binding.categoryTv.setSelected(isSelect);
    }

    public interface IEventListener {
        void selected(MiniTapButtonData data);
    }
}
