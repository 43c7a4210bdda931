/*
 * Collects card details typed by hand for a personal or company card and turns them into a
 * CardReaderDataContainer. The constructor wires the tabs and the pay button, masks and
 * auto-advances the eight input fields through focus and text watchers, then selects the personal
 * tab. Tab switching through tapUiUpdate decides which fields are shown and required, and both
 * checkEnableData and makeCardReaderDataContainer read the same paymentSetBitType. The pay button
 * validates the input, builds the container and hands it with the pay type to
 * ManualModuleListener, which init(listener) must have set; setCardReaderDataContainer fills the
 * fields from reader data instead.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupManualModuleBinding;
import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.embed.CardReaderDataContainer;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import dagger.hilt.android.EntryPointAccessors;

public class ManualModuleViewGroup extends BaseJWLinearLayout {
    private ViewGroupManualModuleBinding binding;
    Context context;

    PaymentDataSingleton paymentDataSingleton;
    AccountInfo accountInfo;

    public enum PayType{
        PERSNAL, COMPANY
    }

    public interface ManualModuleListener{
        void readingListener(CardReaderDataContainer cardReaderDataContainer,  PayType payType);
    }

    /**
     * Each flag records that its field already reached full length and moved focus on. Focus
     * therefore jumps once per fill, and again only after the text drops below full length.
     */
    Boolean isEndCardNum3Et = false;
    Boolean isEndCardNum4Et = false;
    Boolean isEndPwEt = false;
    ManualModuleListener manualModuleListener;

    /**
     * Starts as PERSNAL, and the constructor's init() applies that tab to the UI.
     */
    PayType paymentSetBitType = PayType.PERSNAL;

    public ManualModuleViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = ViewGroupManualModuleBinding.inflate(LayoutInflater.from(context), this, true);

        binding.personalCardLl.setOnClickListener(view->{paymentSetBitTypeAction(view);});
        binding.companyCardLl.setOnClickListener(view->{paymentSetBitTypeAction(view);});
        binding.manualPaymentPaBtn.setOnClickListener(view->{manualPaymentBtnAction();});

        binding.cardNum3Et.setOnFocusChangeListener((View v, boolean hasFocus) -> {manualCardFocusChangeAction(v, hasFocus);});
        binding.cardNum4Et.setOnFocusChangeListener((View v, boolean hasFocus) -> {manualCardFocusChangeAction(v, hasFocus);});
        binding.pwEt.setOnFocusChangeListener((View v, boolean hasFocus) -> {manualCardFocusChangeAction(v, hasFocus);});
        binding.juminEt.setOnFocusChangeListener((View v, boolean hasFocus) -> {manualCardFocusChangeAction(v, hasFocus);});

        // All eight fields share one watcher routine that advances focus when a field is full, and
        // the array follows the same field order that routine moves through.
        final EditText arrEditText[] = {binding.cardNum1Et, binding.cardNum2Et,binding.cardNum3Et,binding.cardNum4Et,
                binding.expiryMonthEt,binding.expiryYearEt,binding.pwEt,binding.juminEt};


        for(EditText editText : arrEditText){
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    manualCardInfoEtAction(s, editText, start, before, count);
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });
        }

        // The entry point lookup must come before init(), because tapUiUpdate reads accountInfo to
        // decide whether the company tab is shown.
        PayappEntryPoint entryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), PayappEntryPoint.class);
        paymentDataSingleton = entryPoint.getPaymentDataSingleton();
        accountInfo = entryPoint.getAccountInfo();
        init();
    }


    /**
     * Must be called before the pay button is used, since manualPaymentBtnAction calls this
     * listener directly.
     */
    public void init(ManualModuleListener manualModuleListener){
        this.manualModuleListener = manualModuleListener;
    }

    public void setCardReaderDataContainer(CardReaderDataContainer cardReaderDataContainer){
        dataSetUi(cardReaderDataContainer);
    }

    /**
     * When the button area is hidden, the data can still be read through
     * getCardReaderDataContainer and getPayType.
     */
    public void setUsePaymentBtn(boolean isUse){
        binding.btnAreaLl.setVisibility(isUse ? VISIBLE : GONE);
    }

    public void init(){
        tapUiUpdate(paymentSetBitType);
    }

    /**
     * A null container clears all eight fields. A non-null container sets only the card number and
     * expiry, leaving pw and jumin as they were. Each setText fires the text watchers, so filling
     * a full segment also moves focus along the fields.
     */
    private void dataSetUi(CardReaderDataContainer cardReaderDataContainer){//setting value
        if(cardReaderDataContainer != null){
            if(cardReaderDataContainer.getCardNumStr() != null){
                // Spaces are stripped and the digits split 4-4-4-rest, so "1111 2222 3333 4444"
                // fills the fields with 1111, 2222, 3333 and 4444, and a 15-digit number leaves
                // three digits in the last field. With fewer than 12 digits a substring call
                // throws and the exception is ignored, so segments already set keep their new text
                // and later ones keep their old text.
                String cardNum = cardReaderDataContainer.getCardNumStr().replaceAll(" ","");
                try{
                    binding.cardNum1Et.setText(cardNum.substring(0,4));
                    binding.cardNum2Et.setText(cardNum.substring(4,8));
                    binding.cardNum3Et.setText(cardNum.substring(8,12));
                    binding.cardNum4Et.setText(cardNum.substring(12,cardNum.length()));
                }catch (Exception ignored){}
            }else{
                // A missing card number clears the four segments and returns focus to the first
                // one.
                binding.cardNum1Et.requestFocus();
                binding.cardNum1Et.setText("");
                binding.cardNum2Et.setText("");
                binding.cardNum3Et.setText("");
                binding.cardNum4Et.setText("");
            }
            if(!StrLib.isEmptyStr(cardReaderDataContainer.getExpiryMonthStr())){
                binding.expiryMonthEt.setText(cardReaderDataContainer.getExpiryMonthStr());
            }else{
                binding.expiryMonthEt.setText("");
            }
            if(!StrLib.isEmptyStr(cardReaderDataContainer.getExpiryYearStr()))
                binding.expiryYearEt.setText(cardReaderDataContainer.getExpiryYearStr());
            else
                binding.expiryYearEt.setText("");
        }else{
            binding.cardNum1Et.setText("");
            binding.cardNum2Et.setText("");
            binding.cardNum3Et.setText("");
            binding.cardNum4Et.setText("");
            binding.expiryMonthEt.setText("");
            binding.expiryYearEt.setText("");
            binding.pwEt.setText("");
            binding.juminEt.setText("");

        }
    }

    public void paymentSetBitTypeAction(View view){
        if(view.getId() == R.id.personalCardLl){
            tapUiUpdate(PayType.PERSNAL);
        }else  if(view.getId() == R.id.companyCardLl){
            tapUiUpdate(PayType.COMPANY);
        }
    }

    private void tapUiUpdate(PayType payType){
        hideAllKeyboard(context);
        paymentSetBitType = payType;
        // The company tab is hidden whenever the seller flags lack company-card support. This
        // check runs on every tab switch, including the first one from init().
        if(!accountInfo.getLoginResultWithRestart().getSellerFlagsData().isCompanyCard()){
            binding.companyCardLl.setVisibility(View.GONE);
        }

        // Personal cards show the pw and jumin rows, so the expiry year key moves on with NEXT.
        // Company cards hide those rows, which makes expiry year the last field and gives it a
        // DONE key.
        if(payType == PayType.PERSNAL){
            binding.personalCardTv.setTextColor(ContextCompat.getColor(context, R.color.strawberry));
            binding.companyCardTv.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey));

            binding.personalCardUnderline.setVisibility(View.VISIBLE);
            binding.companyCardUnderline.setVisibility(View.GONE);

            binding.persnalCardWarnningTv.setVisibility(View.GONE);

            binding.pwLl.setVisibility(View.VISIBLE);
            binding.juminLl.setVisibility(View.VISIBLE);
            binding.expiryYearEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }else if(payType == PayType.COMPANY){
            binding.personalCardTv.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey));
            binding.companyCardTv.setTextColor(ContextCompat.getColor(context, R.color.strawberry));

            binding.personalCardUnderline.setVisibility(View.GONE);
            binding.companyCardUnderline.setVisibility(View.VISIBLE);

            binding.persnalCardWarnningTv.setVisibility(View.VISIBLE);

            binding.pwLl.setVisibility(View.GONE);
            binding.juminLl.setVisibility(View.GONE);
            binding.expiryYearEt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    public void manualPaymentBtnAction(){
        // Stops at the first failing rule, which has already shown its toast.
        if(!checkEnableData()) return;
        CardReaderDataContainer cardReaderDataContainer = makeCardReaderDataContainer();
        manualModuleListener.readingListener(cardReaderDataContainer, paymentSetBitType);
    }

    /**
     * Builds the container from the current fields without running checkEnableData.
     */
    public CardReaderDataContainer getCardReaderDataContainer(){
        return makeCardReaderDataContainer();
    }

    public PayType getPayType(){
        return paymentSetBitType;
    }

    /**
     * Checks run in order and stop at the first failure, which shows its toast. Each card segment
     * must be non-empty and the month and year must be exactly two characters each, so a month of
     * "3" fails. Personal cards also need a pw of exactly two characters and a jumin of at least
     * six, while company cards skip both rules.
     */
    public boolean checkEnableData(){
        if(binding.cardNum1Et.getText().length() == 0
                || binding.cardNum2Et.getText().length() == 0
                || binding.cardNum3Et.getText().length() == 0
                || binding.cardNum4Et.getText().length() == 0){
            CustomToast.customToast(context, context.getString(R.string.inputPlzCardNum));
            return false;
        }else if(binding.expiryMonthEt.getText().length() != 2 || binding.expiryYearEt.getText().length() != 2){ // Expiry Date
            CustomToast.customToast(context, context.getString(R.string.inputPlzCardDate));
            return false;
        }else if(paymentSetBitType == PayType.PERSNAL){
            if(binding.pwEt.getText().length() != 2){
                CustomToast.customToast(context, context.getString(R.string.inputPlzCardPassWord));
                return false;
            }else if(binding.juminEt.getText().length() < 6){
                CustomToast.customToast(context, context.getString(R.string.inputPlzCardJumin));
                return false;
            }
        }
        return true;
    }

    public CardReaderDataContainer makeCardReaderDataContainer(){
        CardReaderDataContainer container = new CardReaderDataContainer();
        // The four segments are joined with no separator, so 1111, 2222, 3333 and 4444 become
        // "1111222233334444".
        container.setCardNumStr(binding.cardNum1Et.getText().toString()
                                +binding.cardNum2Et.getText().toString()
                                +binding.cardNum3Et.getText().toString()
                                +binding.cardNum4Et.getText().toString());
        container.setExpiryMonthStr(binding.expiryMonthEt.getText().toString());
        container.setExpiryYearStr(binding.expiryYearEt.getText().toString());

        // pw and jumin are left unset for company cards, matching their hidden rows.
        if(paymentSetBitType == PayType.PERSNAL){
            container.setPw(binding.pwEt.getText().toString());
            container.setJumin(binding.juminEt.getText().toString());
        }

        return container;
    }

    /**
     * On focus the field switches to plain number input so its digits show, and the cursor is
     * placed after the existing digits. On losing focus the password variation masks the digits
     * again. Only cardNum3Et, cardNum4Et and pwEt are changed here.
     */
    void manualCardFocusChangeAction(View view, boolean hasFocus){

        int viewId = view.getId();
        if(viewId == R.id.cardNum3Et && hasFocus){
            binding.cardNum3Et.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.cardNum3Et.setSelection(binding.cardNum3Et.getText().length());
        }else if(viewId == R.id.cardNum3Et && !hasFocus){
            binding.cardNum3Et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
        if(viewId == R.id.cardNum4Et && hasFocus){
            binding.cardNum4Et.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.cardNum4Et.setSelection(binding.cardNum4Et.getText().length());
        }else if(viewId == R.id.cardNum4Et && !hasFocus){
            binding.cardNum4Et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
        if(viewId == R.id.pwEt && hasFocus){
            binding.pwEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.pwEt.setSelection(binding.pwEt.getText().length());
        }else if(viewId == R.id.pwEt && !hasFocus){
            binding.pwEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    /**
     * Focus advances when a field reaches its full length: four digits for each card segment and
     * two for month, year and pw, with jumin ending the chain. The first two segments jump every
     * time they reach four, while segments three and four and pw use their flags so they jump only
     * once per fill.
     */
    void manualCardInfoEtAction(CharSequence s, TextView textView, int start, int before, int count){
        int viewId = textView.getId();
        if(viewId == R.id.cardNum1Et && s.toString().length() == 4){
            binding.cardNum2Et.requestFocus();
        }else if(viewId == R.id.cardNum2Et && s.toString().length() == 4){
            binding.cardNum3Et.requestFocus();
        }else if(viewId == R.id.cardNum3Et){
            if(s.toString().length() < 4){
                isEndCardNum3Et = false;
            }else if(s.toString().length() == 4 && !isEndCardNum3Et){
                isEndCardNum3Et = true;
                binding.cardNum4Et.requestFocus();
            }
        }else if(viewId == R.id.cardNum4Et){
            if(s.toString().length() < 4){
                isEndCardNum4Et = false;
            }else if(s.toString().length() == 4 && !isEndCardNum4Et){
                isEndCardNum4Et = true;
                binding.expiryMonthEt.requestFocus();
            }
        }else if(viewId == R.id.expiryMonthEt && s.toString().length() == 2){
            binding.expiryYearEt.requestFocus();
        }else if(viewId == R.id.expiryYearEt && s.toString().length() == 2){
            // Company cards stop at expiry year because the pw row is hidden for them.
            if(paymentSetBitType == PayType.PERSNAL) binding.pwEt.requestFocus();
        }else if(viewId == R.id.pwEt){
            if(s.toString().length() < 2){
                isEndPwEt = false;
            }else if(s.toString().length() == 2 && !isEndPwEt){
                isEndPwEt = true;
                binding.juminEt.requestFocus();
            }
        }
    }
}
