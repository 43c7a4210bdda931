/*
 * Static helpers with no shared state: lenient parsing that falls back to 0, rounding up to a
 * multiple, random tokens and strings, week-of-month lookups on a default-locale Calendar, and
 * pixel sizing of text and list rows. The list-height and text-fit helpers read a view's current
 * width, so they only give useful results once that view has been laid out.
 */
package com.pelbera.payapp.lib;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Random;

public class Util {
    /**
     * Any parse failure, including null or out-of-range text, yields 0, so a real 0 cannot be told
     * apart from a failure.
     */
    public static int parseInt(String value) {
        int i = 0;
        try {
            i = Integer.parseInt(value);
        } catch (Exception e) {
        }
        return i;
    }

    public static short parseShort(String value) {
        short i = 0;
        try {
            i = Short.parseShort(value);
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * A value that is not a String, such as an Integer, fails the cast and also yields 0.
     */
    public static int parseInt(Object value) {
        int i = 0;
        try {
            i = Integer.parseInt((String) value);
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * Rounds a positive number up to the next multiple of unit: forceUp(13, 5) has remainder 3,
     * giving 13 - 3 + 5 = 15, while 15 stays 15. A negative number has a negative remainder and
     * comes back unchanged, and unit 0 throws ArithmeticException.
     */
    public static int forceUp(int number, int unit) {
        int to = number;
        int remain = to % unit;
        if (remain > 0) {
            to = to - remain + unit;
        }
        return to;
    }

    /**
     * Seeds the generator with 128 fresh seed bytes, then hashes the decimal text of one random
     * long with SHA-256 and hex-encodes it into 64 lowercase characters. Returns null if either
     * algorithm is unavailable.
     */
    public static String generateToken() {

        String token = null;
        try {
            SecureRandom rand = SecureRandom.getInstance("SHA1PRNG");
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] temp = rand.generateSeed(128);
            rand.setSeed(temp);
            byte[] digest = md.digest((rand.nextLong() + "").getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            token = hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return token;
    }

    /**
     * Draws from 36 uppercase letters and digits; nextFloat is below 1, so the index stays in 0 to
     * 35. A length of 0 or less gives an empty string.
     */
    public static String randomString(int length) {
        StringBuilder buffer = new StringBuilder();
        final String keys = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        Random rand = new Random();
        while (buffer.length() < length) {
            buffer.append(keys.charAt((int) (rand.nextFloat() * keys.length())));
        }
        return buffer.toString();
    }

    /**
     * month is 1-based and is turned into Calendar's 0-based field. The week count follows the
     * default locale's first weekday and its minimal days in the first week.
     */
    public static int getLastWeekInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // From the 1st, so that today's date (e.g. the 31st) does not roll a shorter month into the next.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
    }

    /**
     * Returns the date of the Sunday that Calendar places in the given week, with month 1-based.
     */
    public static int getWeekInMonthStartDay(int year, int month, int week) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.WEEK_OF_MONTH, week);

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        int firstDate = calendar.get(Calendar.DATE);

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        int lastDate = calendar.get(Calendar.DATE);

        // In week 1 the Sunday may lie in the previous month, at a date such as 29; any date of 7
        // or more there is replaced by the 1st.
        if (week == 1) {
            if (firstDate >= 7) {
                firstDate = 1;
            }
        }
        if (week + 1 == calendar.getMaximum(Calendar.WEEK_OF_MONTH)) {
            if (lastDate <= 7) {
                lastDate = calendar.getActualMaximum(Calendar.DATE);
            }
        }
        return firstDate;
    }

    /**
     * Returns the Saturday of the week. When week is one below the calendar-wide maximum or higher, a
     * Saturday that spills into the next month (date 7 or less) becomes this month's last day.
     */
    public static int getWeekInMonthEndDay(int year, int month, int week) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.WEEK_OF_MONTH, week);

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        int firstDate = calendar.get(Calendar.DATE);

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        int lastDate = calendar.get(Calendar.DATE);

        if (week + 1 >= calendar.getMaximum(Calendar.WEEK_OF_MONTH)) {
            if (lastDate <= 7) {
                lastDate = calendar.getActualMaximum(Calendar.DATE);
            }
        }

        return lastDate;
    }

    /**
     * Returns the pixel width of count repeats of one Hangul syllable at fontsize in sp, measured
     * with the paint of a throwaway TextView; count 0 gives 0.
     */
    public static int getWidth(Context context, int count, float fontsize){

        TextView txtView = new TextView(context);
        txtView.setTextSize(fontsize);
        String tempString = "";

        while(count != 0)
        {
            tempString += "가";
            count--;
        }

        TextPaint paint = txtView.getPaint();
        return (int) paint.measureText(tempString);
    }

    /**
     * Sizes the list to show at most its first 10 rows without scrolling. Each row view is built
     * and measured, the heights are summed and count - 1 dividers are added; three 100px rows with
     * 2px dividers give 304px.
     */
    public static void setListViewHeightBasedOnChildren(ListView lv) {
        ListAdapter listAdapter = lv.getAdapter();

        if (listAdapter == null) {
            return;
        }
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(lv.getWidth(),
                View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        View view = null;

        int count = listAdapter.getCount();
        if(count>10)
        {
            count=10;
        }

        for (int i = 0; i < count; i++) {
            view = listAdapter.getView(i, null, lv);
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = lv.getLayoutParams();
        params.height = totalHeight
                + (lv.getDividerHeight() * Math.max(count
                - 1, 0));

        lv.setLayoutParams(params);

        lv.requestLayout();

    }

    /**
     * Shrinks the text 1px at a time until it fits on one line within the padded width, stopping
     * at targetTextSizeSp converted to pixels. With a 48px start, scaledDensity 3 and a 12sp
     * target, the floor is 36px, so sizes 48, 47 and so on are tried until one fits or 36 is
     * reached.
     */
    public static void adjustTextSizeToFit(TextView tv, float targetTextSizeSp) {
        String str = tv.getText().toString();
        if (str.isEmpty()) return;

        // TextView가 실제 렌더링할 가용 폭(px)
        int available = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        if (available <= 0) return;

        // px 계산을 위해 현재 scaledDensity 사용
        final float scaledDensity = tv.getResources().getDisplayMetrics().scaledDensity;

        // 시작 텍스트 크기(px)
        float startPx = tv.getTextSize();
        float minPx   = targetTextSizeSp * scaledDensity;

        // 여기서는 한 줄 기준으로 1px씩 줄입니다.
        TextPaint paint = new TextPaint(tv.getPaint());
        // This changes the TextView itself, which stays in single-line mode after the call.
        tv.setSingleLine(true); // 줄바꿈 없이 가정.

        float size = startPx;

        // 한 줄 기준: 1px씩 축소
        while (true) {
            paint.setTextSize(size);
            StaticLayout layout = StaticLayout.Builder
                    .obtain(str, 0, str.length(), paint, available)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1.0f)
                    .setIncludePad(false)
                    .build();

            if (layout.getLineCount() <= 1 && layout.getLineWidth(0) <= available) {
                break;
            }
            size -= 1f;
            if (size <= minPx) {
                size = minPx; // 더 이상 못 들어가면 최소 크기로 설정
                break;
            }
        }

        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }



}
