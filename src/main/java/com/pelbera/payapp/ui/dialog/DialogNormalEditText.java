/*
 * Shows a dialog with one text input, an optional message line and a caller-chosen set of buttons,
 * and passes the entered text to the listener only when the done button is pressed with a
 * non-empty value. Any other button closes the dialog without a callback.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogNormalEdittextBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.util.List;

public class DialogNormalEditText extends BaseJWDialog {

    private DialogNormalEdittextBinding binding;
    private IEventListener listener;

    public DialogNormalEditText(Context context, ThemeController themeController, EditTextViewGroup.KeyInputType inputType, String title, String contentsText, String hintText, List<DialogBtnType> btnList, IEventListener eventListener){
        super(context, themeController, btnList);
        this.listener = eventListener;

        binding = DialogNormalEdittextBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());
        setTitle(title);
        // Hides the message line when no text is given, so the dialog does not keep an empty gap.
        if(!StrLib.isEmptyStr(contentsText)){
            binding.contentsTv.setVisibility(View.VISIBLE);
            binding.contentsTv.setText(contentsText);
        }else{
            binding.contentsTv.setVisibility(View.GONE);
        }
        // The change callback is left empty, because the text is read from the field only when a
        // button is pressed.
        binding.textEvg.setInit(context, inputType, EditTextViewGroup.ViewType.ALL_UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
            }
        });
        binding.textEvg.setHint(hintText);
    }
    /**
     * Lets the caller pre-fill the input after construction.
     */
    public  void setText(String text){
        binding.textEvg.setText(text);
    }


    @Override
    protected void onButtonClick(DialogBtnType btnType) {
        // Hides the keyboard before any button is handled, including the early return below, so it
        // does not stay open over the screen.
        binding.textEvg.hideKeyboard();
        if(btnType == DialogBtnType.DONE){
            // An empty value shows a toast and returns before dismiss, so the dialog stays open
            // for correction.
            if(!StrLib.isEmptyStr(binding.textEvg.getText())){
                listener.getText(binding.textEvg.getText());
            }else{
                CustomToast.customToast(context, context.getString(R.string.checkLevelText));
                return;
            }
        }
        dismiss();
    }

    public interface IEventListener {
        void getText(String text);
    }
}
