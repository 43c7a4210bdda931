/*
 * Collects a buyer's details and card data in a dialog and asks BillSv to register them for
 * billing. The three buyer fields write straight into billMemberRegist through EditTextViewGroup
 * callbacks. The card fields are raw EditTexts, which this class watches only to move focus
 * forward as each one fills. When the DONE button is pressed, validCheck runs first, then the card
 * values are copied into the same object and sent. The listener is told, and the dialog closes,
 * only when the server reports success.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogBillRegistBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.ValidationLib;
import com.pelbera.payapp.model.data.BillMemberRegist;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.BillSv;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup.KeyInputType;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup.ViewType;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.util.Arrays;

/**
 * Serves as the single TextWatcher for all eight card fields, so one onTextChanged drives focus
 * hopping. The buyer fields report through their own callbacks instead.
 */
public class DialogBillRegist extends BaseJWDialog implements TextWatcher {
    private IEventListener listener;
    BillSv billSv;
    private DialogBillRegistBinding binding;
    /**
     * Buyer ID, name and phone are written here as the user types, but card data is copied in only
     * at DONE. INIT swaps in a new instance, and the anonymous callbacks read this field on every
     * call, so later typing goes into the replacement.
     */
    BillMemberRegist billMemberRegist = new BillMemberRegist();

