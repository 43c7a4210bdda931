/*
 * Renders one day cell of a monthly settlement calendar: the day number, the weekday worked out
 * from the month string passed to bind, and one DetailContentViewGroup per entry that
 * PaymentTypeManager derives from PacCalendarData. The data container is emptied on each bind, so
 * recycled cells never stack old entries.
 */
package com.pelbera.payapp.ui.seller.Adapter.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.AdapterCalculateMonthStateBinding;
import com.pelbera.payapp.lib.DateLib;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.log.DLogger;
import com.pelbera.payapp.model.data.PacCalendarData;
import com.pelbera.payapp.model.mng.PaymentTypeManager;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalculateMonthStateAdapterView extends BaseJWLinearLayout {
    /**
     * Kept from the last bind. Its first eight characters are combined with the cell's day to find
     * the weekday.
     */
    public String date;
    private AdapterCalculateMonthStateBinding binding;
    Context context;
    PacCalendarData pacCalendarData;

    public CalculateMonthStateAdapterView(Context context) {
        super(context);

        this.context = context;
        binding = AdapterCalculateMonthStateBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bind(PacCalendarData data, String date) {
        init(data, date);
    }

    private void init(PacCalendarData pacCalendarData, String date) {
        this.pacCalendarData = pacCalendarData;
        this.date = date;
        binding.dayTv.setText(pacCalendarData.getDay());
        // A short date string or an unparsable day throws here. The exception is only logged, and
        // the weekday text keeps whatever it showed before.
        try{
            // "yyyy-MM-" prefix of the month plus the day of this cell
            binding.dayOfWeekTv.setText(DateLib.getDayOfWeek(DateLib.stringToDate(date.substring(0, 8) + pacCalendarData.getDay(), DateLib.DateFormatType.yyyy_MM_dd)));
        }catch (Exception e){
            DLogger.e("Exception : "+e);
        }

        // Cleared before adding so a recycled cell shows only this day's entries.
        binding.dataLl.removeAllViews();

        PaymentTypeManager.INSTANCE.getCalculateMonthStateData(pacCalendarData).forEach(data -> {
            DetailContentViewGroup group = new DetailContentViewGroup(context, null);
            // Each entry is a full-width line with a fixed 20dp height converted to pixels by
            // screen density, giving 40 px at density 2.
            group.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics())
            ));

            group.setTitle(data.getTitle());
            group.setBody(data.getPrice());

            // Only the entry with exactly that title gets the strawberry body colour. The others
            // keep the DetailContentViewGroup default.
            if(data.getTitle().equals("정산"))
                group.setBodyColor(R.styleable.ThemeColor_strawberry);

            binding.dataLl.addView(group);
        });

    }

    /**
     * Builds a year-month-day string with the month passed through StrLib.makeDate and parses it
     * as yyyy-MM-dd. On a parse error it prints the stack trace and returns null, so callers must
     * handle null.
     */
    public Date stringToDate(int year, int month, String day){
        String date = year + "-" + StrLib.makeDate(month) + "-" + day;

        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

}
