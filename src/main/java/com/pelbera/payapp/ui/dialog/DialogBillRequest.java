/*
 * Builds a payment request for an already registered billing member from a dialog form, then hands
 * it back to the caller rather than sending it. Phone, goods name, price and memo callbacks fill
 * billReqPaymentData as the user types. The price callback also shows or hides the installment
 * row. When PAYMENT is pressed and validCheck passes, the price is split into taxable, tax-free
 * and VAT amounts according to isTax. The filled object then goes to the listener, and the dialog
 * closes.
 */
package com.pelbera.payapp.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.DialogBillRequestBinding;
import com.pelbera.payapp.define.ConstValue;
import com.pelbera.payapp.lib.InstallmentLib;
import com.pelbera.payapp.lib.TaxLib;
import com.pelbera.payapp.lib.ValidationLib;
import com.pelbera.payapp.model.data.BillMember;
import com.pelbera.payapp.model.data.BillReqPaymentData;
import com.pelbera.payapp.model.data.embed.DialogListData;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWDialog;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup.KeyInputType;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup.ViewType;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.util.Arrays;

public class DialogBillRequest extends BaseJWDialog {

    private IEventListener listener;
    private DialogBillRequestBinding binding;
    AccountInfo accountInfo;
    BillMember billMember;
    /**
     * Filled by the field callbacks and the installment picker. uiDataInit replaces it, and the
     * callbacks read this field on every call, so they write into the replacement.
     */
    BillReqPaymentData billReqPaymentData = new BillReqPaymentData();

    /**
     * Starts from the account settings and is then changed by the tax toggle's callback. It is
     * read only when PAYMENT splits the price.
     */
    boolean isTax = false;

