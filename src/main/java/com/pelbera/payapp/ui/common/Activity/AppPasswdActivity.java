/*
 * Runs a four-digit keypad for setting, confirming, removing, changing or checking an app
 * password; the flow depends on the AppPassWdType passed as the "appPassWdType" extra. Digit and
 * delete keys feed setInputNumber, which redraws the four dots through updateMainUI and calls
 * passwdDoneProcess once four digits are entered. passwdDoneProcess acts on the current type and
 * can move it on: LOCK_PASSWORD1 leads to LOCK_PASSWORD2, and CHANGE_PASSWORD leads to
 * LOCK_PASSWORD1 once the old password matches. The stored password is read and written through
 * the injected MySharedPref.
 */
package com.pelbera.payapp.ui.common.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityAppPasswdBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.model.type.AppPassWdType;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AppPasswdActivity extends Hilt_AppPasswdActivity {

    private ActivityAppPasswdBinding binding;
    private Context context;
    @Inject
    MySharedPref mySharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // This type is only the starting state; passwdDoneProcess may replace it as the flow moves
        // on.
        appPassWdType = (AppPassWdType) getIntent().getSerializableExtra("appPassWdType");

        binding = ActivityAppPasswdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(appPassWdType.getValue(),false,false,false);

        // Each key's label is the digit it enters, because onClickAction passes the button text to
        // setInputNumber.
        Button btnList[] = {binding.btnKey0,binding.btnKey1,binding.btnKey2,binding.btnKey3,binding.btnKey4,
                            binding.btnKey5,binding.btnKey6,binding.btnKey7,binding.btnKey8,binding.btnKey9};

        for(Button btn : btnList){
            btn.setOnClickListener(v -> onClickAction(btn));
        }

        binding.KeyCancelBtn.setOnClickListener(v -> KeyCancelBtnAction());
        binding.keyDeleteBtn.setOnClickListener(v -> keyDeleteBtnAction());

        init();
    }

    public void init() {
        if(appPassWdType == AppPassWdType.LOCK_PASSWORD1) {
            binding.passwordSubTitleTv.setText(R.string.inputNewAppPasswd);
        }
    }

    /**
     * tempPassWd holds the first entry of a new password until the second entry is compared with
     * it.
     */
    String tempPassWd = "";
    AppPassWdType appPassWdType;
    private StringBuilder inputPasswd = new StringBuilder();

    public void onClickAction(Button btn){
        setInputNumber(btn.getText().toString());
    }
    public void KeyCancelBtnAction(){
        // In LOGIN_CHECK, cancel goes to onBack; every other type returns
        // APP_PASSWORD_SETTING_CANCEL_RESULT and finishes.
        if(appPassWdType == AppPassWdType.LOGIN_CHECK){
            onBack();
        }else{
            Intent intent = new Intent();
            setResult(ConstValue.APP_PASSWORD_SETTING_CANCEL_RESULT, intent);
            finish();
        }
    }
    public void keyDeleteBtnAction(){
        // "b" marks a delete; setInputNumber removes the last digit for it and does nothing if the
        // input is empty.
        setInputNumber("b");
    }

    void setInputNumber(String number){
        if(number.equals("b")){
            if(inputPasswd.length()>0){
                inputPasswd.deleteCharAt(inputPasswd.length()-1);
            }
        }else{
            // Digits past the fourth are ignored.
            if(inputPasswd.length()<4){
                inputPasswd.append(number);
            }
        }

        updateMainUI();

        // Only a length of exactly four triggers completion; deleting from four to three does not
        // trigger it again.
        if(inputPasswd.length() == 4){
            passwdDoneProcess();
        }
    }

    void passwdDoneProcess(){
        Intent intent = new Intent();

        if(appPassWdType == AppPassWdType.LOCK_PASSWORD1){

            // Saves the first entry, clears the buffer and advances the type, so the next four
            // digits are read as the confirmation.
            tempPassWd = inputPasswd.toString();
            inputPasswd = new StringBuilder();
            appPassWdType = AppPassWdType.LOCK_PASSWORD2;
            updateMainUI();

        }else if(appPassWdType == AppPassWdType.LOCK_PASSWORD2){

            // The password is saved only when the confirmation matches. On a mismatch,
            // failCheckPassWord clears the input but keeps LOCK_PASSWORD2 and tempPassWd, so only
            // the confirmation is retyped.
            if(tempPassWd.equals(inputPasswd.toString())){
                mySharedPref.setPayappPassword(inputPasswd.toString());
                setResult(ConstValue.APP_PASSWORD_SETTING_SUCCESS_RESULT, intent);
                finish();
            }else{
                failCheckPassWord();
            }

        }else if(appPassWdType == AppPassWdType.UNLOCK_PASSWORD){

            if(mySharedPref.getPayappPassword().equals(inputPasswd.toString())){
                // After a match, unlocking stores an empty string in place of the password.
                mySharedPref.setPayappPassword("");
                setResult(ConstValue.APP_PASSWORD_SETTING_SUCCESS_RESULT, intent);
                finish();
            }else{
                failCheckPassWord();
            }

        }else if(appPassWdType == AppPassWdType.CHANGE_PASSWORD){
            // Change first checks the current password, then reuses the LOCK_PASSWORD1 to
            // LOCK_PASSWORD2 path for the new one.
            if(mySharedPref.getPayappPassword().equals(inputPasswd.toString())){
                binding.passwordSubTitleTv.setText(R.string.inputNewAppPasswd);
                appPassWdType = AppPassWdType.LOCK_PASSWORD1;
                inputPasswd = new StringBuilder();

                updateMainUI();
            }else{
                failCheckPassWord();
            }

        }else if(appPassWdType == AppPassWdType.LOGIN_CHECK){
            if(mySharedPref.getPayappPassword().equals(inputPasswd.toString())){
                setResult(ConstValue.APP_PASSWORD_SETTING_SUCCESS_RESULT, intent);
                finish();
            }else{
                failCheckPassWord();
            }

        }
    }
    /**
     * Shows a message that the passwords do not match and clears the digits; the current type does
     * not change.
     */
    void failCheckPassWord(){
        CustomToast.customToast(context,"비밀번호가 일치하지 않습니다.");
        inputPasswd = new StringBuilder();
        updateMainUI();
    }
    void updateMainUI(){

        if(appPassWdType == AppPassWdType.LOCK_PASSWORD2){
            // The titles switch only once a first entry exists in tempPassWd.
            if(!tempPassWd.isEmpty()){
                binding.passwordTitleTv.setText(R.string.subtitlePasswordChange);
                binding.passwordSubTitleTv.setText(R.string.inputRePasswd);
            }

        }

        // Dot n is filled when at least n digits are entered; with two digits, dots 1 and 2 are
        // filled.
        binding.passwordView1.setBackgroundResource(inputPasswd.length()>=1? R.drawable.circle_black_two:R.drawable.circle_line_black_two_07);
        binding.passwordView2.setBackgroundResource(inputPasswd.length()>=2? R.drawable.circle_black_two:R.drawable.circle_line_black_two_07);
        binding.passwordView3.setBackgroundResource(inputPasswd.length()>=3? R.drawable.circle_black_two:R.drawable.circle_line_black_two_07);
        binding.passwordView4.setBackgroundResource(inputPasswd.length()==4? R.drawable.circle_black_two:R.drawable.circle_line_black_two_07);
    }

    @Override
    public void onBackPressed() {
        // In LOGIN_CHECK, back goes to onBack, the same as the cancel key, instead of the default
        // back handling.
        if(appPassWdType == AppPassWdType.LOGIN_CHECK){
            onBack();
        }else{
            super.onBackPressed();
        }
    }
}
