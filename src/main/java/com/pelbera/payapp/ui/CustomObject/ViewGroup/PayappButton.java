/*
 * Configurable button view: the constructor reads a button type, an optional image with its size,
 * and a title from CommonAttr, then init styles and fills the inflated layout. setButtonStyle
 * compares the type string against string resources and maps it to a font, background drawable,
 * text colour and size, which init applies to the text and to the view itself. The image view is
 * hidden when no src is given and is otherwise sized from the width and height attributes.
 * setEnabled dims the whole view when it is disabled.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.LayoutPayappButtonBinding;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class PayappButton extends BaseJWLinearLayout {
    private LayoutPayappButtonBinding binding;

    String buttonType;
    Drawable image;
    int imageWidth;
    int imageHeight;
    String title;

    /**
     * These four fields are filled only by setButtonStyle; for a null or unrecognised type they
     * keep their defaults (null, 0, 0f), and init applies those values as they are.
     */
    private Typeface font;
    private Drawable background;
    private int textColor;
    private float textSize;

    Context context;
    public PayappButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = LayoutPayappButtonBinding.inflate(LayoutInflater.from(context), this, true);
        //xml 값 가져오기
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
        this.buttonType = typedArray.getString(R.styleable.CommonAttr_buttonType);
        this.image = typedArray.getDrawable(R.styleable.CommonAttr_src);
        // The image size attributes default to 9 when absent and are passed to
        // EtcLib.convertDpToPixel in init, so they are treated as dp.
        this.imageWidth = typedArray.getInt(R.styleable.CommonAttr_srcWidth, 9);
        this.imageHeight = typedArray.getInt(R.styleable.CommonAttr_srcHeight, 9);
        this.title = typedArray.getString(R.styleable.CommonAttr_title);
        typedArray.recycle();

        this.init();
    }

    @Override
    protected void init() {
        // Must run first because the lines after it read the style fields it sets.
        setButtonStyle();

        binding.baseTv.setText(title);
        binding.baseTv.setTypeface(font);
        binding.baseTv.setTextColor(textColor);
        // The size is applied in dip units, so it does not follow the user's font scale the way
        // scaled-pixel text would.
        binding.baseTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        this.setBackground(background);

        // Without a src drawable the image is GONE and only the title shows; with one, the image
        // is resized, so the default 9 becomes 9dp converted to pixels.
        if (image == null) {
            binding.baseImg.setVisibility(View.GONE);
        } else {
            binding.baseImg.setVisibility(View.VISIBLE);
            binding.baseImg.setImageDrawable(image);

            // Reuses the params inflated from the layout and sets them back so the new size is
            // applied.
            ViewGroup.LayoutParams params = binding.baseImg.getLayoutParams();
            params.width = (int) EtcLib.convertDpToPixel(imageWidth, context);
            params.height = (int) EtcLib.convertDpToPixel(imageHeight, context);
            binding.baseImg.setLayoutParams(params);
        }
    }

    //버튼 마다 Style 설정(Color ...등)
    private void setButtonStyle() {
        // A missing buttonType attribute leaves every style field at its default.
        if (this.buttonType == null) return;
        // The XML value must match one of these resource texts exactly; each plain type and its
        // theme counterpart share font and size, and differ in drawable and, except for done, in
        // text colour.
        if (this.buttonType.equals(context.getResources().getString(R.string.base_btn_done))) {
            font = EtcLib.getBold(context);
            background = ContextCompat.getDrawable(context, R.drawable.payapp_button_done);
            textColor = Color.WHITE;
            textSize = 13;
        } else if (this.buttonType.equals(context.getResources().getString(R.string.base_btn_theme_done))) {
            font = EtcLib.getBold(context);
            background = ContextCompat.getDrawable(context, R.drawable.payapp_button_theme_done);
            textColor = Color.WHITE;
            textSize = 13;
        } else if (this.buttonType.equals(context.getResources().getString(R.string.base_btn_border))) {
            font = EtcLib.getBold(context);
            background = ContextCompat.getDrawable(context, R.drawable.payapp_button_border);
            textColor = themeCont.getColor(R.styleable.ThemeColor_black_two);
            textSize = 13;
        } else if (this.buttonType.equals(context.getResources().getString(R.string.base_btn_theme_border))) {
            font = EtcLib.getBold(context);
            background = ContextCompat.getDrawable(context, R.drawable.payapp_button_theme_border);
            textColor = themeCont.getColor(R.styleable.ThemeColor_strawberry);
            textSize = 13;
        } else if (this.buttonType.equals(context.getResources().getString(R.string.base_btn_image))) {
            // The image and menu types use size 12 instead of 13.
            font = EtcLib.getBold(context);
            background = ContextCompat.getDrawable(context, R.drawable.payapp_button_image);
            textColor = themeCont.getColor(R.styleable.ThemeColor_black_two);
            textSize = 12;
        } else if (this.buttonType.equals(context.getResources().getString(R.string.base_btn_theme_image))) {
            font = EtcLib.getBold(context);
            background = ContextCompat.getDrawable(context, R.drawable.payapp_button_theme_image);
            textColor = Color.WHITE;
            textSize = 12;
        } else if (this.buttonType.equals(context.getResources().getString(R.string.base_btn_menu))) {
            font = EtcLib.getBold(context);
            background = ContextCompat.getDrawable(context, R.drawable.payapp_button_menu);
            textColor = themeCont.getColor(R.styleable.ThemeColor_black_two);
            textSize = 12;
        } else if (this.buttonType.equals(context.getResources().getString(R.string.base_btn_theme_menu))) {
            font = EtcLib.getBold(context);
            background = ContextCompat.getDrawable(context, R.drawable.payapp_button_theme_menu);
            textColor = Color.WHITE;
            textSize = 12;
        }
    }

    public void setText(String text){
        binding.baseTv.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            this.setAlpha(1f);
        } else {
            this.setAlpha(0.3f);
        }
    }
}
