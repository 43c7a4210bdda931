/*
 * Declares lookups that map an int key to a theme color and a Drawable.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Theme;

import android.graphics.drawable.Drawable;

public interface ThemeInterface {
	int getColor(int key);
	Drawable getDrawable(int key);
}
