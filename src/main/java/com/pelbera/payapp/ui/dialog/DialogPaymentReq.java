/*
 * Offers two ways to start a payment request. Tapping the phone-book row reports true through
 * IEventListener.isPhoneNWrite, tapping the write row reports false, and each then closes the
 * dialog. The base dialog's only button is CLOSE, which closes without calling the listener.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogPaymentReqBinding;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.Collections;

public class DialogPaymentReq extends BaseJWDialog {
    Context context;
    private DialogPaymentReqBinding binding;

    public DialogPaymentReq(
            Context context,
            ThemeController themeCont,
            IEventListener listener
    ) {
        // CLOSE is the only base button, so the two rows are the only way to report a choice.
        super(context, themeCont, Collections.singletonList(DialogBtnType.CLOSE));
        this.listener=listener;
        binding=DialogPaymentReqBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());

        setTitle(context.getString(R.string.payRequest));

        // The listener is called before dismiss, so the caller gets the choice while the dialog is
        // still showing.
        binding.phoneBookLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.isPhoneNWrite(true);
                dismiss();
            }
        });
        binding.writeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.isPhoneNWrite(false);
                dismiss();
            }
        });
    }

    /**
     * Every base button click just closes the dialog, and the listener is not called.
     */
    @Override
    protected void onButtonClick(DialogBtnType dialogBtnType) {
        dismiss();
    }

    public interface IEventListener{
        void isPhoneNWrite(boolean b);
    }
    private IEventListener listener;
}
