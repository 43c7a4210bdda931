/*
 * Lets the user pick a start and an end date from two tappable rows. Each row shows its date as
 * text with an on/off calendar icon, and each date is reported to a listener as a datetime string
 * bounded to the day. The constructor reads the optional title attribute, wires both rows to one
 * shared date picker and clears the display; setInit then installs the listener and fills in the
 * initial values. The isStartDate flag, set by whichever row was tapped, decides where the picked
 * date goes. After every pick the two shown dates are compared, and a toast warns if the start is
 * later than the end.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.DatePicker;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupSelectCalendarBinding;
import com.pelbera.payapp.lib.StrLib;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;
import com.pelbera.payapp.ui.common.Component.CustomToast;

import java.util.Calendar;
import java.util.Date;

public class SelectCalendarViewGroup extends BaseJWLinearLayout {

    public enum ViewType {
        NONE,
        ALL_UNDER_LINE
    }

    private Context context;
    private ViewGroupSelectCalendarBinding binding;

    String titleStr;
    /**
     * Target of the next picker result: true writes to the start row and false to the end row. The
     * row click handlers set it just before opening the dialog.
     */
    private boolean isStartDate = true;

    public SelectCalendarViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;


        binding = ViewGroupSelectCalendarBinding.inflate(LayoutInflater.from(context), this
                , true);

        // 커스텀 속성에서 타이틀 문자열을 가져옴
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
        titleStr = typedArray.getString(R.styleable.CommonAttr_titleStr);
        typedArray.recycle();

        binding.startDateLl.setOnClickListener(v -> {
            isStartDate = true;
            showDatePicker();
        });

        binding.endDateLl.setOnClickListener(v -> {
            isStartDate = false;
            showDatePicker();
        });
        init();
    }

    /**
     * Stays null until setInit. setStartDate and setEndDate call it for any non-empty date, so
     * they need setInit to have run first.
     */
    private IEventListener listener = null;

    public interface IEventListener {
        void getStartDate(String startDate);

        void getEndDate(String endDate);
    }


    public void init() {

        if (titleStr != null) {
            binding.titleTv.setVisibility(VISIBLE);
            binding.titleTv.setText(titleStr);
        } else {
            binding.titleTv.setVisibility(GONE);
        }

        initDate();
    }

    /**
     * The listener is assigned before the dates are set because both setters report to it.
     */
    public void setInit(String startDate, String endDate, ViewType viewType, IEventListener listener) {
        this.listener = listener;
        setStartDate(startDate); // 초기 세팅.
        setEndDate(endDate);
        setViewType(viewType);
    }

    public void initDate() {
        binding.startDateTv.setText("");
        binding.startCalendarIv.setImageResource(R.drawable.calendar_off);
        binding.endDateTv.setText("");
        binding.endCalendarIv.setImageResource(R.drawable.calendar_off);
    }

    void setViewType(ViewType viewType) {

        if (viewType == ViewType.ALL_UNDER_LINE) {
            binding.allUnderlineView.getRoot().setVisibility(VISIBLE);
        }
    }


    /**
     * The picker opens at today's date and is capped at the current time, so future days cannot be
     * picked.
     */
    private void showDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The result is handled only while the picker view is still shown.
                if (datePicker.isShown()) {
                    // DatePicker months are zero-based, hence month + 1.
                    String dateStr = year + "-" + StrLib.makeDate(month + 1) + "-" + StrLib.makeDate(day);
                    if (isStartDate) {
                        setStartDate(dateStr);
                        binding.startCalendarIv.setImageResource(R.drawable.calendar_on);
                    } else {
                        setEndDate(dateStr);
                        binding.endCalendarIv.setImageResource(R.drawable.calendar_on);
                    }
                    // Runs after either row changes, since either one can make the range inverted.
                    limitDate();
                }

            }
        }, year, month, dayOfMonth);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * A trailing midnight time is stripped, so a stored datetime displays as a date only, and the
     * date is then reported with 00:00:00 appended. Empty input only switches the icon off; the
     * old text is kept and the listener is not called.
     */
    public void setStartDate(String dateStr) {
        if (StrLib.isEmptyStr(dateStr)) {
            binding.startCalendarIv.setImageResource(R.drawable.calendar_off);
        } else {
            dateStr = dateStr.replace(" 00:00:00", "");
            binding.startDateTv.setText(dateStr);
            listener.getStartDate(dateStr + " 00:00:00");
            binding.startCalendarIv.setImageResource(R.drawable.calendar_on);
        }

    }

    /**
     * Works like setStartDate but appends 23:59:59, so the reported end covers the whole last day.
     */
    public void setEndDate(String dateStr) {
        if (StrLib.isEmptyStr(dateStr)) {
            binding.endCalendarIv.setImageResource(R.drawable.calendar_off);
        } else {
            dateStr = dateStr.replace(" 23:59:59", "");
            binding.endDateTv.setText(dateStr);
            listener.getEndDate(dateStr + " 23:59:59");
            binding.endCalendarIv.setImageResource(R.drawable.calendar_on);
        }

    }

    /**
     * Compares the dates by removing the dashes and parsing the remaining digits as one integer,
     * which orders correctly only while year, month and day keep fixed widths. A null or empty
     * date counts as valid.
     */
    private Boolean checkDate(String startDate, String endDate) {
        if (startDate == null || endDate == null || startDate.equals("") || endDate.equals("")) {
            return true;
        }

        int endDateInt = Integer.valueOf(endDate.replace("-", ""));
        int startDateInt = Integer.valueOf(startDate.replace("-", ""));
        if (endDateInt < startDateInt) {
            return false;
        }

        return true;

    }

    /**
     * Reads the dates back from the text views, which hold them without a time part. It only shows
     * a warning and keeps both values as they are.
     */
    void limitDate() {
        String startDate = binding.startDateTv.getText().toString();
        String endDate = binding.endDateTv.getText().toString();

        if(!startDate.isEmpty() && !endDate.isEmpty()) {
            if (checkDate(startDate, endDate) == false) {
                CustomToast.customToast(context, context.getString(R.string.str_start_date_too_late));
            }
        }
    }

}
