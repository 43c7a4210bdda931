/*
 * Shows a loading popup with no theme, no buttons, no title and a transparent top area.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;

public class DialogLoading extends BaseJWDialog {

    public DialogLoading(Context context) {
        super(context, null, null);

        registCustomBody(R.layout.dialog_loading_popup);
        setTitle(null);
        setTransparentTopLayout();
    }
}
