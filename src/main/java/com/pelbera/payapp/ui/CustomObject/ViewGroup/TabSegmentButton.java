/*
 * A single tab button built in code, taking its title from TabRadioData, its colours from a theme
 * controller, and a listener. Tapping reports its data to the listener and marks the button
 * checked. Only isCheck(false) turns it off again.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.LayoutTabRadioButtonBinding;
import com.pelbera.payapp.model.data.embed.TabRadioData;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

public class TabSegmentButton extends LinearLayout {

    Context context;
    ThemeController themeCont;
    TabRadioData tabRadioData;
    private LayoutTabRadioButtonBinding binding;

    private TabSegmentButton.IEventListener listener = null;

    public interface IEventListener {
        public void getTabRadioData(TabRadioData type);
    }




    /**
     * isCheck runs during construction, so a null initial state leaves the default styling.
     */
    public TabSegmentButton(Context context, AttributeSet attrs, ThemeController themeCont
            , TabRadioData tabRadioData
            ,Boolean isCheck
            , TabSegmentButton.IEventListener listener) {
        super(context, attrs);

        this.context = context;
        this.themeCont = themeCont;
        this.tabRadioData = tabRadioData;

        this.listener = listener;

        binding = LayoutTabRadioButtonBinding.inflate(LayoutInflater.from(context), this
                , true);
        binding.tabBtn.setText(tabRadioData.getTitle());


        isCheck(isCheck);

        // The listener is notified before the button restyles itself.
        binding.tabBtn.setOnClickListener(v -> {
            listener.getTabRadioData(tabRadioData);
            isCheck(true);
        });



    }

    /**
     * Null is ignored. A checked button gets black_two text on white, and an unchecked one
     * brown_grey text on light_periwinkle.
     */
    public void isCheck(Boolean isCheck) {
        if(isCheck != null) {
            binding.tabBtn.setTextColor(this.themeCont.getColor(
                    isCheck?R.styleable.ThemeColor_black_two: R.styleable.ThemeColor_brown_grey));
            binding.tabBtn.setBackgroundColor(this.themeCont.getColor(
                    isCheck?R.styleable.ThemeColor_white: R.styleable.ThemeColor_light_periwinkle));
            // When checked, this drawable background replaces the white colour set just above.
            if(isCheck) {
                binding.tabBtn.setBackgroundResource(R.drawable.light_periwinkle_line_bgwhite);
            }
        }

    }
}
