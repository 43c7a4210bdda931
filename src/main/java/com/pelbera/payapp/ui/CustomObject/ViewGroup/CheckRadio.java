/*
 * A two-option toggle whose labels come from XML attributes or from setData. Clicking a side
 * restyles both halves through uiUpdate and then tells the listener which side was chosen. setFlag
 * restyles without notifying anyone. isLeft records the current choice.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.LayoutCheckRadioBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class CheckRadio extends BaseJWLinearLayout {

    Context context;

    private IEventListener listener;
    private LayoutCheckRadioBinding binding;
    public interface IEventListener {
        /// left :true , right : false
        void getCheck(boolean isLeft);
    }
    public CheckRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = LayoutCheckRadioBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
        text1 = typedArray.getString(R.styleable.CommonAttr_text1);
        text2 = typedArray.getString(R.styleable.CommonAttr_text2);
        typedArray.recycle();

        // listener is assigned only in setData, so setData must run before either side is clicked.
        binding.leftLl.setOnClickListener(v -> {
            uiUpdate(true);
            listener.getCheck(true);
        });

        binding.rightLl.setOnClickListener(v -> {
            uiUpdate(false);
            listener.getCheck(false);
        });
        init();
    }

    String text1, text2;
    boolean isLeft = true;

    /**
     * Empty attribute values leave the layout's own label text in place.
     */
    public void init() {

        if (!StrLib.isEmptyStr(text1))
            binding.leftTv.setText(text1);
        if (!StrLib.isEmptyStr(text2))
            binding.rightTv.setText(text2);
    }

    /**
     * Unlike init, this applies labels even when they are empty. uiUpdate never calls the
     * listener, so assigning it last does not change behavior.
     */
    public void setData(String text1, String text2,boolean isLeft,  IEventListener listener) {
        binding.leftTv.setText(text1);
        binding.rightTv.setText(text2);
        uiUpdate(isLeft);
        this.listener = listener;
    }

    /**
     * Changes the selection from code with no listener callback.
     */
    public void setFlag(boolean isLeft){
        uiUpdate(isLeft);
    }

    /**
     * The styles are mirrored: the chosen side gets the strawberry line drawable, strawberry text
     * and a visible image view, and the other side gets the light pink style with its image gone.
     */
    private void uiUpdate(boolean isLeft) {
        this.isLeft = isLeft;

        binding.leftLl.setBackgroundResource(isLeft ? R.drawable.strawberry_line_none_right_1 : R.drawable.very_light_pink_five_line_none_right_1);
        binding.leftTv.setTextColor(themeCont.getColor(isLeft ? R.styleable.ThemeColor_strawberry: R.styleable.ThemeColor_very_light_pink_five));
        binding.leftIv.setVisibility(isLeft ? View.VISIBLE : View.GONE );

        binding.rightLl.setBackgroundResource(isLeft ? R.drawable.very_light_pink_five_line_none_left_1 : R.drawable.strawberry_line_none_left_1);
        binding.rightTv.setTextColor(themeCont.getColor(isLeft ? R.styleable.ThemeColor_very_light_pink_five: R.styleable.ThemeColor_strawberry));
        binding.rightIv.setVisibility(isLeft ? View.GONE :View.VISIBLE);
    }

}
