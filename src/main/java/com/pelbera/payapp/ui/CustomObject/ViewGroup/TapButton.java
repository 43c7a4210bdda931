/*
 * A tab-like button built in code that shows a title and an underline and reports its index when
 * tapped. Its colours are theme attribute indexes resolved through the theme controller. The
 * constructor replaces the field defaults with the caller's values, and setTogle switches between
 * the on and off styles.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.CustomTapButtonBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

public class TapButton extends LinearLayout {
    /**
     * These are defaults only: the constructor always overwrites all three, and passing null for
     * any of them throws on unboxing.
     */
    int textOnColor = R.styleable.ThemeColor_black_two;
    int textOffColor = R.styleable.ThemeColor_brownish_grey;
    int underLineColor = R.styleable.ThemeColor_black_two;

    Context context;
    ThemeController themeCont;
    int index;
    private CustomTapButtonBinding binding;

    private IEventListener listener = null;

    public interface IEventListener {
        public void getIndex(int type);
    }




    public TapButton(Context context, AttributeSet attrs, ThemeController themeCont
            , String title, int index, boolean isToggle
            , Integer textOnColor
            , Integer textOffColor
            , Integer underLineColor
            , IEventListener listener) {
        super(context, attrs);

        this.context = context;
        this.themeCont = themeCont;

        this.index = index;
        this.listener = listener;

        binding = CustomTapButtonBinding.inflate(LayoutInflater.from(context), this
                , true);
        binding.titleTv.setText(title);

        // The initial state sets only the underline's visibility, using GONE. setTogle instead
        // uses INVISIBLE, which keeps the line's space in the layout.
        binding.underLineOn.setVisibility(isToggle?VISIBLE:GONE);

        this.textOnColor = textOnColor;
        this.textOffColor = textOffColor;
        this.underLineColor = underLineColor;

        // Reports the index and then turns itself on. It turns off only through setTogle(false).
        binding.clickLl.setOnClickListener(v -> {
            listener.getIndex(index);
            setTogle(true);
        });


    }

    public void setTitle(String title) {
        binding.titleTv.setText(title);
    }

    public void setTogle(boolean isTogle) {
        binding.titleTv.setTextColor(this.themeCont.getColor(
                    isTogle?textOnColor: textOffColor)
                );


        // The underline colour is applied again on every call, whether on or off.
        binding.underLineOn.setBackgroundColor(themeCont.getColor(underLineColor));



        binding.underLineOn.setVisibility(isTogle?VISIBLE:INVISIBLE);
    }
}
