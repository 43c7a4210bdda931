/*
 * Compound view that shows an optional title row, a guide panel the user opens and closes by
 * tapping, and a two-option CheckRadio. The constructor inflates the layout, reads titleStr, text1
 * and text2 from the CommonAttr attributes, then calls init to show or hide the title row. Callers
 * then call setInit, which hands the stored option texts to the CheckRadio and relays its
 * selection callback to their own listener.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupCheckRadioBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class CheckRadioViewGroup extends BaseJWLinearLayout {

    Context context;
    private ViewGroupCheckRadioBinding binding;

    String text1;
    String text2;
    String titleStr;


    public CheckRadioViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        binding = ViewGroupCheckRadioBinding.inflate(LayoutInflater.from(context), this, true);

        // The attributes are read before init because init decides title visibility from titleStr;
        // getString yields null for any attribute the XML omits.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
        titleStr = typedArray.getString(R.styleable.CommonAttr_titleStr);
        text1 = typedArray.getString(R.styleable.CommonAttr_text1);
        text2 = typedArray.getString(R.styleable.CommonAttr_text2);
        typedArray.recycle();

        init();
    }

    /**
     * A null titleStr collapses the title row with GONE so it takes no layout space.
     */
    public void init() {
        if (titleStr != null) {
            binding.titleAreaLl.setVisibility(View.VISIBLE);
            binding.titleTv.setText(titleStr);
        } else {
            binding.titleAreaLl.setVisibility(View.GONE);
        }
    }
    /**
     * The open and close listeners are attached even when isUse is false; only the guide icon is
     * hidden in that case.
     */
    public void useGuide(boolean isUse, String guideContents) {
        binding.guideIv.setVisibility(isUse?VISIBLE:GONE);

        binding.guideTv.setText(guideContents);

        binding.titleAreaLl.setOnClickListener(view -> {
            binding.guideRl.setVisibility(VISIBLE);
        });

        binding.guideRl.setOnClickListener(view -> {
            binding.guideRl.setVisibility(GONE);
        });
    }
    public LinearLayout getTitleAreaLl() {
        return binding.titleAreaLl;
    }
    public ImageView getGuideIv() {
        return binding.guideIv;
    }
    private IEventListener listener;
    public interface IEventListener {
        void getCheck(boolean isTrue);
    }
    public void setInit(boolean isOneSelect, IEventListener listener) {
        this.listener = listener;
        // The callback forwards to the listener parameter, so a null listener would fail on the
        // first selection.
        binding.checkRadio.setData(text1, text2, isOneSelect, new CheckRadio.IEventListener() {
            @Override
            public void getCheck(boolean isTrue) {
                listener.getCheck(isTrue);
            }
        });
    }
    public void setFlag(boolean isOneSelect) {
        binding.checkRadio.setFlag(isOneSelect);
    }
}
