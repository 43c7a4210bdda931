/*
 * Shows a title and a body text in the base themed dialog, with one done button that dismisses it.
 * The body is shown either as plain text or, when isHtml is true, parsed from HTML markup into
 * styled text.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;

import com.pelbera.payapp.databinding.DialogScrollTextBinding;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.Collections;

public class DialogScrollText extends BaseJWDialog {
    private DialogScrollTextBinding binding;

    public DialogScrollText(Context context, ThemeController themeCont, String title, String text, Boolean isHtml) {
        super(context, themeCont, Collections.singletonList(DialogBtnType.DONE));
        init(title, text, isHtml);
    }

    private void init(String title, String text, Boolean isHtml) {
        // Inflates with the context field inherited from the base dialog, not with the constructor
        // argument.
        binding = DialogScrollTextBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());
        setTitle(title);
        // With isHtml true, tags such as <b> become styling spans; otherwise the text is shown as
        // is, tags included.
        if(isHtml) {
            binding.textView.setText(Html.fromHtml(text));
        } else {
            binding.textView.setText(text);
        }
    }

    @Override
    protected void onButtonClick(DialogBtnType type) {
        dismiss();
    }
}
