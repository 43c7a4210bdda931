/*
 * Shows a weekday picker for a weekly payment day inside the base themed dialog, which has a
 * single close button. The constructor inflates the layout, labels the seven day boxes and marks
 * the one that matches the current weekType. Every box click goes to onClick, which reports the
 * chosen WeekType to the EventListener and then dismisses the dialog. Closing the dialog reports
 * nothing, so the caller only hears about a day the user actually tapped.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogPaymentWeekBinding;
import com.pelbera.payapp.model.type.WeekType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.Collections;

public class DialogPaymentWeek extends BaseJWDialog implements View.OnClickListener {
    private DialogPaymentWeekBinding binding;
    private EventListener listener;

    Context context;
    WeekType weekType;

    public DialogPaymentWeek(Context context, ThemeController themeCont, WeekType weekType, EventListener listener) {
        super(context, themeCont, Collections.singletonList(DialogBtnType.CLOSE));
        this.context = context;
        this.weekType = weekType;
        this.listener = listener;

        binding = DialogPaymentWeekBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());
        setTitle(context.getString(R.string.str_weekly_payment_hint));

        // Each box gets its label and a flag that is true only for the day equal to weekType. With
        // a null weekType every flag is false.
        binding.monCb.init(context.getString(R.string.str_monday), weekType == WeekType.MON);
        binding.tueCb.init(context.getString(R.string.str_tuesday), weekType == WeekType.TUE);
        binding.wedCb.init(context.getString(R.string.str_wednesday), weekType == WeekType.WED);
        binding.thuCb.init(context.getString(R.string.str_thursday), weekType == WeekType.THU);
        binding.friCb.init(context.getString(R.string.str_friday), weekType == WeekType.FRI);
        binding.satCb.init(context.getString(R.string.str_saturday), weekType == WeekType.SAT);
        binding.sunCb.init(context.getString(R.string.str_sunday), weekType == WeekType.SUN);

        // All seven boxes share this dialog as their click listener, so onClick tells them apart
        // by view id.
        binding.monCb.setOnClickListener(this);
        binding.tueCb.setOnClickListener(this);
        binding.wedCb.setOnClickListener(this);
        binding.thuCb.setOnClickListener(this);
        binding.friCb.setOnClickListener(this);
        binding.satCb.setOnClickListener(this);
        binding.sunCb.setOnClickListener(this);

        // Applies the same comparison through setSelect, so for a non-null weekType exactly one
        // box ends up selected; for example, WED selects only wedCb.
        select(weekType);
    }

    private void select(WeekType weekType) {
        binding.monCb.setSelect(weekType == WeekType.MON);
        binding.tueCb.setSelect(weekType == WeekType.TUE);
        binding.wedCb.setSelect(weekType == WeekType.WED);
        binding.thuCb.setSelect(weekType == WeekType.THU);
        binding.friCb.setSelect(weekType == WeekType.FRI);
        binding.satCb.setSelect(weekType == WeekType.SAT);
        binding.sunCb.setSelect(weekType == WeekType.SUN);
    }

    /**
     * The listener is called before dismiss, so the caller gets the day while the dialog is still
     * showing. A view id other than the seven boxes is ignored and leaves the dialog open.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.monCb) {
            listener.selected(WeekType.MON);
            dismiss();
        } else if (id == R.id.tueCb) {
            listener.selected(WeekType.TUE);
            dismiss();
        } else if (id == R.id.wedCb) {
            listener.selected(WeekType.WED);
            dismiss();
        } else if (id == R.id.thuCb) {
            listener.selected(WeekType.THU);
            dismiss();
        } else if (id == R.id.friCb) {
            listener.selected(WeekType.FRI);
            dismiss();
        } else if (id == R.id.satCb) {
            listener.selected(WeekType.SAT);
            dismiss();
        } else if (id == R.id.sunCb) {
            listener.selected(WeekType.SUN);
            dismiss();
        }
    }

    /**
     * CLOSE is the only button passed to the base constructor, and closing this way dismisses
     * without calling the listener.
     */
    @Override
    protected void onButtonClick(DialogBtnType dialogBtnType) {
        if (dialogBtnType == DialogBtnType.CLOSE) {
            dismiss();
        }
    }

    /**
     * Implemented by the caller to receive the weekday tapped in the dialog, once per tap.
     */
    public interface EventListener {
        void selected(WeekType weekType);
    }
}