    public DialogBillRequest(Context context, AccountInfo accountInfo, BillMember billMember, ThemeController themeCont, String title, IEventListener listener){
        super(context, themeCont
                , Arrays.asList(DialogBtnType.INIT, DialogBtnType.PAYMENT));

        this.accountInfo = accountInfo;
        this.billMember = billMember;
        this.listener = listener;

        binding = DialogBillRequestBinding.inflate(LayoutInflater.from(context));
        registCustomBody(binding.getRoot());

        setTitle(title);

        binding.halbuLl.setVisibility(View.GONE);

        // The card number is shown from the member record; the request itself carries
        // billMember.getNo(), not the card number.
        binding.cardNumEvg.setText(billMember.getCardNo());
        // The phone field is pre-filled with the member's stored phone, and the callback copies
        // whatever text it reports into recvphone.
        binding.phoneNumEvg.setInit(context,billMember.getBuyerPhone(), KeyInputType.PHONE, ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                billReqPaymentData.setRecvphone(text);
            }
        });
        binding.phoneNumEvg.setWidth(70);

        binding.goodNameEvg.setInit(context,KeyInputType.TEXT, ViewType.UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                billReqPaymentData.setGoodname(text);
            }
        });
        binding.goodNameEvg.setWidth(70);

        binding.paymentPriceEvg.setInit(context,KeyInputType.GOOD_PRICE, ViewType.UNDER_LINE, CurrencyUnitType.KRW, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                // Empty text counts as "0", so clearing the field yields price "0". Then
                // canHalbu(0) decides the installment row, and "0" is stored.
                String price = text;
                if (price == null || price.isEmpty()){ price = "0"; }
                if(InstallmentLib.canHalbu(Integer.parseInt(price))){
                    binding.halbuLl.setVisibility(View.VISIBLE);
                }else{
                    // Hiding the row also puts cardinst back to "1", so an installment picked at a
                    // higher price does not survive after the price drops.
                    resetHalbu();
                }
                billReqPaymentData.setPrice(price);
            }
        });
        binding.paymentPriceEvg.setWidth(70);

        binding.cardNumEvg.setWidth(70);
        binding.cardNumEvg.useStar(false);
        //선택 사항 ********************************************************************************
        binding.memoEvg.useStar(false);
        binding.memoEvg.setInit(context,KeyInputType.TEXT, ViewType.UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                billReqPaymentData.setMemo(text);
            }
        });
        binding.memoEvg.setWidth(70);

        binding.taxVg.useStar(true);
        // When the account does not enable tax this is false; otherwise it follows the VAT flag
        // from the login result.
        isTax = accountInfo.useEnableTax() == false ? false : accountInfo.getLoginResultWithRestart().getVatuse();
        // The second flag is true exactly when the account has tax disabled.
        binding.taxVg.setInitWithListener(isTax, accountInfo.useEnableTax() == false ? true : false, TaxViewGroup.TextViewType.NONE, new TaxViewGroup.IEventListener() {
            @Override
            public void isTax(Boolean isTax) {
                DialogBillRequest.this.isTax = isTax;
            }
        });

        // Typed text is ignored here; the installment value comes only from the addHalbu picker.
        binding.halbuVg.setInit(context,KeyInputType.TEXT, ViewType.UNDER_LINE, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
            }
        });
        binding.halbuVg.setWidth(70);

        // Runs after halbuVg is set up, so the row starts hidden with its default label and
        // cardinst "1".
        resetHalbu();
        binding.addHalbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker offers choices up to the seller's configured maximum installment
                // count.
                InstallmentLib.showHalbuDialog(
                        context,
                        themeCont,
                        accountInfo.getSellerPaymentConfigWidthRestart().getAccounts().getMaxinst(),
                        new DialogList.IEventListener() {
                            @Override
                            public void getObject(DialogListData object) {
                                binding.halbuVg.setText(object.getTitle());
                                // halbuVg shows the picked item's title, while cardinst gets its
                                // integer value as a string.
                                billReqPaymentData.setCardinst(String.valueOf((Integer) object.getVal()));
                            }
                        });
            }
        });

        binding.phoneNumEvg.requestFocus();
    }


    /**
     * Checks phone, then goods name, then price, and stops at the first failure with a toast.
     */
    private boolean validCheck(){
        if(billReqPaymentData.getRecvphone() == null
                || billReqPaymentData.getRecvphone().length() == 0
                || !ValidationLib.checkPhone(billReqPaymentData.getRecvphone()) ){
            CustomToast.customToast(context, context.getString(R.string.inputPlzPhone));
            return false;
        }else if(billReqPaymentData.getGoodname() == null || billReqPaymentData.getGoodname().length() == 0){
            CustomToast.customToast(context, context.getString(R.string.inputPlzGoodName));
            return false;
        }

        // A price that was never set counts as "0" before being compared with
        // ConstValue.MINIMUM_PRICE.
        int price = Integer.valueOf(billReqPaymentData.getPrice() == null ? "0" : billReqPaymentData.getPrice());
        if(price < ConstValue.MINIMUM_PRICE){
            CustomToast.customToast(context, context.getString(R.string.minimum1000Won));
            return false;
        }

        return true;
    }

    /**
     * billReqPaymentData is replaced before resetHalbu, so cardinst "1" lands on the new object.
     * isTax is not touched.
     */
    private void uiDataInit(){
        billReqPaymentData = new BillReqPaymentData();
        binding.phoneNumEvg.setText("");
        binding.goodNameEvg.setText("");
        binding.paymentPriceEvg.setText("");
        binding.memoEvg.setText("");
        resetHalbu();
    }

    private void resetHalbu(){
        binding.halbuLl.setVisibility(View.GONE);
        // Restores the installment field's fixed default label, paired with cardinst "1".
        binding.halbuVg.setText("\uc77c\uc2dc\ubd88");
        billReqPaymentData.setCardinst("1");
    }

    @Override
    protected void onButtonClick(DialogBtnType flag) {
        if(flag == DialogBtnType.INIT){
            uiDataInit();
        }else if(flag == DialogBtnType.PAYMENT){
            if(!validCheck()) {
                return;
            }
            // Re-reads the memo from the view, overriding whatever the memo callback stored.
            billReqPaymentData.setMemo(binding.memoEvg.getText() );
            billReqPaymentData.setBillNo(billMember.getNo());
            // validCheck has already parsed this same price and compared it with the minimum.
            int price = Integer.valueOf(billReqPaymentData.getPrice());
            // The same integer price goes to all three TaxLib calls with the current isTax, so the
            // split always follows the toggle's last state.
            billReqPaymentData.setAmount_taxable(String.valueOf(TaxLib.getTaxPrice(price, isTax)));
            billReqPaymentData.setAmount_taxfree(String.valueOf(TaxLib.getTaxfreePrice(price, isTax)));
            billReqPaymentData.setAmount_vat(String.valueOf(TaxLib.getVatPrice(price, isTax)));
            // The caller receives the filled object and does the actual payment; this dialog makes
            // no request itself.
            listener.isDone(true, billReqPaymentData);

            dismiss();
        }
    }

    public interface IEventListener{
        void isDone(boolean isDone, BillReqPaymentData billReqPaymentData );
    }
}
