/*
 * Shows whether an app password is stored, and opens the password screen to set, remove or change
 * it. updateUI sets the switch and the change button's visibility from whether mySharedPref holds
 * a non-empty password. It runs from init at creation and again on every onResume. The switch and
 * the button only open the password screen in a given mode. The stored value is read back when
 * this screen resumes.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivitySettingAppPasswdBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.type.AppPassWdType;
import com.pelbera.payapp.sharedPref.MySharedPref;

import javax.inject.Inject;

public class AppPasswdSettingActivity extends Hilt_AppPasswdSettingActivity {

    // Widgets
    private ActivitySettingAppPasswdBinding binding;

    // variable
    Context context;
    @Inject
    MySharedPref mySharedPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        binding = ActivitySettingAppPasswdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.setupAppPasswd), true, false, false);

        binding.passwordSwitch.setOnClickListener(v -> passwordSwitchAction());

        binding.changePwPaBtn.setOnClickListener(v -> changePwPaBtnAction());

        init();
    }
    //___________________________________________________________________________
    //  AppCompatActivity method override
    //---------------------------------------------------------------------------
    public void init() {
        updateUI(!StrLib.isEmptyStr(mySharedPref.getPayappPassword()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on resume undoes a switch toggle whose password screen neither stored nor
        // cleared a password, so after returning the switch matches what is stored.
        updateUI(StrLib.isEmptyStr(mySharedPref.getPayappPassword()) != true);
    }
    //___________________________________________________________________________
    //  Dataset methods : set, update
    //---------------------------------------------------------------------------
    private void updateUI(Boolean isLocked){
        binding.passwordSwitch.setChecked(isLocked);
        // GONE takes the change button out of the layout while no password is stored.
        binding.changePwPaBtn.setVisibility(isLocked ? View.VISIBLE : View.GONE);
    }
    //___________________________________________________________________________
    //  Action methods
    //---------------------------------------------------------------------------
    void passwordSwitchAction(){
        // The click has already flipped the switch, so checked here means the user is turning the
        // lock on.
        if(binding.passwordSwitch.isChecked()){
            activityMoveCont.goAppPasswdForResult(this, AppPassWdType.LOCK_PASSWORD1);
        } else {
            activityMoveCont.goAppPasswdForResult(this, AppPassWdType.UNLOCK_PASSWORD);
        }
    }

    public void changePwPaBtnAction(){
        activityMoveCont.goAppPasswdForResult(this, AppPassWdType.CHANGE_PASSWORD);
    }
}
