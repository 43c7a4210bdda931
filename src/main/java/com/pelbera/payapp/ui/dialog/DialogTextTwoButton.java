/*
 * Shows a message dialog with cancel and confirm buttons whose labels can be overridden. Values
 * are captured in the constructor and applied in onCreate. Both buttons share one click handler
 * that passes the tapped view's id to the listener and then dismisses, so the caller tells the
 * buttons apart by id.
 */
package com.pelbera.payapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelbera.payapp.databinding.DialogTwoButtonBinding;

public class DialogTextTwoButton extends Dialog implements View.OnClickListener {

    public interface IEventListener {
        public void EventListener(int id);
    }

    private DialogTwoButtonBinding binding;

    Context         mContext;
    private IEventListener  mListener;

    private String          mStrMessage;
    private String          mStrCancelTitle;
    private String          mStrConfirmTitle;

    public DialogTextTwoButton(@NonNull Context context, String strMessage, String strCancelTitle, String strConfirmTitle, IEventListener listener) {
        super(context);
        mContext = context;
        mStrMessage = strMessage;
        mStrCancelTitle = strCancelTitle;
        mStrConfirmTitle = strConfirmTitle;
        mListener = listener;

        binding = DialogTwoButtonBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding.tvBody.setText(mStrMessage);

        binding.tvCancel.setOnClickListener(this);
        // A null or empty title keeps the label defined in the layout; the confirm title below
        // follows the same rule.
        if (mStrCancelTitle != null && !mStrCancelTitle.isEmpty()) {
            binding.tvCancel.setText(mStrCancelTitle);
        }

        binding.tvConfirm.setOnClickListener(this);
        if (mStrConfirmTitle != null && !mStrConfirmTitle.isEmpty()) {
            binding.tvConfirm.setText(mStrConfirmTitle);
        }
    }

    @Override
    public void onClick(View view) {
        // This is called before dismiss for both buttons, so a cancel tap also reaches the
        // listener; a null listener would throw here.
        mListener.EventListener(view.getId());

        dismiss();
    }
}
