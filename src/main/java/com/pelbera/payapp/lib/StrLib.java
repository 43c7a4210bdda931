package com.pelbera.payapp.lib;

import com.pelbera.payapp.model.type.CurrencyUnitType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Map;

/**
 * String helpers: empty checks, number parsing and money formatting ("1,234", "12.50").
 */
public class StrLib {

    private static final String[] WEEK = {"월", "화", "수", "목", "금", "토", "일"};

    /** Null, or a value whose text is empty. */
    public static boolean isEmptyStr(Object str) {
        return str == null || str.toString().isEmpty();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /** Null gives "". */
    public static String getEmptyCheckStr(String str) {
        return str == null ? "" : str;
    }

    /** Removes every white-space character; null gives "". */
    public static String replaceEmpty(String str) {
        return str == null ? "" : str.replaceAll("\\s", "");
    }

    public static String removeSpace(String str) {
        return str == null ? "" : str.replace(" ", "");
    }

    public static String removeComma(String str) {
        return str == null ? "" : str.replace(",", "");
    }

    /** Parses the text without commas and spaces; a decimal is truncated, anything else gives 0. */
    public static int parseInt(Object str) {
        String s = replaceEmpty(str == null ? null : removeComma(str.toString()));
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    public static float parseFloat(Object str) {
        try {
            return Float.parseFloat(replaceEmpty(str == null ? null : removeComma(str.toString())));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** The digits of the text as a number, e.g. "1,000원" gives 1000. */
    public static int onlyInt(String str) {
        return parseInt(str == null ? null : str.replaceAll("[^0-9]", ""));
    }

    /** True when the text holds digits only (or is empty). */
    public static boolean checkNumber(String str) {
        return str == null || str.matches("[0-9]*");
    }

    /** True when the text holds both an English letter and a digit. */
    public static boolean chkEngAndNum(String str) {
        return str != null && str.matches(".*[a-zA-Z].*") && str.matches(".*[0-9].*");
    }

    /** Two digits, e.g. 3 gives "03". */
    public static String makeDate(int num) {
        return String.format("%02d", num);
    }

    /** Day of week "1" (Monday) to "7" (Sunday) as "월", or "월요일" when full; other values give "". */
    public static String checkWeek(String week, boolean full) {
        int i = parseInt(week);
        if (i < 1 || i > WEEK.length) return "";
        return full ? WEEK[i - 1] + "요일" : WEEK[i - 1];
    }

    public static String makeMoneyType(int money) {
        return new DecimalFormat("#,##0").format(money);
    }

    public static String makeMoneyType(long money) {
        return new DecimalFormat("#,##0").format(money);
    }

    /** Up to two decimals, e.g. 12.5 gives "12.5". */
    public static String makeMoneyType(double money) {
        return new DecimalFormat("#,##0.##").format(money);
    }

    /** KRW without decimals, other units with two decimals, e.g. "1,234.50". */
    public static String makeMoneyType(CurrencyUnitType currencyUnitType, double money) {
        return new DecimalFormat(currencyUnitType == CurrencyUnitType.KRW ? "#,##0" : "#,##0.00").format(money);
    }

    /** Numeric text with commas; decimals are kept as given, text that is no number comes back unchanged. */
    public static String makeMoneyType(String money) {
        return makeMoneyTypeDot(money);
    }

    /** "1234.5" gives "1,234.5". */
    public static String makeMoneyTypeDot(String money) {
        if (isEmptyStr(money)) return "0";
        String s = removeComma(money.trim());
        int dot = s.indexOf('.');
        try {
            String integer = makeMoneyType(Long.parseLong(dot < 0 ? s : s.substring(0, dot)));
            if (s.startsWith("-") && !integer.startsWith("-")) integer = "-" + integer;
            return dot < 0 ? integer : integer + s.substring(dot);
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /** "k1=urlencoded(v1)&k2=...&" in map order; null values are skipped. */
    public static StringBuilder mekeStringBuilder(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue() == null) continue;
            try {
                sb.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8")).append("&");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return sb;
    }

    public static String convertEncodeQueryString(Map<String, String> map) {
        return mekeStringBuilder(map).toString();
    }
}
