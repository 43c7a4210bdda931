/*
 * A labelled selection row for fixed-period payment settings that works in one of four modes:
 * cycle, weekday, day of month or expiry date. A full setInit overload sets the title, the mode
 * and the listener, and shows the starting value. Tapping the row opens the picker for the current
 * mode, which is a cycle, week or day dialog or the system date picker. Each choice updates the
 * stored selection, the shown text and the mode's listener. The short overloads reuse the listener
 * stored by the matching full overload.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.LayoutMultiSelectBoxBinding;
import com.pelbera.payapp.lib.EtcLib;
import com.pelbera.payapp.model.data.embed.FixedDayData;
import com.pelbera.payapp.model.type.CycleType;
import com.pelbera.payapp.model.type.WeekType;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.common.Component.CustomToast;
import com.pelbera.payapp.ui.dialog.DialogPaymentCycle;
import com.pelbera.payapp.ui.dialog.DialogPaymentDay;
import com.pelbera.payapp.ui.dialog.DialogPaymentWeek;

import java.util.Calendar;

public class MultiSelectBox  extends BaseJWLinearLayout {

    private LayoutMultiSelectBoxBinding binding;

    Context context;

    CycleListener cycleListener;
    /**
     * Until a setInit call, the selections are month, Monday and day 1, and each dialog is opened
     * with its stored value as the initial choice.
     */
    CycleType selectCycleType = CycleType.MONTH;

    PaymentWeekListener paymentWeekListener;
    WeekType selectWeekType = WeekType.MON;

    PaymentMonthListener paymentMonthListener;
    int selectDay = 1;


    ExpireDateListener expireDateListener;

    /**
     * Stays null until a setInit call, and selectLlAction opens nothing while it is null.
     */
    PopupType popupType;

    Fragment parentFragment;

    public MultiSelectBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        binding = LayoutMultiSelectBoxBinding.inflate(LayoutInflater.from(context), this, true);

        binding.selectLl.setOnClickListener(sender -> selectLlAction());
    }

    /**
     * The listener is stored before setSelectCycleType because that call notifies it at once with
     * the starting type.
     */
    public void setInitCycle(CycleType type, CycleListener cycleListener){
        init(context.getString(R.string.str_fixed_period_payment_cycle), PopupType.PAYMENT_CYCLE);
        this.cycleListener = cycleListener;
        setSelectCycleType(type);
    }

    public void setInitCycle(CycleType type){
        setSelectCycleType(type);
    }

    public void setInitPaymentWeek(WeekType type, PaymentWeekListener paymentWeekListener){
        init(context.getString(R.string.str_payment_date), PopupType.PAYMENT_WEEK);
        this.paymentWeekListener = paymentWeekListener;
        setSelectWeekType(type);
    }

    public void setInitPaymentWeek(WeekType type){
        setSelectWeekType(type);
    }

    /**
     * Shows the day and tells the listener at once; the fragment is only stored here.
     */
    public void setInitPaymentMonth(Fragment parentFragment, int day, PaymentMonthListener paymentMonthListener)
    {
        init(context.getString(R.string.str_payment_date), PopupType.PAYMENT_MONTH);
        this.paymentMonthListener = paymentMonthListener;
        selectDay = day;
        binding.contentTv.setText(day + "일");
        paymentMonthListener.listener(day);

        this.parentFragment = parentFragment;
    }

    /**
     * The listener receives the raw value, 90 included.
     */
    public void setInitPaymentMonth(int day){
        selectDay = day;
        // 90 stands for the last day of the month
        if(day == 90){
            binding.contentTv.setText(context.getString(R.string.str_end_day));
        }else{
            binding.contentTv.setText(day + "일");
        }
        paymentMonthListener.listener(day);
    }

    public void setInitExpireDate(String text, ExpireDateListener expireDateListener)
    {
        init(context.getString(R.string.str_fixed_period_payment_expire_date), PopupType.EXPIRE_DATE);
        this.expireDateListener = expireDateListener;
        binding.contentTv.setText(text);
        expireDateListener.listener(text);
    }

    /**
     * Resets the title and mode, then notifies the listener stored by the two-argument overload.
     */
    public void setInitExpireDate(String text)
    {
        init(context.getString(R.string.str_fixed_period_payment_expire_date), PopupType.EXPIRE_DATE);
        binding.contentTv.setText(text);
        expireDateListener.listener(text);
    }

    /**
     * Day-of-month mode shows a calendar icon; every other mode shows the arrow.
     */
    private void init(String title, PopupType type){
        binding.titleTv.setText(title);
        popupType = type;

        if(popupType == PopupType.PAYMENT_MONTH) {
            binding.arrowIv.setVisibility(View.GONE);
            binding.calendarIv.setVisibility(View.VISIBLE);
        }else{
            binding.arrowIv.setVisibility(View.VISIBLE);
            binding.calendarIv.setVisibility(View.GONE);
        }
    }

    public void selectLlAction()
    {
        if (popupType == PopupType.PAYMENT_CYCLE) {
            DialogPaymentCycle dialog =  new DialogPaymentCycle(context, themeCont, selectCycleType, new DialogPaymentCycle.EventListener() {
                @Override
                public void selected(CycleType type) {
                    setSelectCycleType(type);
                }
            });

            dialog.show();

        }else if(popupType == PopupType.PAYMENT_WEEK){
            DialogPaymentWeek dialog = new DialogPaymentWeek(context, themeCont, selectWeekType, new DialogPaymentWeek.EventListener() {
                @Override
                public void selected(WeekType type) {
                    setSelectWeekType(type);
                }
            });

            dialog.show();

        }else if(popupType == PopupType.PAYMENT_MONTH){
            DialogPaymentDay dialogPaymentDay = new DialogPaymentDay(context, themeCont, selectDay, new DialogPaymentDay.IEventListener() {
                @Override
                public void onSelect(FixedDayData data) {
                    // A null result from the dialog keeps the previous day and text.
                    if(data != null)
                    {
                        selectDay = data.getVal();
                        paymentMonthListener.listener(selectDay);

                        // 90 stands for the last day of the month
                        if(selectDay == 90){
                            binding.contentTv.setText(context.getString(R.string.str_end_day));
                        }else{
                            binding.contentTv.setText(selectDay + "일");
                        }
                    }
                }
            });

            dialogPaymentDay.show();

        }else if(popupType == PopupType.EXPIRE_DATE){
            // The date picker opens one year ahead of today in the same month, one day before
            // today's day number; on day 15 it starts at day 14.
            Calendar calendar = Calendar.getInstance();

            DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    // DatePicker months count from zero, so one is added. Month and day are
                    // zero-padded to give a year-MM-dd string.
                    String date = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", day);

                    // The date is accepted only when EtcLib.compareDates(today, date) returns
                    // true; otherwise the text and listener stay unchanged and a toast is shown.
                    if(EtcLib.compareDates(EtcLib.getToday(), date)){
                        expireDateListener.listener(date);
                        binding.contentTv.setText(date);
                    }
                    else{
                        CustomToast.customToast(context, context.getString(R.string.str_fixed_period_expire_is_today));
                    }
                }
            }, calendar.get(Calendar.YEAR) + 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) - 1);

            // Sets the earliest selectable moment to now minus one second, so earlier days cannot
            // be picked.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            dialog.show();
        }
    }

    /**
     * Stores and notifies the type even when it matches none of the three labels, and then the
     * text is left as it was.
     */
    private void setSelectCycleType(CycleType type){
        selectCycleType = type;

        if(type == CycleType.DAY){
            binding.contentTv.setText(context.getString(R.string.str_fixed_period_payment_daily));
        }else  if(type == CycleType.WEEK){
            binding.contentTv.setText(context.getString(R.string.str_fixed_period_payment_weekly));
        }else  if(type == CycleType.MONTH){
            binding.contentTv.setText(context.getString(R.string.str_fixed_period_payment_monthly));
        }

        cycleListener.listener(selectCycleType);
    }

    /**
     * As with cycles, an unmatched weekday is still stored and sent to the listener, with the text
     * unchanged.
     */
    private void setSelectWeekType(WeekType type){
        selectWeekType = type;

        if(type == WeekType.MON){
            binding.contentTv.setText(context.getString(R.string.str_monday));
        }else  if(type == WeekType.TUE){
            binding.contentTv.setText(context.getString(R.string.str_tuesday));
        }else  if(type == WeekType.WED){
            binding.contentTv.setText(context.getString(R.string.str_wednesday));
        }
        else  if(type == WeekType.THU){
            binding.contentTv.setText(context.getString(R.string.str_thursday));
        }
        else  if(type == WeekType.FRI){
            binding.contentTv.setText(context.getString(R.string.str_friday));
        }
        else  if(type == WeekType.SAT){
            binding.contentTv.setText(context.getString(R.string.str_saturday));
        }else  if(type == WeekType.SUN){
            binding.contentTv.setText(context.getString(R.string.str_sunday));
        }

        paymentWeekListener.listener(selectWeekType);
    }

//-----------------------------------------------------

    public interface CycleListener{
        public void listener(CycleType type);
    }

    public interface PaymentWeekListener{
        public void listener(WeekType type);
    }

    public interface PaymentMonthListener{
        public void listener(int day);
    }

    public interface ExpireDateListener{
        public void listener(String text);
    }


    /**
     * The mode decides which picker selectLlAction opens and which icon init shows.
     */
    public enum PopupType{
        PAYMENT_CYCLE,
        PAYMENT_WEEK,
        PAYMENT_MONTH,
        EXPIRE_DATE
    }

}
