/*
 * Draws one settlement history row from AdjustListData: status icon and colours, settled amount,
 * payment amount, payment date and goods name. Tapping the row opens the payment detail screen for
 * the row's request number.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterCalculateHistoryBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.AdjustListData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class CalculateHistoryAdapterView extends BaseJWLinearLayout {
    private AdapterCalculateHistoryBinding binding;
    Context context;
    AdjustListData adjustListData;

    public CalculateHistoryAdapterView(Context context) {
        super(context);

        this.context = context;
        binding = AdapterCalculateHistoryBinding.inflate(LayoutInflater.from(context), this, true);

        // The handler reads the adjustListData field at click time, so a recycled row opens the
        // detail for the item it currently shows.
        binding.containerLl.setOnClickListener(view -> containerLlAction());
    }

    public void bind(AdjustListData data) {
        init(data);
    }

    private void init(AdjustListData adjustListData) {
        this.adjustListData = adjustListData;
        binding.dateTv.setText(adjustListData.getPacdate());

        // When getPacdate equals the stateAccount1 string resource, the row uses the brown-grey
        // background, the exact_calculation_after icon and brown-grey date text. Any other value
        // gets the clear-blue set. Both branches set all three, so recycled rows are fully
        // restyled.
        if(adjustListData.getPacdate().equals(context.getString(R.string.stateAccount1))){
            binding.stateBg.setBackgroundResource(R.drawable.circle_brown_grey);
            binding.stateIv.setImageResource(R.drawable.exact_calculation_after);
            binding.dateTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_brown_grey));
        }else{
            binding.stateBg.setBackgroundResource(R.drawable.circle_clear_blue);
            binding.stateIv.setImageResource(R.drawable.exact_calculation_before);
            binding.dateTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_clear_blue));
        }

        // Amounts get separators from makeMoneyType followed by a fixed currency suffix, and the
        // payment amount below is formatted the same way.
        binding.calculatePrice.setText(StrLib.makeMoneyType(adjustListData.getPacprice())+"원");

        binding.paymentPriceTv.setText(StrLib.makeMoneyType(adjustListData.getGoodprice())+"원");
        binding.paymentDateTv.setText(adjustListData.getPay_list_regdate());
        binding.goodNameTv.setText(adjustListData.getGoodname());
    }

    public void containerLlAction(){
        // activityMoveCont is inherited from BaseJWLinearLayout and receives only the request
        // number, not the whole AdjustListData.
        activityMoveCont.goPaymentHistoryDetail(context, adjustListData.getReqno());
    }

}
