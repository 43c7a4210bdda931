package com.norsania.mi.ocr;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission check; hands on to androidx ContextCompat.
 */
public class PermissionHelper {
	public static int checkPermission(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission);
	}
}
