/*
 * Shows a fixed QR guide layout under a localized title in the base themed dialog, with a single
 * done button that dismisses it. The body is passed as a layout resource id rather than an
 * inflated binding, so this class keeps no reference to any of its views.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;

import com.pelbera.payapp.R;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.Collections;

public class DialogQrGuide extends BaseJWDialog {
    public DialogQrGuide(Context context, ThemeController themeCont) {
        super(context, themeCont, Collections.singletonList(DialogBtnType.DONE));
        setTitle(context.getString(R.string.str_qr_detail_guide_title));
        registCustomBody(R.layout.dialog_qr_guide);
    }

    @Override
    protected void onButtonClick(DialogBtnType type) {
        dismiss();
    }
}
