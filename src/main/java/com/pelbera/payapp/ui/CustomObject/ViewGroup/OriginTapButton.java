/*
 * Tab-style label whose title comes from the CommonAttr text attribute and whose on/off look is
 * switched by setToggle, using colour keys that setAttr can replace.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.CustomTapButtonBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class OriginTapButton extends BaseJWLinearLayout {

    private CustomTapButtonBinding binding;
    Context context;
    String title;
    /**
     * The default colour keys are theme styleable indices, resolved through themeCont only when
     * setToggle runs.
     */
    int textOnColor = R.styleable.ThemeColor_black_two;
    int textOffColor = R.styleable.ThemeColor_brownish_grey;

    public OriginTapButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = CustomTapButtonBinding.inflate(LayoutInflater.from(context), this, true);
        //xml 값 가져오기
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
        // Read before init runs, so the XML title is shown right after inflation; it is null when
        // the attribute is absent.
        this.title = typedArray.getString(R.styleable.CommonAttr_text);
        typedArray.recycle();
        this.init();
    }

    @Override
    protected void init() {
        binding.titleTv.setText(title);
    }

    public void setTitle(String title) {
        binding.titleTv.setText(title);
    }

    public void setToggle(boolean isOn) {
        // The selected state switches the text colour and shows the underline; the unselected
        // state hides the underline with GONE, so it takes no space.
        binding.titleTv.setTextColor(themeCont.getColor(isOn ? textOnColor : textOffColor));
        binding.underLineOn.setVisibility(isOn ? VISIBLE : GONE);
    }

    public void setAttr(int textOnColor, int textOffColor, int underLineColor) {
        // New text colours only take effect on the next setToggle call, while the underline colour
        // is applied at once.
        this.textOnColor = textOnColor;
        this.textOffColor = textOffColor;
        binding.underLineOn.setBackgroundColor(themeCont.getColor(underLineColor));
    }

}
