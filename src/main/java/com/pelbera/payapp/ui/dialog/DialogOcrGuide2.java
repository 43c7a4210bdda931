/*
 * Shows a second fixed scanning guide layout with its own title and a single done button, and
 * closes on any press.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;

import com.pelbera.payapp.R;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.Collections;

public class DialogOcrGuide2 extends BaseJWDialog {
    Context mContext;

    public DialogOcrGuide2(Context context, ThemeController themeController){
        super(context, themeController, Collections.singletonList(DialogBtnType.DONE));

        setTitle(context.getString(R.string.str_ocr_dialog_title));
        // The body is a static layout resource, loaded by id.
        registCustomBody(R.layout.dialog_ocr_guide2);
    }

    @Override
    protected void onButtonClick(DialogBtnType btnType) {
        dismiss();
    }
}
