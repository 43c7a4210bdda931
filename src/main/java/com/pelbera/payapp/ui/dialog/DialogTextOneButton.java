/*
 * Shows a plain message dialog with one confirm button and an optional date line. The constructor
 * stores the texts and sets the layout as content, and onCreate applies them. A confirm tap
 * reports the view id to the listener and then closes the dialog.
 */
package com.pelbera.payapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelbera.payapp.databinding.DialogOneButtonBinding;

public class DialogTextOneButton extends Dialog implements View.OnClickListener {

    public interface EventListener {
        public void EventListener(int id);
    }

    private DialogOneButtonBinding binding;

    private Context         mContext;
    private EventListener   mListener;

    private String          mStrMessage;
    private String          mStrDate;

    public DialogTextOneButton(@NonNull Context context, String strMsg, String strDate, EventListener listener) {
        super(context);
        mContext = context;
        mStrMessage = strMsg;
        mStrDate = strDate;
        mListener = listener;

        binding = DialogOneButtonBinding.inflate(LayoutInflater.from(mContext));

        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding.tvBody.setText(mStrMessage);

        // A null or empty date removes the date view from the layout instead of leaving a blank
        // row.
        if (mStrDate == null || mStrDate.isEmpty()) {
            binding.tvDate.setVisibility(View.GONE);
        }else{
            binding.tvDate.setText(mStrDate);
        }

        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only tvConfirm is registered, so the id passed here is always its id; the listener must
        // be non-null because it is called unconditionally.
        mListener.EventListener(view.getId());

        dismiss();
    }
}
