package com.norsania.mi.ocr;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission check; hands on to androidx ContextCompat.
 */
public class wc {
	public static int a(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission);
	}
}
