/*
 * Fills a read-only row with a sub-account's name, ID, category, rank type, and its searched
 * payment amount and count. bind only forwards to init, and this row sets no click handling.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterSubAccountsPaymentHistoryBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.SubAccountData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class SubAccountPaymentHistoryAdapterView extends BaseJWLinearLayout {
    Context context;
    SubAccountData data;
    private AdapterSubAccountsPaymentHistoryBinding binding;

    public SubAccountPaymentHistoryAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterSubAccountsPaymentHistoryBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bind(SubAccountData data) {
        init(data);
    }

    private void init(SubAccountData data) {
        this.data = data;
        String category = "";
        binding.nameTv.setText(data.getSubname());
        binding.idTv.setText(data.getSubidFormat());
        // The category starts as the noData string. A non-empty etc1 replaces it, while etc2 and
        // etc3 are appended with " · ", so etc1 empty and etc2 "B" gives noData + " · B", not "B".
        category = context.getString(R.string.noData);

        if(!StrLib.isEmptyStr(data.getSubetc1text())) {
            category = data.getSubetc1text();
        }

        if(!StrLib.isEmptyStr(data.getSubetc2text())) {
            category += " · " + data.getSubetc2text();
        }

        if(!StrLib.isEmptyStr(data.getSubetc3text())) {
            category += " · " + data.getSubetc3text();
        }

        binding.subEtcTv.setText("분류 : "+category);

        String subjType = "";
        // An empty type falls back to noData, so the rank line always shows a value after its
        // label.
        subjType = !StrLib.isEmptyStr(data.getSubjtype())?data.getSubjtype():context.getString(R.string.noData);
        binding.rankTv.setText(context.getString(R.string.rank) + " : " + subjType);

        // The amount is formatted by StrLib.makeMoneyType, and the count is shown as a plain
        // number.
        binding.priceTv.setText(StrLib.makeMoneyType(data.getPay_price_search()));
        binding.countTv.setText(String.valueOf(data.getPay_count_search()));
    }
}
