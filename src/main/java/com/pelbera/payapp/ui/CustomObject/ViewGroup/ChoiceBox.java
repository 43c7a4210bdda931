/*
 * Selectable box with a title and a check icon; init sets the title and initial state, and
 * setSelect can then toggle only the look.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.LayoutChoiceBoxBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class ChoiceBox extends BaseJWLinearLayout {

    Context context;
    private LayoutChoiceBoxBinding binding;

    public ChoiceBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        binding = LayoutChoiceBoxBinding.inflate(LayoutInflater.from(context), this, true);
    }
    public void init(String title, boolean isSelect) {
        binding.titleTv.setText(title);

        setSelect(isSelect);
    }
    /**
     * Selected shows the check icon with the strawberry outline background; unselected hides the
     * icon and uses the light pink outline.
     */
    public void setSelect(boolean isSelect) {
        binding.checkIv.setVisibility(isSelect?VISIBLE:GONE);
        binding.containerLl.setBackgroundResource(isSelect? R.drawable.strawberry_line_radius:R.drawable.very_light_pink_five_line_radius);
    }
}
