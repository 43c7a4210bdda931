/*
 * A tab label whose title comes from the XML text attribute and whose on or off look is set by
 * setTogle. The constructor applies the title once through init, and setTitle can replace it
 * later.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.CustomFixPaymentTapButtonBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

/**
 * 고정 탭 버튼입니다.
 */
public class FixPaymentTapButton extends BaseJWLinearLayout {

    private CustomFixPaymentTapButtonBinding binding;
    Context context;
    String title;
    public FixPaymentTapButton(Context context, AttributeSet attr) {
        super(context,attr);
        this.context = context;

        binding = CustomFixPaymentTapButtonBinding.inflate(LayoutInflater.from(context), this, true);

         TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.CommonAttr);
         title = typedArray.getString(R.styleable.CommonAttr_text);
         typedArray.recycle();
        init();

    }

    protected void init(){
        binding.titleTv.setText(title);
    }
    public void setTitle(String title){
        binding.titleTv.setText(title);
    }
    public void setTogle(boolean isOn){
        // On: strawberry text and a visible underline; off: brownish_grey text and the underline
        // removed from layout with GONE.
        binding.titleTv.setTextColor(isOn ? themeCont.getColor(R.styleable.ThemeColor_strawberry) :  themeCont.getColor(R.styleable.ThemeColor_brownish_grey));
        binding.underLineOn.setVisibility(isOn ? VISIBLE : GONE);
    }
}
