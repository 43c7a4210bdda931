/*
 * Lets the user choose a monthly, weekly or daily payment cycle from three check items, with the
 * given cycleType marked at the start. Clicking an item reports that cycle to the listener and
 * closes the dialog at once, while the CLOSE button dismisses without a callback.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogPaymentCycleBinding;
import com.pelbera.payapp.model.type.CycleType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.Collections;

public class DialogPaymentCycle extends BaseJWDialog implements View.OnClickListener {
    Context context;
    CycleType cycleType;

    private EventListener listener;
    private DialogPaymentCycleBinding binding;

    public DialogPaymentCycle(Context context, ThemeController themeType, CycleType cycleType, EventListener listener){
        super(context, themeType, Collections.singletonList(DialogBtnType.CLOSE));
        this.context = context;
        this.cycleType = cycleType;
        this.listener = listener;

        binding = DialogPaymentCycleBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());

        setTitle(context.getString(R.string.str_fixed_period_payment_cycle));

        // Each item gets its label and a flag for whether it matches the current cycle; select
        // below applies the same matches again through setSelect.
        binding.monthCb.init(context.getString(R.string.str_fixed_period_payment_monthly), cycleType == CycleType.MONTH);
        binding.weekCb.init(context.getString(R.string.str_fixed_period_payment_weekly), cycleType == CycleType.WEEK);
        binding.dayCb.init(context.getString(R.string.str_fixed_period_payment_daily), cycleType == CycleType.DAY);

        binding.monthCb.setOnClickListener(this);
        binding.weekCb.setOnClickListener(this);
        binding.dayCb.setOnClickListener(this);

        // A null cycleType leaves all three items unselected, since every comparison is false.
        select(cycleType);
    }

    private void select(CycleType type) {
        binding.monthCb.setSelect(type == CycleType.MONTH);
        binding.weekCb.setSelect(type == CycleType.WEEK);
        binding.dayCb.setSelect(type == CycleType.DAY);
    }

    /**
     * The tapped cycle goes straight to the listener and the dialog closes, so select is not
     * called again; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.monthCb) {
            listener.selected(CycleType.MONTH);
            dismiss();
        } else if (view.getId() == R.id.weekCb) {
            listener.selected(CycleType.WEEK);
            dismiss();
        } else if (view.getId() == R.id.dayCb) {
            listener.selected(CycleType.DAY);
            dismiss();
        }
    }

    @Override
    protected void onButtonClick(DialogBtnType dlgBtnType) {
        if (dlgBtnType == DialogBtnType.CLOSE){
            this.dismiss();
        }
    }

    /**
     * Called from onClick with the cycle the user tapped; closing with the button never calls it.
     */
    public interface EventListener {
        void selected(CycleType cycleType);
    }
}
