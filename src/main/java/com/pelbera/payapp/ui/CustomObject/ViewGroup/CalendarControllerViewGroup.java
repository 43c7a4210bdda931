/*
 * A date navigator with previous and next buttons that sends a start and end date string to a
 * listener. cal is the shared cursor: setCalInit seeds it from a date string, and calDate moves it
 * by -1, 0 or 1 and formats startDate and endDate for the search mode. uiUpdate shows the result
 * and hides the next button once the end reaches the current day or month. init must run before
 * the buttons are used, since it sets the mode and listener.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupCalendarControllerBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.model.type.CalendarSearchType;
import com.pelbera.payapp.model.type.PeriodType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CalendarControllerViewGroup extends BaseJWLinearLayout {
    private ViewGroupCalendarControllerBinding binding;

    public CalendarControllerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = ViewGroupCalendarControllerBinding.inflate(LayoutInflater.from(context), this, true);

        binding.calendarPrevLl.setOnClickListener(v -> {
            calDate(-1);

            uiUpdate();
        });

        binding.calendarNextLl.setOnClickListener(v -> {
            calDate(1);

            uiUpdate();
        });

    }

    /**
     * When false, this silences the listener for one calDate call only; calDate sets it back to
     * true afterwards.
     */
    boolean isCallFirstListener = true;


    public interface IEventListener {
        void onSearch(String startDate, String endDate);
    }

    private IEventListener listener;

    CalendarSearchType calendarSearchType;
    PeriodType periodType;

    String initData;

    public void init(CalendarSearchType calendarSearchType, String date, boolean isCallFirstListener, IEventListener listener) {
        this.listener = listener;
        this.calendarSearchType = calendarSearchType;

        this.initData = date;
        this.isCallFirstListener = isCallFirstListener;

        setCalInit(date, calendarSearchType);

        calDate(0);

        uiUpdate();
    }

    public void initPeriod(CalendarSearchType calendarSearchType, String date, PeriodType periodType, boolean isCallFirstListener, IEventListener listener) {
        this.periodType = periodType;

        init(calendarSearchType, date, isCallFirstListener, listener);
    }

    /**
     * Shows the given text as it is and re-seeds cal from the parameter, which shadows the
     * initData field. No dates are recomputed and the listener is not called.
     */
    public void setDate(String date, String initData) {
        binding.dateTv.setText(date);

        setCalInit(initData, calendarSearchType);
    }

    public void setContentTv(String content) {
        if (StrLib.isEmptyStr(content)) {
            binding.contentTv.setVisibility(View.GONE);
        } else {
            binding.contentTv.setVisibility(View.VISIBLE);
            binding.contentTv.setText(content);
        }
    }

    /**
     * Re-seeds cal from the date given to init, so changing the period restarts from that anchor
     * and notifies the listener.
     */
    public void setPeriodType(PeriodType periodType) {
        this.periodType = periodType;

        setCalInit(initData, calendarSearchType);

        calDate(0);

        uiUpdate();
    }

    /**
     * Expects yyyy-MM-dd, or for MONTH at least yyyy-MM; in MONTH mode the day of the month is
     * left as it was.
     */
    private void setCalInit(String date, CalendarSearchType calendarSearchType) {
        cal.set(Calendar.YEAR, Integer.valueOf(date.substring(0, 4)));
        cal.set(Calendar.MONTH, Integer.valueOf(date.substring(5, 7))-1);

        if ((calendarSearchType == CalendarSearchType.DAY || calendarSearchType == CalendarSearchType.PERIOD))
            cal.set(Calendar.DAY_OF_MONTH, Integer.valueOf(date.substring(8, 10)));
    }

    ///날자 추출
    String startDate;
    String endDate;


    Calendar cal = new GregorianCalendar(Locale.KOREA);
    /**
     * Captured when the view is built, so hiding the next button compares against that day, not a
     * later one.
     */
    Calendar nowCal = new GregorianCalendar(Locale.KOREA);
    SimpleDateFormat fmD = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat fmM = new SimpleDateFormat("yyyy-MM");

    private void uiUpdate() {
        if (calendarSearchType == CalendarSearchType.DAY) {
            binding.calendarNextLl.setVisibility(fmD.format(nowCal.getTime()).equals(endDate) ? View.INVISIBLE : View.VISIBLE);
            binding.dateTv.setText(endDate);
        } else if (calendarSearchType == CalendarSearchType.MONTH) {
            binding.calendarNextLl.setVisibility(fmM.format(nowCal.getTime()).equals(endDate) ? View.INVISIBLE : View.VISIBLE);
            binding.dateTv.setText(endDate);
        } else if (calendarSearchType == CalendarSearchType.PERIOD) {
            binding.calendarNextLl.setVisibility(fmD.format(nowCal.getTime()).equals(endDate) ? View.INVISIBLE : View.VISIBLE);
            binding.dateTv.setText(startDate + " ~ " + endDate);
        }
    }

    void calDate(int i) {

        if (calendarSearchType == CalendarSearchType.DAY) {

            if (i != 0) {
                cal.add(Calendar.DATE, i);
            }

            startDate = fmD.format(cal.getTime());
            endDate = fmD.format(cal.getTime());

            if (isCallFirstListener)
                listener.onSearch(startDate, endDate);

        } else if (calendarSearchType == CalendarSearchType.MONTH) {

            // Setting day 1 before moving stops a leftover day such as 31 from spilling into the
            // following month. startDate and endDate both end up formatted as yyyy-MM.
            cal.set(Calendar.DATE, 1);

            if (i != 0) {
                cal.add(Calendar.MONTH, i);
            }

            startDate = fmM.format(cal.getTime());

            cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));

            endDate = fmM.format(cal.getTime());

            if (isCallFirstListener) listener.onSearch(startDate, endDate);

        } else if (calendarSearchType == CalendarSearchType.PERIOD) {

            // Single-day period: the start and end are the same day after moving by i.
            if (periodType == PeriodType.DAY) {

                if (i != 0) {
                    cal.add(Calendar.DATE, i);
                }

                endDate = fmD.format(cal.getTime());
            } else if (periodType == PeriodType.WEEK || periodType == PeriodType.MONTH) {
                // Seven-day windows chain without gaps. With cal at day D, i=0 gives D-6..D and
                // leaves cal on D-6; i=-1 then steps to D-7 as the end and D-13 as the start.
                if(i == -1||i == 0){

                    if(periodType == PeriodType.WEEK&&i!=0){
                        cal.add(Calendar.DATE, i);
                    }

                    endDate = fmD.format(cal.getTime());
                    if (i == 0) i = -1;

                    if (periodType == PeriodType.WEEK) {
                        cal.add(Calendar.DATE, i * 6);
                    } else if (periodType == PeriodType.MONTH) {
                        cal.add(Calendar.MONTH, i);
                    }
                }else if(i == 1){
                    if (periodType == PeriodType.WEEK){
                        // From a window starting at S, the end becomes S+13 and the start S+7,
                        // which is the week after the one ending at S+6.
                        cal.add(Calendar.DATE, i * 13);
                        endDate = fmD.format(cal.getTime());
                        cal.add(Calendar.DATE, i * -6);
                    }else if(periodType == PeriodType.MONTH){
                        // Month windows share their boundary day. From start S, next gives S+1
                        // month to S+2 months, and previous reuses S as the new end.
                        cal.add(Calendar.MONTH, i*2);
                        endDate = fmD.format(cal.getTime());
                        cal.add(Calendar.MONTH, -i);
                    }
                }
            }


            // cal is left on the start date, which the next move uses as its anchor.
            startDate = fmD.format(cal.getTime());

            if (isCallFirstListener) listener.onSearch(startDate, endDate);
        }

        isCallFirstListener = true;
    }

    public void backgroundColorDayMonthSearch(){
        binding.dayMonthSearchLl.setBackgroundColor(getResources().getColor(R.color.white));
    }

}
