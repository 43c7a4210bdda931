package com.norsania.mi.ocr;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Window inset settings; hands on to androidx WindowCompat.
 */
public class WindowInsetsHelper {
	public static void setFitsSystemWindows(Window window, boolean fits) {
		WindowCompat.setDecorFitsSystemWindows(window, fits);
	}

	public static InsetsAppearanceController getInsetsController(Window window, View view) {
		return new InsetsAppearanceController(WindowCompat.getInsetsController(window, view));
	}
}
