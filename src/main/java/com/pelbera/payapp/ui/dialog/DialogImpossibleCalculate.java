/*
 * Shows a notice dialog with a single DONE button and two tappable texts. Each text opens a page
 * through UrlOpenController while the dialog stays open; any button click just closes it.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.databinding.DialogImpossibleCalculateBinding;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.Collections;

public class DialogImpossibleCalculate extends BaseJWDialog {

    private DialogImpossibleCalculateBinding impossibleCalculateBinding;

    public DialogImpossibleCalculate(Context context, ThemeController themeController, UrlOpenController urlOpenController) {
        // DONE is the only button, so onButtonClick needs no type check.
        super(context, themeController, Collections.singletonList(DialogBtnType.DONE));

        impossibleCalculateBinding = DialogImpossibleCalculateBinding.inflate((LayoutInflater.from(context)));
        registCustomBody(impossibleCalculateBinding.getRoot());
        setTitle(context.getString(R.string.noti));

        // Opening the page does not dismiss, so the user returns to this notice afterwards.
        impossibleCalculateBinding.sellerContractShowTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                urlOpenController.sellerContractInfo(context);
            }
        });

        impossibleCalculateBinding.warningShowTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                urlOpenController.jobList(context);
            }
        });

    }

    /**
     * Dismisses for whatever button type arrives.
     */
    @Override protected void onButtonClick(DialogBtnType dialogBtnType) {
        dismiss();
    }
}
