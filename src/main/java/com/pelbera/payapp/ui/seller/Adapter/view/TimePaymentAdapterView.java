/*
 * Fills one recurring-payment row: product name and price, expiry, phone, status, a pay-cycle
 * badge, payment methods and last update time. A tap opens the detail for the row's rebill auth
 * number. The constructor wires the tap once, and bind stores the data that the tap later reads.
 * Badge and status colours come from the inherited themeCont. The status colour is chosen by
 * matching the state text against five string resources.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterTimePaymentBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.FixedPeriodPaymentListData;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class TimePaymentAdapterView extends BaseJWLinearLayout {
    Context context;
    FixedPeriodPaymentListData data;
    private AdapterTimePaymentBinding binding;

    public TimePaymentAdapterView(Context context) {
        super(context);
        this.context = context;
        binding = AdapterTimePaymentBinding.inflate(LayoutInflater.from(context), this, true);
        binding.parentLl.setOnClickListener(v -> parentLlAction());
    }

    public void bind(FixedPeriodPaymentListData data) {
        init(data);
    }

    private void init(FixedPeriodPaymentListData data) {
        this.data = data;
        binding.goodNameTv.setText(data.getGoodname());
        binding.goodPriceTv.setText(StrLib.makeMoneyType(data.getGoodprice()));
        binding.expireDateTv.setText("만료 : "+data.getRebillExpire());
        binding.phoneTv.setText(data.getRecvphone());
        binding.statusTv.setText(data.getState_str());

        // The cycle type is compared after lower-casing. "month" shows the monthly label and day,
        // "week" shows the weekly label with StrLib.checkWeek output, and any other value shows
        // the daily label and hides the date.
        if(data.getRebillCycleType().toLowerCase().equals("month")) {
            // A month value of "90" is shown as the str_end_day string, and any other value is
            // shown as it is.
            String payDate = data.getRebillCycleMonth().equals("90")?context.getString(R.string.str_end_day): data.getRebillCycleMonth();
            binding.payCycleTv.setText("매월");
            binding.payCycleTv.setBackgroundResource(R.drawable.circle_line_black_two);
            binding.payCycleTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_black_two));
            binding.payDateTv.setVisibility(View.VISIBLE);
            binding.payDateTv.setText(payDate);
        } else if(data.getRebillCycleType().toLowerCase().equals("week")) {
            binding.payCycleTv.setText("매주");
            binding.payCycleTv.setBackgroundResource(R.drawable.circle_black_two);
            binding.payCycleTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_white));
            binding.payDateTv.setVisibility(View.VISIBLE);
            binding.payDateTv.setText(StrLib.checkWeek(data.getRebillCycleWeek(), false));
        } else {
            binding.payCycleTv.setText("매일");
            binding.payCycleTv.setBackgroundResource(R.drawable.circle_brown_grey);
            binding.payCycleTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_white));
            // GONE rather than INVISIBLE, so a daily row gives up the date's space.
            binding.payDateTv.setVisibility(View.GONE);
        }

        if(!StrLib.isEmptyStr(data.getUsepaytype_str())) {
            // Method names arrive separated by "<br>", which becomes ", " for one line. An empty
            // value clears the text so a reused row keeps no earlier value.
            binding.payTypeTv.setText(data.getUsepaytype_str().replace("<br>", ", "));
        } else {
            binding.payTypeTv.setText("");
        }

        if(!StrLib.isEmptyStr(data.getLastUpdateDateTime())) {
            String lastUpdateDateTime = data.getLastUpdateDateTime();
            // Drops the last three characters of the timestamp, so the value needs at least three
            // characters.
            binding.lastUpateTimeTv.setText(lastUpdateDateTime.substring(0, data.getLastUpdateDateTime().length() - 3));
        } else {
            binding.lastUpateTimeTv.setText("");
        }

        // The status colour depends on the state text matching a localized resource string. A
        // state that matches none of the five keeps whatever text colour the view had before.
        if(data.getState_str().equals(context.getString(R.string.str_request_fixed_payment_period))) {
            binding.statusTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_clear_blue));
        } else if(data.getState_str().equals(context.getString(R.string.str_confirm_fixed_payment_period))) {
            binding.statusTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_tealish));
        } else if(data.getState_str().equals(context.getString(R.string.str_error_fixed_payment_period))) {
            binding.statusTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_sunflower_yellow));
        } else if(data.getState_str().equals(context.getString(R.string.str_termination_fixed_payment_period))) {
            binding.statusTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_strawberry));
        } else if(data.getState_str().equals(context.getString(R.string.str_stoppage_fixed_payment_period))) {
            binding.statusTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_lipstick));
        }
    }

    public void parentLlAction() {
        // Only the rebill auth number is passed on, not the whole row data.
        activityMoveCont.goTimePaymentDetail(context, data.getRebillAuthNo());
    }
}
