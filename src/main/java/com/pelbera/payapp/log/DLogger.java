/*
 * Writes to the Android log under one shared tag at five levels, each with a plain-message
 * variant, a format-with-arguments variant and a format-with-throwable variant. Every call first
 * asks isEnable, which reads the isDebug string resource through the static context, so setContext
 * must be called before anything is logged.
 */
package com.pelbera.payapp.log;

import android.content.Context;
import android.util.Log;

import com.pelbera.payapp.R;

public class DLogger {
    private static final String TAG = DLogger.class.getSimpleName();
    private static final String EMPTY = "";

    /**
     * Stays null until setContext is called; the last context passed wins.
     */
    static Context context;

    public static void setContext(Context context)
    {
        DLogger.context = context;
    }

    /**
     * Logging is enabled only when the resource text is exactly "true". A null context or a
     * missing resource is caught and disables logging, and the resource is read again on every
     * call.
     */
    public static boolean isEnable() {
        try {
            if (context.getString(R.string.isDebug).equals("true")) return true;
            else return false;

        } catch (Exception e) {
            return false;
        }
    }
    // 일련의 과정을 verbose 할 때
    public static void v(String format, Object... args) {
        // The check comes before formatting, so disabled logging skips the String.format work.
        if (isEnable() == false) return;
        Log.v(TAG, format(format, args));
    }

    /**
     * Logged as given, without formatting, so a % in the message is kept.
     */
    public static void v(String message) {
        if (isEnable() == false) return;
        Log.v(TAG, message);
    }

    /**
     * Log.v appends the throwable's stack trace after the formatted message.
     */
    public static void v(String format, Throwable t, Object... args) {
        if (isEnable() == false) return;
        Log.v(TAG, format(format, args), t);
    }

    // 디버깅이나 자세한 과정을 debug 할 때.
    public static void d(String format, Object... args) {
        if (isEnable() == false) return;
        Log.d(TAG, format(format, args));
    }

    public static void d(String message) {
        if (isEnable() == false) return;
        Log.d(TAG, message);
    }

    public static void d(String format, Throwable t, Object... args) {
        if (isEnable() == false) return;
        Log.d(TAG, format(format, args), t);
    }

    // 에러는 아니지만 warning할 때
    public static void w(String format, Object... args) {
        if (isEnable() == false) return;
        Log.w(TAG, format(format, args));
    }

    public static void w(String message) {
        if (isEnable() == false) return;
        Log.w(TAG, message);
    }

    public static void w(String format, Throwable t, Object... args) {
        if (isEnable() == false) return;
        Log.w(TAG, format(format, args), t);
    }

    // 프로그램 실행간 유저가 시각적으로 확인해야하는 부분(프로세스)을 info 할 때
    public static void i(String format, Object... args) {
        if (isEnable() == false) return;
        Log.i(TAG, format(format, args));
    }

    public static void i(String message) {
        if (isEnable() == false) return;
        Log.i(TAG, message);
    }

    public static void i(String format, Throwable t, Object... args) {
        if (isEnable() == false) return;
        Log.i(TAG, format(format, args), t);
    }

    // 에러 처리를 error 할 때
    public static void e(String format, Object... args) {
        if (isEnable() == false) return;
        Log.e(TAG, format(format, args));
    }

    public static void e(String message) {
        if (isEnable() == false) return;
        Log.e(TAG, message);
    }

    public static void e(String format, Throwable t, Object... args) {
        if (isEnable() == false) return;
        Log.e(TAG, format(format, args), t);
    }

    /**
     * A null format is treated as empty. If formatting throws, for example on a bad specifier, the
     * unformatted text is returned.
     */
    private static String format(String format, Object... args) {
        if (format == null) {
            format = EMPTY;
        }

        try {
            // Extra arguments beyond the format specifiers are ignored by String.format.
            return String.format(format, args);
        } catch (RuntimeException r) {
            return format;
        }
    }
}
