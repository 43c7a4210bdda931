/*
 * Shows the card number and expiry read by a scan so the user can check them before paying. The
 * number is split across four input fields and the expiry across month and year fields. A payment
 * press checks those fields and hands the joined values to the listener. Cancel, close and back
 * all notify the listener and then close the dialog.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogOcrReadingCheckBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.util.Arrays;

public class DialogOcrReadingCheck extends BaseJWDialog {
    private DialogOcrReadingCheckBinding binding;

    private IEventListener listener;

    public DialogOcrReadingCheck(Context context, ThemeController themeController, AccountInfo accountInfo, CardReaderDataContainer cardReaderDataContainer, IEventListener eventListener){
        // The order of this list sets the buttons offered: cancel and payment.
        super(context, themeController, Arrays.asList(DialogBtnType.CANCEL, DialogBtnType.PAYMENT));
        this.listener = eventListener;

        binding = DialogOcrReadingCheckBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());
        setTitle("카드 정보 확인");
        // Uses the base dialog's close control, so closing from the header also notifies the
        // listener before the dialog goes away.
        super.binding.closeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dismiss();
                dismiss();
            }
        });

        // The fields stay editable only when both seller flags are true; if either flag is false,
        // every field is made neither clickable nor focusable, so the scanned values can only be
        // accepted or cancelled.
        if(!accountInfo.getLoginResult().getSellerFlagsData().isNotePayment()  || !accountInfo.getLoginResult().getSellerFlagsData().isCompanyCard()) {
            binding.cardNum1Et.setClickable(false);
            binding.cardNum2Et.setClickable(false);
            binding.cardNum3Et.setClickable(false);
            binding.cardNum4Et.setClickable(false);
            binding.expiryMonthEt.setClickable(false);
            binding.expiryYearEt.setClickable(false);

            binding.cardNum1Et.setFocusable(false);
            binding.cardNum2Et.setFocusable(false);
            binding.cardNum3Et.setFocusable(false);
            binding.cardNum4Et.setFocusable(false);
            binding.expiryMonthEt.setFocusable(false);
            binding.expiryYearEt.setFocusable(false);
        }

        dataSetUi(cardReaderDataContainer);
    }

    @Override
    public void onBackPressed() {
        // The back key also reports dismissal, as the close control does.
        super.onBackPressed();
        listener.dismiss();
    }

    /**
     * Fills the fields from the scan result; a null result or a missing number leaves the number
     * fields empty.
     */
    private void dataSetUi(CardReaderDataContainer cardReaderDataContainer){
        if(cardReaderDataContainer != null){
            if(!StrLib.isEmptyStr(cardReaderDataContainer.getCardNumStr())){
                // Spaces are stripped first, so "1234 5678 9012 3456" becomes 16 digits, split as
                // 1234, 5678, 9012 and 3456; the last field takes the rest, so 15 digits give 345
                // there.
                String cardNum = cardReaderDataContainer.getCardNumStr().replaceAll(" ", "");
                // For a number shorter than 12 digits, a substring throws and the catch stops the
                // filling, so with 10 digits only the first two fields are set and the last two
                // keep their earlier text.
                try {
                    binding.cardNum1Et.setText(cardNum.substring(0,4));
                    binding.cardNum2Et.setText(cardNum.substring(4, 8));
                    binding.cardNum3Et.setText(cardNum.substring(8, 12));
                    binding.cardNum4Et.setText(cardNum.substring(12, cardNum.length()));
                }catch (Exception e){}
            }else{
                // Puts focus on the first number field so the user can start typing the number at
                // once.
                binding.cardNum1Et.requestFocus();
                binding.cardNum1Et.setText("");
                binding.cardNum2Et.setText("");
                binding.cardNum3Et.setText("");
                binding.cardNum4Et.setText("");
            }
            // Fills each expiry field with its value when present and otherwise with an empty
            // string, so the field never shows stale text.
            binding.expiryMonthEt.setText(!StrLib.isEmptyStr(cardReaderDataContainer.getExpiryMonthStr()) ? cardReaderDataContainer.getExpiryMonthStr() : "");
            binding.expiryYearEt.setText(!StrLib.isEmptyStr(cardReaderDataContainer.getExpiryYearStr()) ? cardReaderDataContainer.getExpiryYearStr() : "");
        }else{
            binding.cardNum1Et.setText("");
            binding.cardNum2Et.setText("");
            binding.cardNum3Et.setText("");
            binding.cardNum4Et.setText("");
            binding.expiryMonthEt.setText("");
            binding.expiryYearEt.setText("");
        }
    }

    @Override
    protected void onButtonClick(DialogBtnType btnType) {
        if(btnType == DialogBtnType.CANCEL){
            // Cancel reports a non-payment with no card data.
            listener.isPayment(false, null, null, null);
        }else if(btnType == DialogBtnType.PAYMENT){
            // Each of the four number fields must hold text; if one is empty, a toast is shown and
            // the dialog stays open.
            if(StrLib.isEmptyStr(binding.cardNum1Et.getText().toString()) || StrLib.isEmptyStr(binding.cardNum2Et.getText().toString()) || StrLib.isEmptyStr(binding.cardNum3Et.getText().toString()) || StrLib.isEmptyStr(binding.cardNum4Et.getText().toString())){
                CustomToast.customToast(context, context.getString(R.string.inputPlzCardNum));
                return;
            }else if(binding.expiryMonthEt.getText().length() != 2 || binding.expiryYearEt.getText().length() != 2){
                CustomToast.customToast(context, context.getString(R.string.inputPlzCardDate));
                return;
            }

            String cardNum = binding.cardNum1Et.getText().toString() + binding.cardNum2Et.getText().toString() +binding.cardNum3Et.getText().toString() + binding.cardNum4Et.getText().toString();
            // Removes any spaces typed inside the fields, so the listener gets digits only.
            cardNum = cardNum.replace(" ", "");
            String expiryMonth = binding.expiryMonthEt.getText().toString();
            String expiryYear = binding.expiryYearEt.getText().toString();
            listener.isPayment(true, cardNum, expiryMonth, expiryYear);
        }
        dismiss();
    }

    public interface IEventListener {
        void isPayment(boolean isPayment, String cardNum, String expiryMonth, String expiryYear);
        void dismiss();
    }
}
