/*
 * A bottom tab button showing an icon and a title, both read from XML attributes. init fixes the
 * selected and unselected text colors once. setSelected then swaps the icon and text color between
 * the two states.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupBottomTapMenuBtnBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class BottomTapMenuBtnViewGroup extends BaseJWLinearLayout {

    private ViewGroupBottomTapMenuBtnBinding binding;

    public BottomTapMenuBtnViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewGroupBottomTapMenuBtnBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
        titleStr = a.getString(R.styleable.CommonAttr_titleStr);
        imageOn = a.getDrawable(R.styleable.CommonAttr_imageOn);
        imageOff = a.getDrawable(R.styleable.CommonAttr_imageOff);
        a.recycle();
        init();
    }

    int textColorOn;
    int textColorOff;
    String titleStr;
    Drawable imageOn;
    Drawable imageOff;

    protected void init() {

        textColorOn = themeCont.getColor(R.styleable.ThemeColor_strawberry);

        // For the home tab the selected color equals the unselected one, so selection changes only
        // its icon.
        if (getResources().getString(R.string.str_bottom_menu_home).equals(titleStr)) {
            textColorOn = themeCont.getColor(R.styleable.ThemeColor_black_two);
        }


        textColorOff = themeCont.getColor(R.styleable.ThemeColor_black_two);
        // Starts on the selected icon, with the layout's default text color until setSelected is
        // called.
        binding.imageView.setBackground(imageOn);
        binding.titleTv.setText(titleStr);
    }


    /**
     * Overrides View.setSelected without calling super, so only the icon and text color change.
     */
    public void setSelected(boolean selected) {

        binding.imageView.setBackground(selected ? imageOn : imageOff);
        binding.titleTv.setTextColor(selected ? textColorOn : textColorOff);

    }


}
