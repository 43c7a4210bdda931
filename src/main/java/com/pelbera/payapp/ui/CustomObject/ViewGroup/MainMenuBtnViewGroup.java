/*
 * A menu tile whose title and icon come from the CommonAttr XML attributes; the constructor reads
 * them once and init applies them to the inflated layout.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupMainMenuBtnBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class MainMenuBtnViewGroup extends BaseJWLinearLayout
{
    String titleStr;
    Drawable image;

    private ViewGroupMainMenuBtnBinding binding;

    public MainMenuBtnViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = ViewGroupMainMenuBtnBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
        titleStr = typedArray.getString(R.styleable.CommonAttr_titleStr);
        image = typedArray.getDrawable(R.styleable.CommonAttr_image);
        // The TypedArray is a pooled object, so it is recycled once both values have been copied
        // into fields.
        typedArray.recycle();

        init();
    }

    protected void init()
    {
        binding.titleTv.setText(titleStr);
        // The icon is set as the background, so it is stretched to the image view's bounds and no
        // scale type applies.
        binding.imageView.setBackground(image);
    }
}
