/*
 * Shows a surety insurance notice inside the themed base dialog, with close and phone-call
 * buttons. The constructor inflates the custom body, registers it with the base and picks the two
 * message texts by DialogType. The base then routes button presses to onButtonClick. That handler
 * may dial the call center, may store a check date for the logged-in user, and then closes the
 * dialog.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogSuretyInsuranceBinding;
import com.pelbera.payapp.lib.SystemLib;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import java.util.Arrays;

public class DialogSuretyInsurance extends BaseJWDialog {

    private DialogSuretyInsuranceBinding binding;
    private Context context;

    MySharedPref mySharedPref;
    AccountInfo accountInfo;

    public enum DialogType {
        DATE_EXPIRE,
        DATE_EXPIRE_OVER;
    }

    public DialogSuretyInsurance(@NonNull Context context, ThemeController controller, AccountInfo accountInfo, MySharedPref mySharedPref, DialogType type) {
        // The button list given to the base decides which DialogBtnType values onButtonClick can
        // receive.
        super(context, controller, Arrays.asList(DialogBtnType.CLOSE, DialogBtnType.PHONE_CALL));

        this.context = context;
        this.accountInfo = accountInfo;
        this.mySharedPref = mySharedPref;

        binding = DialogSuretyInsuranceBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());
        setTitle("보증보험 알림");

        // Only DATE_EXPIRE_OVER selects messages 3 and 4; DATE_EXPIRE, or a null type, falls
        // through to messages 1 and 2.
        if(type == DialogType.DATE_EXPIRE_OVER){
            binding.contents1Tv.setText(this.context.getString(R.string.str_surety_expire3));
            binding.contents2Tv.setText(this.context.getString(R.string.str_surety_expire4));
        }else{
            binding.contents1Tv.setText(this.context.getString(R.string.str_surety_expire1));
            binding.contents2Tv.setText(this.context.getString(R.string.str_surety_expire2));
        }
    }

    @Override
    protected void onButtonClick(DialogBtnType type) {
        if (type == DialogBtnType.PHONE_CALL) {
            SystemLib.tell(context, context.getString(R.string.str_call_center_number));
        }

        // This runs for either button, so a ticked checkbox saves the check date for the login
        // user id whether the user closes or calls.
        if(binding.chkbox.isChecked()) mySharedPref.setSuretyInsuranceCheckDate(this.accountInfo.getLoginResultWithRestart().getLoginUserId());
        dismiss();
    }
}
