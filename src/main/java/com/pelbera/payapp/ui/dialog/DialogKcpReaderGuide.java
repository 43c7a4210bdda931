/*
 * Shows a fixed guide layout with one DONE button. Pressing DONE stores in shared preferences,
 * keyed by the logged-in user id from AccountInfo, that this guide has been shown, and then closes
 * the dialog.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;

import com.pelbera.payapp.R;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.Collections;

public class DialogKcpReaderGuide extends BaseJWDialog {

    Context mContext;
    AccountInfo accountInfo;
    MySharedPref mySharedPref;

    public DialogKcpReaderGuide(Context context, ThemeController themeController, AccountInfo accountInfo, MySharedPref mySharedPref) {
        super(context, themeController, Collections.singletonList(DialogBtnType.DONE));
        mContext = context;
        this.accountInfo = accountInfo;
        this.mySharedPref = mySharedPref;
        setTitle(mContext.getString(R.string.noti));
        // Registered by layout resource, since no view in the guide is read or wired up.
        registCustomBody(R.layout.dialog_kcp_reader_guide);
    }

    @Override protected void onButtonClick(DialogBtnType dialogBtnType) {
        // Only DONE records the flag; the user id comes from the login result at click time, so a
        // missing login result would throw here.
        if(dialogBtnType == DialogBtnType.DONE){
            mySharedPref.setKcpReaderGuideShow(accountInfo.getLoginResultWithRestart().getLoginUserId());
        }
        dismiss();
    }
}
