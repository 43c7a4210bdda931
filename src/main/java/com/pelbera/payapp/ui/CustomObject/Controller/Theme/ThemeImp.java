/*
 * Implements ThemeInterface without using the key: getColor always returns 0.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Theme;

import android.graphics.drawable.Drawable;

public class ThemeImp implements ThemeInterface {
	@Override
	public int getColor(int key) {
		return 0;
	}

	@Override
	public Drawable getDrawable(int key) {
		return null;
	}
}
