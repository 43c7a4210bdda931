/*
 * Renders one day of a monthly payment summary: the day number, its weekday, the total amount with
 * a currency label, and the transaction count. bind stores the currency and the searched month
 * before init runs, because init reads both fields.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterPayMonthBinding;
import com.pelbera.payapp.lib.DateLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.data.PayMonthData;
import com.pelbera.payapp.model.type.CurrencyUnitType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class PayMonthAdapterView extends BaseJWLinearLayout {
    private Context context;
    private AdapterPayMonthBinding binding;
    PayMonthData data;
    /**
     * Expected to be the year-month part that, joined with "-" and the day, forms a yyyy-MM-dd
     * string for DateLib.
     */
    String searchDate;
    CurrencyUnitType currencyUnitType;

    public PayMonthAdapterView(@NonNull Context context) {
        super(context);
        this.context = context;
        binding = AdapterPayMonthBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bind(PayMonthData com, CurrencyUnitType currencyUnitType, String searchDate) {
        this.currencyUnitType = currencyUnitType;
        this.searchDate = searchDate;
        init(com);
    }

    private void init(PayMonthData com) {
        this.data = com;
        binding.dayTv.setText(data.getDay());
        String dateStr = "";



        // For example, a searchDate in yyyy-MM form plus "-" plus a two-digit day gives a full
        // yyyy-MM-dd date, which is parsed to find the weekday.
        dateStr = searchDate+"-"+data.getDay();
        binding.weekTv.setText(DateLib.getDayOfWeek(DateLib.stringToDate(dateStr, DateLib.DateFormatType.yyyy_MM_dd)));

        if(currencyUnitType==CurrencyUnitType.KRW) {
            // KRW totals are cast to int, so any fractional part is dropped before formatting.
            binding.totalPriceTv.setText(StrLib.makeMoneyType((int) data.getAmount()));
            binding.wonTv.setText(context.getString(R.string.won));
        }else {
            // non-KRW amounts are stored in cents
            binding.totalPriceTv.setText(StrLib.makeMoneyType(CurrencyUnitType.USD, data.getAmount()/100d));
            binding.wonTv.setText(context.getString(R.string.dallar));
        }
        binding.totalgunTv.setText(StrLib.makeMoneyType((int) data.getCnt()));
    }


}
