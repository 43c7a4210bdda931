/*
 * Shows one cash-receipt list entry from CashRecieptListData. State "1" counts as issued and
 * anything else as cancelled, which picks the icon, the label colour and a cancel suffix. The
 * purpose label, ID info, buyer, total amount and request and cancel dates fill the rest. Tapping
 * opens the detail screen with the whole entry.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterCashRecieptListBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.CashRecieptListData;
import com.pelbera.payapp.model.type.ReqTrCodeType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class CashReceiptAdapterView extends BaseJWLinearLayout {
    private AdapterCashRecieptListBinding binding;
    Context context;
    CashRecieptListData cashRecieptListData;

    public CashReceiptAdapterView(Context context) {
        super(context);

        this.context = context;
        binding = AdapterCashRecieptListBinding.inflate(LayoutInflater.from(context), this, true);

        binding.parentLl.setOnClickListener(view -> parentLlAction());
    }

    public void bind(CashRecieptListData data) {
        init(data);
    }

    private void init(CashRecieptListData cashRecieptListData) {
        this.cashRecieptListData = cashRecieptListData;

        // This one flag drives the status icon, the label colour and the label suffix together.
        boolean isIssue = cashRecieptListData.getState().equals("1");

        binding.statusIv.setImageResource(isIssue ? R.drawable.cash_receipt_issue : R.drawable.cash_receipt_cancel);
        binding.typeTv.setTextColor(themeCont.getColor(isIssue ? R.styleable.ThemeColor_tealish : R.styleable.ThemeColor_strawberry));

        binding.goodNameTv.setText(cashRecieptListData.getReqGoodName());
        // The label is taxDeduction only when getReqTrCode matches the string form of
        // ReqTrCodeType.TAX_DEDUCTION's value. Any other code gets expenseEvidence.
        String purposeLabel = context.getString(cashRecieptListData.getReqTrCode().equals(String.valueOf(ReqTrCodeType.TAX_DEDUCTION.getValue())) ? R.string.taxDeduction : R.string.expenseEvidence);
        // Cancelled entries get a fixed bracketed suffix after the purpose label, and issued ones
        // get none.
        String type = purposeLabel + (isIssue ? "" : "[발행취소]");
        binding.typeTv.setText(type);
        binding.phoneBusinessNumberTv.setText(cashRecieptListData.getReqIdInfo());
        binding.buyerNameTv.setText(cashRecieptListData.getReqBuyrName());
        binding.priceTv.setText(StrLib.makeMoneyType(cashRecieptListData.getReqAmtTot()));

        String dateStr = "요청:"+cashRecieptListData.getReqDate();
        // The cancel date is appended after the request date only when it is non-empty, so both
        // fit on one line.
        if(!cashRecieptListData.getCancelDate().isEmpty())
            dateStr +=", 취소:"+cashRecieptListData.getCancelDate();

        binding.dateTv.setText(dateStr);
    }

    public void parentLlAction(){
       // The whole data object is passed to the detail screen, not just an identifier.
       activityMoveCont.goCashReceiptDetail(context, cashRecieptListData);
    }

}
