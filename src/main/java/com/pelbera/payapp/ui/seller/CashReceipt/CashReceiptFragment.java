/*
 * Lets a business seller fill in and issue a cash receipt. init() rejects accounts that are not
 * companies. It then prefills one CashReciept request from the activity's CashReceiptData and
 * wires each input view so that edits write straight into that shared cashReciept object. The
 * publish button runs priceCalcu() to fill the amount fields, checks the inputs in a fixed order
 * and sends the request through CashSv.putPayCashSt. On success the result goes back through
 * appToAppController when the screen serves another app; otherwise dataInit() clears the form for
 * the next receipt. setParentActivity must be called before the view is created, because init and
 * priceCalcu read parentActivity.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.databinding.FragmentCashRecieptBinding;
import com.pelbera.payapp.lib.DateLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.lib.TaxLib;
import com.pelbera.payapp.lib.ValidationLib;
import com.pelbera.payapp.model.data.CashReciept;
import com.pelbera.payapp.model.data.embed.CashReceiptData;
import com.pelbera.payapp.model.data.embed.TabRadioData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.CashSv;
import com.pelbera.payapp.model.type.CorpTaxType;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.model.type.PayIntType;
import com.pelbera.payapp.model.type.ReqTrCodeType;
import com.pelbera.payapp.model.type.embed.DialogBtnType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapSegmentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogNormalText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CashReceiptFragment extends Hilt_CashReceiptFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so code that runs after an asynchronous
     * reply must check it for null before touching views.
     */
    private FragmentCashRecieptBinding binding;
    @Inject
    AppToAppController appToAppController;
    @Inject
    AccountInfo accountInfo;
    @Inject
    CashSv cashSv;
    Context context;
    /**
     * Assigned only by setParentActivity. It supplies the CashReceiptData read by init and
     * priceCalcu, and resets that data in dataInit.
     */
    CashReceiptActivity parentActivity;
    /**
     * The single request object that every input listener writes into and that publishBtnAction
     * sends. It is reused, not replaced, after dataInit.
     */
    CashReciept cashReciept = new CashReciept();
    /**
     * Taken from CashReceiptData in init. The success callback reads it to choose between
     * returning the result through appToAppController and resetting the form locally.
     */
    boolean isAppToApp = false;        // 앱투 앱 요청일경우

    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentCashRecieptBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.publishPaBtn.setOnClickListener(v -> publishBtnAction());

        init();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view binding so the destroyed view hierarchy is not held. The publish success
        // callback relies on this null to skip dataInit.
        binding = null;
    }

    /**
     * Stores the same activity as both context and parentActivity and returns this, so the call
     * can be chained after construction.
     */
    public CashReceiptFragment setParentActivity(CashReceiptActivity context){
        this.context = context;
        this.parentActivity = context;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites any context set by setParentActivity with the context of the host the
        // fragment is attached to.
        this.context = getContext();
    }

    public void init(){

        // Only business accounts can issue cash receipts
        if(!accountInfo.getLoginResultWithRestart().isCompany()){
            // Shows a notice with a single DONE button; pressing it finishes the host activity.
            // The return below skips all form setup, so none of the views get listeners.
            DialogNormalText dialogNormalText = new DialogNormalText(context, themeCont, context.getString(R.string.noti), context.getString(R.string.mustBusinessNumber), Collections.singletonList(DialogBtnType.DONE), new DialogNormalText.IEventListener() {
                @Override
                public void getBtnEnum(DialogBtnType dialogBtnType) {
                    if(dialogBtnType == DialogBtnType.DONE){
                        getActivity().finish();
                    }
                }
            });
            dialogNormalText.show();
            return;
        }

        // A null here means the screen was opened without payment data. The locals then keep their
        // defaults: empty strings, taxable, no tax lock and a total of 0.
        CashReceiptData cashReceiptData = parentActivity.getCashReceiptData();
        String mul_Str = "";
        String good_name = "";
        String buyr_mail = "";
        boolean isTax = true;
        boolean isTaxSelect = false;
        int tot_amt = 0;
        if(cashReceiptData != null){
            isAppToApp = cashReceiptData.isAppToApp();
            mul_Str = cashReceiptData.getReqNo();
            good_name = cashReceiptData.getGoodName();
            // The value from getPhoneNumber is kept in buyr_mail and later prefills the
            // phone/business number field, not the e-mail field.
            buyr_mail = cashReceiptData.getPhoneNumber();
            isTax = cashReceiptData.isTax();
            isTaxSelect = cashReceiptData.getTaxFix();
            if(cashReceiptData.getPayIntType() == PayIntType.MY_ACCOUNT){
                // For MY_ACCOUNT the total is the taxable price plus the duty-free price, both
                // parsed from strings; for example "11000" and "500" give 11500. Integer.parseInt
                // throws NumberFormatException on a non-numeric string.
                tot_amt = Integer.parseInt(cashReceiptData.getMyaccountDetail().getCriTaxVatPrice()) + Integer.parseInt(cashReceiptData.getMyaccountDetail().getCriDutyFreePrice());
            }else if(cashReceiptData.getPayIntType() == PayIntType.TOSS_PAY){
                tot_amt = Integer.parseInt(cashReceiptData.getTossPayDetail().getCashAmt());
            }else{
                tot_amt = cashReceiptData.getGoodsPrice();
            }
        }

        // A non-empty request number marks the receipt as reqType 1 tied to that number. Null or
        // empty gives reqType 2 with no mul_no.
        if(mul_Str != null && !mul_Str.isEmpty()){
            cashReciept.setReqType(1);
            cashReciept.setMul_no(mul_Str);
        }else{
            cashReciept.setReqType(2);
            cashReciept.setMul_no(null);
        }

        // tr_code starts as TAX_DEDUCTION, which makes the first tab the selected one when the tab
        // list is built below.
        cashReciept.setTr_code(ReqTrCodeType.TAX_DEDUCTION.getValue());

        // Trade time defaults to now
        cashReciept.setTrad_time(DateLib.dateToString(new Date(), DateLib.DateFormatType.yyyyMMddHHmmss));
        // The hint label and the time field both show the same 14-character yyyyMMddHHmmss
        // timestamp. That length is what publishBtnAction's time check requires.
        binding.exTv.setText("\ub144\uc6d4\uc77c\uc2dc\ubd84\ucd08 : ex)" + cashReciept.getTrad_time());
        binding.timeEt.setText(cashReciept.getTrad_time());
        binding.timeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit copies the whole field text into trad_time, so publishing uses exactly
                // what is typed, including partial input.
                cashReciept.setTrad_time(binding.timeEt.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        
        // Defaults to taxable; the taxVg listener below switches it between TAX and DUTY_FREE.
        cashReciept.setCorp_tax_type(CorpTaxType.TAX.getValue());

        binding.emailEvg.useStar(false);

        binding.amtSvcTv.useStar(false);
        
        // tab
        List<TabRadioData> tabRadioDataList = new ArrayList<>();
        // The selected flag of each tab comes from comparing the current tr_code, so only the
        // TAX_DEDUCTION tab starts selected.
        tabRadioDataList.add(new TabRadioData(cashReciept.getTr_code() == ReqTrCodeType.TAX_DEDUCTION.getValue(), context.getString(R.string.taxDeduction), ReqTrCodeType.TAX_DEDUCTION.getValue()));
        tabRadioDataList.add(new TabRadioData(cashReciept.getTr_code() == ReqTrCodeType.EXPENSE_EVIDENCE.getValue(), context.getString(R.string.expenseEvidence), ReqTrCodeType.EXPENSE_EVIDENCE.getValue()));
        binding.tapSegmentVg.setTabRadioDatas(tabRadioDataList, new TapSegmentViewGroup.IEventListener() {
            @Override
            public void getTabRadioData(TabRadioData tabRadioData) {
                // Switching tabs clears id_info and the buyer name in both the request and the
                // views. This stops a phone number from being sent as a business number, or the
                // reverse.
                cashReciept.setTr_code((int)tabRadioData.getVal());
                cashReciept.setId_info("");
                cashReciept.setBuyr_name("");
                binding.buyerOrBusinessNameEvg.setText("");
                binding.phoneOrBusinessNumEvg.setText("");
                // Tab value 0 sets the field to a phone label and phone keypad with a buyer-name
                // label. Value 1 sets a business-number label and keypad with a business-name
                // label.
                if((int)tabRadioData.getVal() == 0){
                    binding.phoneOrBusinessNumEvg.setInfo(context.getString(R.string.phoneNum), context.getString(R.string.phoneNumReq));
                    binding.phoneOrBusinessNumEvg.setKeyInputType(EditTextViewGroup.KeyInputType.PHONE);
                    binding.buyerOrBusinessNameEvg.setInfo(context.getString(R.string.buyrName), "");
                }else if((int)tabRadioData.getVal() == 1){
                    binding.phoneOrBusinessNumEvg.setInfo(context.getString(R.string.businessNum), context.getString(R.string.businessNumReq));
                    binding.phoneOrBusinessNumEvg.setKeyInputType(EditTextViewGroup.KeyInputType.BUSINESSSTORE_NUMBER);
                    binding.buyerOrBusinessNameEvg.setInfo(context.getString(R.string.businessName), "");
                }
            }
        });
        // Starts in PHONE input mode to match the tab that is initially selected. Each edit is
        // stored as id_info.
        binding.phoneOrBusinessNumEvg.setInit(context, EditTextViewGroup.KeyInputType.PHONE,EditTextViewGroup.ViewType.ALL_UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                cashReciept.setId_info(text);
            }
        });
        binding.phoneOrBusinessNumEvg.setText(buyr_mail);

        binding.buyerOrBusinessNameEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.ALL_UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                cashReciept.setBuyr_name(text);
            }
        });

        binding.goodsNameEvg.setInit(context, EditTextViewGroup.KeyInputType.TEXT, EditTextViewGroup.ViewType.ALL_UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                cashReciept.setGood_name(text);
            }
        });
        binding.goodsNameEvg.setText(good_name);

        binding.emailEvg.setInit(context, EditTextViewGroup.KeyInputType.EMAIL, EditTextViewGroup.ViewType.ALL_UNDER_LINE, null, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {
                cashReciept.setBuyr_mail(text);
            }
        });

        // The listener maps true to CorpTaxType.TAX and false to DUTY_FREE. priceCalcu reads that
        // value to decide whether VAT is split out.
        binding.taxVg.setInitWithListener(isTax, isTaxSelect, TaxViewGroup.TextViewType.ALL_UNDER_LINE, new TaxViewGroup.IEventListener() {
            @Override
            public void isTax(Boolean isTax) {
                cashReciept.setCorp_tax_type((isTax ? CorpTaxType.TAX : CorpTaxType.DUTY_FREE).getValue());
            }
        });

        // The text listener is empty because priceCalcu reads the total straight from the view at
        // publish time.
        binding.amtTotTv.setInit(context, EditTextViewGroup.KeyInputType.PRICE, EditTextViewGroup.ViewType.ALL_UNDER_LINE, CurrencyUnitType.KRW, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {

            }
        });
        // A total of 0, either with no payment data or from a zero payment amount, leaves the
        // field empty instead of showing "0".
        if(tot_amt != 0){
            binding.amtTotTv.setText(String.valueOf(tot_amt));
        }
        binding.amtSvcTv.setInit(context, EditTextViewGroup.KeyInputType.PRICE, EditTextViewGroup.ViewType.ALL_UNDER_LINE, CurrencyUnitType.KRW, new EditTextViewGroup.IEventListener() {
            @Override
            public void getText(String text) {

            }
        });

        // Data passed in from a payment: lock tax type and amount
        if(cashReceiptData != null){
            binding.taxVg.setFix(true);
            binding.amtTotTv.setEditTextEnabled(false);
            // The service-amount field is hidden, so no service amount can be entered for a
            // receipt that comes from a payment.
            binding.amtSvcTv.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the four amounts from the current state just before publishing. The source is the
     * MY_ACCOUNT detail, the TOSS_PAY cash amount, or the typed total otherwise. The results are
     * written into cashReciept as decimal strings.
     */
    private void priceCalcu(){

        CashReceiptData cashReceiptData = parentActivity.getCashReceiptData();
        int tax = 0;
        int taxSvc = 0;
        int tot = 0;
        int sup = 0;
        
        if(cashReceiptData != null && cashReceiptData.getPayIntType() != null && cashReceiptData.getPayIntType() == PayIntType.MY_ACCOUNT){

            int price = Integer.parseInt(cashReceiptData.getMyaccountDetail().getCriTaxVatPrice());
            int dutyPrice = Integer.parseInt(cashReceiptData.getMyaccountDetail().getCriDutyFreePrice());
            // On the MY_ACCOUNT path, VAT and supply are taken from the taxable part with the tax
            // flag forced true. The duty-free part is added only to supply and total. The service
            // amount is stored but not added to the total.
            tax = TaxLib.getVatPrice(price, true) ;
            // An empty service text is replaced by "0" before parsing, so an untouched field
            // counts as no service amount.
            taxSvc = StrLib.parseInt(StrLib.isEmptyStr(binding.amtSvcTv.getText()) ? "0" :  binding.amtSvcTv.getText());
            sup =  TaxLib.getSupPrice(price, true) + dutyPrice;
            tot = price + dutyPrice;
        }else{
            int price = 0;
            if(cashReceiptData != null && cashReceiptData.getPayIntType() != null && cashReceiptData.getPayIntType() == PayIntType.TOSS_PAY){
                price = Integer.parseInt(cashReceiptData.getTossPayDetail().getCashAmt());
            }else{
                price = StrLib.parseInt(binding.amtTotTv.getText());
            }
            // The tax flag follows corp_tax_type. The total adds the service amount; for example,
            // a typed 10000 with a service amount of 1000 gives an amt_tot of 11000.
            tax = TaxLib.getVatPrice(price, cashReciept.getCorp_tax_type().equals(CorpTaxType.TAX.getValue()));
            taxSvc = StrLib.parseInt(StrLib.isEmptyStr(binding.amtSvcTv.getText()) ? "0" :  binding.amtSvcTv.getText());
            tot = price + taxSvc;
            sup = TaxLib.getSupPrice(price, cashReciept.getCorp_tax_type().equals(CorpTaxType.TAX.getValue()));
        }

        // Amounts are stored as strings. publishBtnAction's zero check compares amt_tot against
        // the literal "0".
        cashReciept.setAmt_tot(String.valueOf(tot));
        cashReciept.setAmt_sup(String.valueOf(sup));
        cashReciept.setAmt_tax(String.valueOf(tax));
        cashReciept.setAmt_svc(String.valueOf(taxSvc));
    }

    /**
     * Runs priceCalcu first so the amount check sees fresh values. The checks run in order: time,
     * ID, name, goods name, e-mail, total. The first failure shows a toast and stops without
     * sending.
     */
    public void publishBtnAction(){

        priceCalcu();

        // Only a minimum length is enforced. A time shorter than 14 characters, such as
        // "20240101", is rejected, while longer text passes this check.
        if(cashReciept.getTrad_time().length() < 14){
            CustomToast.customToast(context, context.getString(R.string.inputTimeDeal));
            return;
        }

        // id_info is validated as a phone number or a business number depending on the tab. Any
        // other tr_code skips this check.
        if(cashReciept.getTr_code() == ReqTrCodeType.TAX_DEDUCTION.getValue()){
            if(!ValidationLib.checkPhone(cashReciept.getId_info())){
                CustomToast.customToast(context, context.getString(R.string.inputPhoneNum));
                return;
            }
        }else if(cashReciept.getTr_code() == ReqTrCodeType.EXPENSE_EVIDENCE.getValue()){
            if(!ValidationLib.checkbusinesStoreNumber(cashReciept.getId_info())){
                CustomToast.customToast(context, context.getString(R.string.inputBusinessNum));
                return;
            }
        }

        // A name is required on both tabs; only the toast wording differs with the tab.
        if(StrLib.isEmptyStr(cashReciept.getBuyr_name())){
            if(cashReciept.getTr_code() == ReqTrCodeType.TAX_DEDUCTION.getValue()){
                CustomToast.customToast(context, context.getString(R.string.inputBuyrName));
            }else if(cashReciept.getTr_code() == ReqTrCodeType.EXPENSE_EVIDENCE.getValue()){
                CustomToast.customToast(context, context.getString(R.string.inputCompName));
            }
            return;
        }

        if(StrLib.isEmptyStr(cashReciept.getGood_name())){
            CustomToast.customToast(context, context.getString(R.string.goodNameReq));
            return;
        }

        // e-mail is optional, but must be valid when given
        if(!StrLib.isEmptyStr(cashReciept.getBuyr_mail())){
            if(!ValidationLib.checkEmail(cashReciept.getBuyr_mail())){
                CustomToast.customToast(context, context.getString(R.string.inputEmail));
                return;
            }
        }

        // An empty form fails here because a total of 0 gives "0". An empty total with a service
        // amount of 500 still passes, because tot becomes 500.
        if(StrLib.isEmptyStr(cashReciept.getAmt_tot()) || cashReciept.getAmt_tot().equals("0")){
            CustomToast.customToast(context, context.getString(R.string.amtTotReq));
            return;
        }

        System.out.println(" cashReciept :: " + cashReciept.toString());

        // The request is sent asynchronously. The callbacks can run after the view is destroyed,
        // so binding may be null by then.
        cashSv.putPayCashSt(context, cashReciept, new RestCallback<AppResult>() {
            @Override
            public void success(AppResult appResult) {
                if (appResult.isSuccess()) {
                    // For an app-to-app request the outcome is handed to the controller with the
                    // parent activity, and the form is not reset.
                    if(isAppToApp){
                        appToAppController.appToAppCashReiptResult(parentActivity, appResult.isSuccess());
                    }else{
                        // Resets the form only while the view still exists. The success toast uses
                        // the stored context, so it is still shown.
                        if (binding != null) {
                            dataInit();
                        }
                        CustomToast.customToast(context, context.getString(R.string.cashRecieptPublishSuccess));
                    }
                }else{
                    // Shows the server's message and keeps every input, so the user can correct
                    // them and publish again.
                    CustomToast.customToast(context, appResult.getMessage());
                }
            }

            @Override
            public void fail(AppResult appResult) {

            }
        });


    }

    /**
     * Returns the screen to the state init sets up with no payment data: reqType 2 with no mul_no,
     * first tab, fresh time, taxable, empty fields, unlocked tax and total, and a visible service
     * field.
     */
    private void dataInit(){
        // Clears the activity-held receipt data, which priceCalcu reads again on every publish.
        parentActivity.resetCashReceiptData();

        cashReciept.setReqType(2);
        cashReciept.setMul_no(null);
        binding.tapSegmentVg.selectIndex(0);
        cashReciept.setTrad_time(DateLib.dateToString(new Date(), DateLib.DateFormatType.yyyyMMddHHmmss));
        binding.exTv.setText("\ub144\uc6d4\uc77c\uc2dc\ubd84\ucd08 : ex)" + cashReciept.getTrad_time());
        binding.timeEt.setText(cashReciept.getTrad_time());
        cashReciept.setCorp_tax_type(CorpTaxType.TAX.getValue());
        binding.phoneOrBusinessNumEvg.setText("", true);
        binding.buyerOrBusinessNameEvg.setText("", true);
        binding.goodsNameEvg.setText("", true);
        binding.emailEvg.setText("", true);
        binding.amtTotTv.setText("", true);
        binding.amtSvcTv.setText("", true);
        binding.taxVg.setTax(true);
        binding.taxVg.setFix(false);
        binding.amtTotTv.setEditTextEnabled(true);
        binding.amtSvcTv.setVisibility(View.VISIBLE);

        // The amounts go back to "0"; the next publish recomputes them through priceCalcu anyway.
        cashReciept.setAmt_tot(String.valueOf("0"));
        cashReciept.setAmt_sup(String.valueOf("0"));
        cashReciept.setAmt_tax(String.valueOf("0"));
        cashReciept.setAmt_svc(String.valueOf("0"));
    }


    /**
     * Only delegates to the superclass; nothing is released here.
     */
    public void onDestroy() {
        super.onDestroy();
    }


}
