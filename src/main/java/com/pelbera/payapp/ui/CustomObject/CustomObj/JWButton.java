/*
 * A compound button that inflates a title view and styles it from XML attributes. The constructor
 * reads the title, color and background and recycles the TypedArray. init then applies them
 * through the public setters, which callers can also use later.
 */
package com.pelbera.payapp.ui.CustomObject.CustomObj;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.JwViewGroupButtonBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class JWButton extends BaseJWLinearLayout {

    Context context;
    private JwViewGroupButtonBinding binding;

    public JWButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = JwViewGroupButtonBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
     title = typedArray.getString(R.styleable.CommonAttr_title);
        titleColor = typedArray.getColor(R.styleable.CommonAttr_titleColor, R.styleable.ThemeColor_white);
        bg = typedArray.getDrawable(R.styleable.CommonAttr_bg);
        typedArray.recycle();
        init();
    }

    protected void init() {

        setTitle(title);
        setBg(bg);
        setTitleColor(titleColor);
    }

    /**
     * These hold the XML attribute values only until init applies them.
     */
    String title;
    Integer titleColor;
    Drawable bg;

    public void setTitle(String title) {
        binding.titleTv.setText(title);
    }

    public void setTitleColor(int titleColor) {
        // The int is passed through themeCont.getColor before use, so the theme controller
        // resolves it instead of it being applied directly.
        binding.titleTv.setTextColor(themeCont.getColor(titleColor));
    }

    public void setBg(Drawable bg) {
        binding.titleTv.setBackground(bg);
    }

    /**
     * Besides the framework enabled state, only the title view is dimmed, to 30% opacity when
     * disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if(enabled)
            binding.titleTv.setAlpha(1f);
        else
            binding.titleTv.setAlpha(0.3f);
    }
}