    public DialogBillRegist(Context context, BillSv billSv, ThemeController themeCont, String title, IEventListener listener){
        // The button types listed here are the only flags onButtonClick acts on.
        super(context, themeCont
                , Arrays.asList(DialogBtnType.INIT, DialogBtnType.DONE));

        this.billSv = billSv;
        this.listener = listener;

        binding = DialogBillRegistBinding.inflate(LayoutInflater.from(context));
        // The inflated layout becomes the dialog body, so every binding view used below lives
        // inside this dialog.
        registCustomBody(binding.getRoot());

        setTitle(title);

        // Because the same watcher is attached to every field, onTextChanged has to work out which
        // field fired.
        binding.cardNum1Et.addTextChangedListener(this);
        binding.cardNum2Et.addTextChangedListener(this);
        binding.cardNum3Et.addTextChangedListener(this);
        binding.cardNum4Et.addTextChangedListener(this);
        binding.expiryMonthEt.addTextChangedListener(this);
        binding.expiryYearEt.addTextChangedListener(this);
        binding.pwEt.addTextChangedListener(this);
        binding.juminEt.addTextChangedListener(this);

        //buyer
        binding.memberIDEvg.useStar(false);
        binding.memberIDEvg.setInit(context, KeyInputType.TEXT, ViewType.UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                billMemberRegist.setBuyerId(text);
            }
        });
        binding.memberIDEvg.setWidth(70);

        binding.memberNameEvg.setInit(context, KeyInputType.TEXT, ViewType.UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                billMemberRegist.setBuyerName(text);
            }
        });
        binding.memberNameEvg.setWidth(70);

        binding.phoneNumEvg.setInit(context, KeyInputType.PHONE, ViewType.UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                billMemberRegist.setBuyerPhone(text);
            }
        });
        binding.phoneNumEvg.setWidth(70);

        // Focus starts on the name field, not on the ID field above it.
        binding.memberNameEvg.requestFocus();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Finds the source field by matching the hash code of s against each field's current text,
        // then moves focus on once that field reaches its expected length. For example, typing the
        // fourth digit into cardNum1Et sends focus to cardNum2Et. Expiry month, expiry year and
        // pwEt hop at two characters, and juminEt is last in the chain, so it moves nothing.
        if(s.hashCode() == binding.cardNum1Et.getText().hashCode() && s.length() == 4) {
            binding.cardNum2Et.requestFocus();
        }else if(s.hashCode() == binding.cardNum2Et.getText().hashCode() && s.length() == 4){
            binding.cardNum3Et.requestFocus();
        }else if(s.hashCode() == binding.cardNum3Et.getText().hashCode() && s.length() == 4){
            binding.cardNum4Et.requestFocus();
        }else if(s.hashCode() == binding.expiryMonthEt.getText().hashCode() && s.length() == 2){
            binding.expiryYearEt.requestFocus();
        }else if(s.hashCode() == binding.expiryYearEt.getText().hashCode() && s.length() == 2){
            binding.pwEt.requestFocus();
        }else if(s.hashCode() == binding.pwEt.getText().hashCode() && s.length() == 2){
            binding.juminEt.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Checks fields top to bottom and stops at the first failure with a matching toast. Buyer ID
     * is not checked here.
     */
    private boolean validCheck(){
        if(StrLib.isEmptyStr(billMemberRegist.getBuyerName()) ){
            CustomToast.customToast(context, context.getString(R.string.inputPlzMemberName));
            return false;
        }else if(StrLib.isEmptyStr(billMemberRegist.getBuyerPhone()) || !ValidationLib.checkPhone(billMemberRegist.getBuyerPhone())){
            CustomToast.customToast(context, context.getString(R.string.inputPlzPhone));
            return false;
        }

        // 카드번호 검증
        if(StrLib.isEmptyStr(binding.cardNum1Et.getText().toString())
                || StrLib.isEmptyStr(binding.cardNum2Et.getText().toString())
                || StrLib.isEmptyStr(binding.cardNum3Et.getText().toString())
                || StrLib.isEmptyStr(binding.cardNum4Et.getText().toString()) ){
            CustomToast.customToast(context, context.getString(R.string.inputPlzCardNum));
            return false;
        }

        // 유효기간 검증
        if(binding.expiryMonthEt.getText().length() != 2
                || binding.expiryYearEt.getText().length() != 2){
            CustomToast.customToast(context, context.getString(R.string.inputPlzCardDate));
            return false;
        }

        // 카드 PW 검증
        if(binding.pwEt.getText().length() != 2){
            CustomToast.customToast(context, context.getString(R.string.inputPlzCardPassWord));
            return false;
        }

        // 주민번호 검증
        if(binding.juminEt.getText().length() < 6){
            CustomToast.customToast(context, context.getString(R.string.inputPlzCardJumin));
            return false;
        }

        return true;
    }


    @Override
    protected void onButtonClick(DialogBtnType flag) {
        if(flag == DialogBtnType.INIT){
            // Dropping the old object also clears the buyer values the callbacks had stored, and
            // the visible fields are then emptied to match.
            billMemberRegist = new BillMemberRegist();

            //사용자
            binding.memberIDEvg.setText("");
            binding.memberNameEvg.setText("");
            binding.phoneNumEvg.setText("");

            //카드 번호 초기화
            binding.cardNum1Et.setText("");
            binding.cardNum2Et.setText("");
            binding.cardNum3Et.setText("");
            binding.cardNum4Et.setText("");
            binding.expiryMonthEt.setText("");
            binding.expiryYearEt.setText("");
            binding.pwEt.setText("");
            binding.juminEt.setText("");
        }else if(flag == DialogBtnType.DONE){
            if(!validCheck()) {
                return;
            }


            // 빌키 등록 요청
            String cardNum = binding.cardNum1Et.getText().toString()
                    + binding.cardNum2Et.getText().toString()
                    + binding.cardNum3Et.getText().toString()
                    + binding.cardNum4Et.getText().toString();
            // Joins the four parts and strips spaces, so "1234", "5678", "9012" and "3456" become
            // "1234567890123456".
            cardNum = cardNum.replace(" ", "");
            String expMonth = binding.expiryMonthEt.getText().toString();
            String expYear = binding.expiryYearEt.getText().toString();

            billMemberRegist.setCardNo(cardNum);
            billMemberRegist.setExpMonth(expMonth);
            billMemberRegist.setExpYear(expYear);
            billMemberRegist.setCardPw(binding.pwEt.getText().toString());
            billMemberRegist.setBuyerAuthNo(binding.juminEt.getText().toString());

            // The server response decides the outcome, so on any failure the dialog stays open
            // with the user's input intact for another try.
            billSv.getBillKeyRegist(context, billMemberRegist, new RestCallback<AppResult>() {
                @Override
                public void success(AppResult result) {
                    if (result.isSuccess()) {
                        CustomToast.customToast(context, context.getString(R.string.successRegist));
                        listener.isDone(true);
                        DialogBillRegist.this.dismiss();
                    }else{
                        CustomToast.customToast(context, result.getMessage());
                    }
                }

                @Override
                public void fail(AppResult result) {
                    // A failed call shows the result's message and likewise keeps the dialog open.
                    CustomToast.customToast(context, result.getMessage());
                }
            });
        }
    }


    /**
     * isDone is only called with true, right after a successful registration and before the
     * dismiss.
     */
    public interface IEventListener{
        void isDone(boolean isDone);
    }
}
