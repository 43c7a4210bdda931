/*
 * Wraps android.util.Log behind a switch read from the isDebug string resource, using a Context
 * stored by setContext. The e and w overloads write to Log.e and Log.w with the class name as the
 * tag. The d, i and v overloads only check the switch and format the message, and emit nothing.
 */
package com.pelbera.payapp.lib;

import android.content.Context;
import android.util.Log;

import com.pelbera.payapp.R;

public class DLogger {
	private static final String TAG = DLogger.class.getSimpleName();
	private static final String EMPTY = "";

	/**
	 * Must be set through setContext before anything is logged; until then isEnable returns false.
	 */
	static Context context;

	public static boolean isEnable() {
		// A null context or a missing resource throws, and the catch turns that into false, so
		// logging stays off.
		try{
			return context.getString(R.string.isDebug).equals("true");
		}catch (Exception e){
			return false;
		}
	}
	public static void setContext(Context ctx){
		context = ctx;
	}

	private static String format(String message, Object... args) {
        // A null message is treated as empty before formatting.
        if (message == null)
            message = EMPTY;
        
        try {
        	// A bad pattern or mismatched arguments keep the unformatted message and log a warning
        	// instead of throwing.
        	message = String.format(message, args);
        } catch (RuntimeException e) {
        	Log.w(TAG, "Unable to format log message", e);
        }
        
        return message;
    }

	public static void d(String message) {
		if (!isEnable()) {
			return;
		}
	}

	public static void d(String message, Object... args) {
		if (!isEnable()) {
			return;
		}
		message = format(message, args);
	}

	public static void d(String message, Throwable throwable, Object... args) {
		if (!isEnable()) {
			return;
		}
		message = format(message, args);
	}

	public static void e(String message) {
		if (!isEnable()) {
			return;
		}
		Log.e(TAG, message);
	}

	public static void e(String message, Object... args) {
		if (!isEnable()) {
			return;
		}
		message = format(message, args);
		// Arguments are applied with String.format first, so a literal percent sign in the message
		// must be written as "%%".
		Log.e(TAG, message);
	}

	public static void e(String message, Throwable throwable, Object... args) {
		if (!isEnable()) {
			return;
		}
		message = format(message, args);
		Log.e(TAG, message, throwable);
	}

	public static void i(String message) {
		if (!isEnable()) {
			return;
		}
	}

	public static void i(String message, Object... args) {
		if (!isEnable()) {
			return;
		}
		message = format(message, args);
	}

	public static void i(String message, Throwable throwable, Object... args) {
		if (!isEnable()) {
			return;
		}
		message = format(message, args);
	}

	public static void v(String message) {
		if (!isEnable()) {
			return;
		}
	}

	public static void v(String message, Object... args) {
		if (!isEnable()) {
			return;
		}
		message = format(message, args);
	}

	public static void v(String message, Throwable throwable, Object... args) {
		if (!isEnable()) {
			return;
		}
		message = format(message, args);
	}

	public static void w(String message) {
		if (!isEnable()) {
			return;
		}
		Log.w(TAG, message);
	}

	public static void w(String message, Object... args) {
		if (!isEnable()) {
			return;
		}
		message = format(message, args);
		Log.w(TAG, message);
	}

	public static void w(String message, Throwable throwable, Object... args) {
		if (!isEnable()) {
			return;
		}
		message = format(message, args);
		Log.w(TAG, message, throwable);
	}
}
