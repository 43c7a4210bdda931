package com.norsania.mi.ocr;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Permission request; hands on to androidx ActivityCompat.
 */
public class A0 {
	public static void v(Activity activity, String[] permissions, int requestCode) {
		ActivityCompat.requestPermissions(activity, permissions, requestCode);
	}
}
