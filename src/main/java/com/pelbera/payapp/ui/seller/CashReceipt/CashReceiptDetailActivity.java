/*
 * Shows one cash receipt record passed in the launch intent and lets the seller print it or, when
 * allowed, cancel it. onCreate reads the CashRecieptListData extra and binds the layout and button
 * handlers, then init calls uiUpdate, which fills every field from that record. The cancel button
 * appears only for records in state "1" whose logged-in account sub-state allows cancelling.
 * Cancelling asks for confirmation, sends the receipt's cashstno through CashSv and closes the
 * screen on a successful result.
 */
package com.pelbera.payapp.ui.seller.CashReceipt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ActivityCashReceiptDetailBinding;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.CashRecieptListData;
import com.pelbera.payapp.model.imp.result.AppResult;
import com.pelbera.payapp.model.imp.result.RestCallback;
import com.pelbera.payapp.model.imp.sv.CashSv;
import com.pelbera.payapp.model.type.CorpTaxType;
import com.pelbera.payapp.model.type.ReqTrCodeType;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogTextTwoButton;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CashReceiptDetailActivity extends Hilt_CashReceiptDetailActivity {

    private ActivityCashReceiptDetailBinding binding;
    CashRecieptListData cashRecieptListData;
    Context context = this;

    @Inject
    CashSv cashSv;

    @Inject
    AccountInfo accountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra must be present, because uiUpdate and both button actions dereference this
        // record without a null check.
        cashRecieptListData = (CashRecieptListData) getIntent().getSerializableExtra("cashRecieptListData");

        binding = ActivityCashReceiptDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBarVg.setInit(getString(R.string.cashRecieptListDetail), false, false);

        binding.printPaBtn.setOnClickListener(v -> printBtnAction());
        binding.cancelPaBtn.setOnClickListener(v -> cancelPaBtnAction());

        init();
    }

    public void init() {
        uiUpdate();

    }

    private void uiUpdate() {
        // The request code string is compared with the TAX_DEDUCTION value as text. Any other code
        // is shown as expense evidence.
        binding.trCodeTv.setText(cashRecieptListData.getReqTrCode().equals(String.valueOf(ReqTrCodeType.TAX_DEDUCTION.getValue())) ? R.string.taxDeduction : R.string.expenseEvidence);

        binding.phoneTv.setText(cashRecieptListData.getReqIdInfo());

        binding.goodNameTv.setText(cashRecieptListData.getReqGoodName());

        binding.buyerNameTv.setText(cashRecieptListData.getReqBuyrName());

        // When StrLib.isEmptyStr reports the email empty, a dash is shown in its place.
        if(StrLib.isEmptyStr(cashRecieptListData.getReqBuyrMail())){
            binding.emailTv.setText("-");
        }else{
            binding.emailTv.setText(cashRecieptListData.getReqBuyrMail());
        }

        binding.timeTv.setText(cashRecieptListData.getReqTradTime());

        // Any tax type other than the TAX value is shown as duty free.
        binding.taxTv.setText(cashRecieptListData.getReqCorpTaxType().equals(CorpTaxType.TAX.getValue()) ? R.string.str_tax : R.string.str_duty_free);

        // Amounts arrive as strings and are parsed as int. A non-numeric or out-of-range string
        // throws NumberFormatException here. Example: "15000" becomes 15000 before makeMoneyType
        // formats it.
        binding.amtTotTv.setText(StrLib.makeMoneyType(Integer.parseInt(cashRecieptListData.getReqAmtTot())));

        binding.amtSupTv.setText(StrLib.makeMoneyType(Integer.parseInt(cashRecieptListData.getReqAmtSup())));

        binding.amtSvcTv.setText(StrLib.makeMoneyType(Integer.parseInt((cashRecieptListData.getReqAmtSvc()))));

        binding.amtTaxTv.setText(StrLib.makeMoneyType(Integer.parseInt(cashRecieptListData.getReqAmtTax())));

        // State "1" shows only the issue date. Any other state shows both the issue and cancel
        // dates and never offers cancel.
        if (cashRecieptListData.getState().equals("1")) {
            binding.cancelDateLl.setVisibility(View.GONE);
            binding.issueDateLl.setVisibility(View.VISIBLE);
            binding.issueDateTv.setText(cashRecieptListData.getReqDate());
            // Even an issued receipt offers cancel only when the login result's sub-state permits
            // it.
            if(accountInfo.getLoginResultWithRestart().isSubStateCancel()){
                binding.cancelPaBtn.setVisibility(View.VISIBLE);
            }else {
                binding.cancelPaBtn.setVisibility(View.GONE);
            }
        } else {
            binding.cancelPaBtn.setVisibility(View.GONE);
            binding.cancelDateLl.setVisibility(View.VISIBLE);
            binding.issueDateLl.setVisibility(View.VISIBLE);
            binding.issueDateTv.setText(cashRecieptListData.getReqDate());
            binding.cancelDateTv.setText(cashRecieptListData.getCancelDate());
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Reports RESULT_CANCELED to the calling screen when the user leaves with back.
        setResult(RESULT_CANCELED);
        finish();
    }

    public void printBtnAction() {
        // Printing uses only the receipt's cashstno. No other field of the record is passed.
        EtcLib.makeCashRecieptUrlAndPrint(context, cashRecieptListData.getCashstno());
    }

    public void cancelPaBtnAction() {
        new DialogTextTwoButton(context, context.getString(R.string.str_cash_receipt_cancel), context.getString(R.string.cancel), context.getString(R.string.confirm),new DialogTextTwoButton.IEventListener() {
            @Override
            public void EventListener(int i) {

                // Only the confirm button starts the cancel request. Any other button id does
                // nothing here.
                if (i == R.id.tv_confirm) {
                    cashSv.putPayCashStCancel(context, cashRecieptListData.getCashstno(), new RestCallback<AppResult>() {
                        @Override
                        public void success(AppResult result) {
                            // A reply can reach success yet report failure. In that case its
                            // message is shown as a toast and the screen stays open.
                            if (result.isSuccess()) {
                                CustomToast.customToast(context, context.getString(R.string.cashRecieptPublishCancelSuccess));
                                finish();
                            } else {
                                CustomToast.customToast(context, result.getMessage());
                            }
                        }

                        @Override
                        public void fail(AppResult result) {

                        }
                    });
                }
            }
        }).show();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
