/*
 * A minus/plus counter that displays a number and forwards button taps to a listener without
 * changing the count itself. The caller decides the new value and pushes it back through setCount.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.ViewGroupStepperBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class StepperViewGroup extends BaseJWLinearLayout {

    Context context;
    private ViewGroupStepperBinding binding;

    public StepperViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;


        binding = ViewGroupStepperBinding.inflate(LayoutInflater.from(context), this
                , true);

        // Taps are ignored until a listener is set with setInit.
        binding.minusRl.setOnClickListener(v -> {
            if (this.stepperListener != null) {
                this.stepperListener.minusAction();
            }
        });

        binding.plusRl.setOnClickListener(v -> {
            if (this.stepperListener != null) {
                this.stepperListener.plusAction();
            }
        });

    }


    public interface StepperListener {
        public void plusAction();

        public void minusAction();

    }

    private StepperListener stepperListener;

    public void setInit(Integer count, StepperListener stepperListener) {

        // A null count is shown as 0.
        int countValue = (count != null) ? count : 0;
        binding.countTv.setText(String.valueOf(countValue));

        this.stepperListener = stepperListener;
    }

    public void setCount(Integer count) {
        int countValue = (count != null) ? count : 0;
        binding.countTv.setText(String.valueOf(countValue));
    }

}
