package com.pelbera.payapp.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.pelbera.payapp.model.imp.sv.ApiInitialization;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Assorted helpers: dates as "yyyy-MM-dd" text, dp conversion, fonts, SIM and phone number, app
 * version and the cash-receipt print page.
 */
public class EtcLib {

    /** The cash-receipt page on the service host, opened for printing with the receipt number. */
    public static final String CASH_RECEIPT_PRINT_URL = "https://merchant-service.example/CST/cashst_print.html?cashstno=";

    private static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.KOREA).format(new Date());
    }

    public static float convertDpToPixel(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static Typeface getBold(Context context) {
        return Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
    }

    public static Typeface getRegular(Context context) {
        return Typeface.DEFAULT;
    }

    /** "yyyy-MM-dd" */
    public static String getToday() {
        return today("yyyy-MM-dd");
    }

    /** The first of this month, "yyyy-MM-01". */
    public static String getToday01() {
        return today("yyyy-MM") + "-01";
    }

    /** Day of month, "dd". */
    public static String getTodayDay() {
        return today("dd");
    }

    /** "yyyy-MM" */
    public static String getThisMonth() {
        return today("yyyy-MM");
    }

    /** The same date next year, "yyyy-MM-dd". */
    public static String getNextYearDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(cal.getTime());
    }

    /** True when date ("yyyy-MM-dd") comes after today ("yyyy-MM-dd"). */
    public static boolean compareDates(String today, String date) {
        return date.compareTo(today) > 0;
    }

    /** True when a usable SIM is in the device. */
    public static boolean checkSimState(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** The device's own number as "010…", "" when it cannot be read. */
    @SuppressWarnings("MissingPermission")
    public static String getMyPhoneNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            if (number == null) return "";
            return number.startsWith("+82") ? "0" + number.substring(3) : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The versionName, with a "v" in front when withPrefix. */
    public static String getAppVersion(Context context, boolean withPrefix) {
        String version = SystemLib.getAppVersion(context);
        return withPrefix ? "v" + version : version;
    }

    public static String getPackageName(Activity activity) {
        return activity.getPackageName();
    }

    /** Opens the cash-receipt page of cashstno in the browser, where it is printed. */
    public static void makeCashRecieptUrlAndPrint(Context context, String cashstno) {
        SystemLib.openWeb(context, ApiInitialization.onHost(CASH_RECEIPT_PRINT_URL) + cashstno);
    }
}
