/*
 * Settings screen for three stored preferences: calculator payment mode, kiosk goods list or card
 * layout, and two spoken-push toggles. onCreate attaches the listeners first and then init checks
 * each control from mySharedPref. Those setChecked calls can fire the listeners, which write back
 * the value just read. Each radio pair maps to one boolean, so its two buttons are set to opposite
 * values.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityAppSettingModeBinding;
import com.pelbera.payapp.sharedPref.MySharedPref;

import javax.inject.Inject;

public class AppSettingActivity extends Hilt_AppSettingActivity {

    // Widgets
    private ActivityAppSettingModeBinding binding;

    // variable
    Context context;
    @Inject
    MySharedPref mySharedPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        binding = ActivityAppSettingModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.selectMode), true, false, false);

        // Both buttons of a pair share one handler, which tells them apart by object identity.
        binding.defaultPaymentRb.setOnCheckedChangeListener((buttonView, isChecked) -> paymentModeAction(buttonView, isChecked));
        binding.simplePaymentRb.setOnCheckedChangeListener((buttonView, isChecked) -> paymentModeAction(buttonView, isChecked));

        binding.kioskGoodsListRb.setOnCheckedChangeListener((buttonView, isChecked) -> kioskGoodsModeAction(buttonView, isChecked));
        binding.kioskGoodsCardRb.setOnCheckedChangeListener((buttonView, isChecked) -> kioskGoodsModeAction(buttonView, isChecked));

        binding.pushTTSCompleteSch.setOnCheckedChangeListener((buttonView, isChecked) -> pushSpeakSchAction(buttonView, isChecked));
        binding.pushTTSCancelSch.setOnCheckedChangeListener((buttonView, isChecked) -> pushSpeakSchAction(buttonView, isChecked));

        init();
    }

    public void init() {
        // for payment mode
        binding.defaultPaymentRb.setChecked(mySharedPref.getCalculatorMode() != true);
        binding.simplePaymentRb.setChecked(mySharedPref.getCalculatorMode());

        // for kiosk goods mode
        binding.kioskGoodsListRb.setChecked(mySharedPref.getKioskGoodsListMode());
        binding.kioskGoodsCardRb.setChecked(mySharedPref.getKioskGoodsListMode() != true);

        // for push setting
        binding.pushTTSCompleteSch.setChecked(mySharedPref.getTTSCompletePush());
        binding.pushTTSCancelSch.setChecked(mySharedPref.getTTSCancelPush());
    }
    //___________________________________________________________________________
    //  Action methods
    //---------------------------------------------------------------------------
    void paymentModeAction(CompoundButton buttonView, boolean isChecked) {
        // Changing a pair fires for the button turning off and for the one turning on. Only the
        // checked one writes, so each change stores once; for example, picking simple payment
        // stores true.
        if(buttonView == binding.defaultPaymentRb && isChecked) {
            mySharedPref.setCalculatorMode(false);
        } else if(buttonView == binding.simplePaymentRb && isChecked) {
            mySharedPref.setCalculatorMode(true);
        }
    }

    void kioskGoodsModeAction(CompoundButton buttonView, boolean isChecked) {
        // A checked list button stores true and a checked card button stores false; unchecked
        // events are ignored.
        if(buttonView == binding.kioskGoodsListRb && isChecked) {
            mySharedPref.setKioskGoodsListMode(true);
        } else if(buttonView == binding.kioskGoodsCardRb && isChecked) {
            mySharedPref.setKioskGoodsListMode(false);
        }
    }

    void pushSpeakSchAction(CompoundButton buttonView, boolean isChecked) {
        // The two switches are independent, so the new state is stored both when one is turned on
        // and when it is turned off.
        if(buttonView == binding.pushTTSCompleteSch) {
            mySharedPref.setTTSCompletePush(isChecked);
        } else if(buttonView == binding.pushTTSCancelSch){
            mySharedPref.setTTSCancelPush(isChecked);
        }
    }
}
