package com.norsania.mi.ocr;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child view lookup for view bindings; hands on to androidx ViewBindings.
 */
public class G30 {
	public static <T extends View> T a(View rootView, int id) {
		return ViewBindings.findChildViewById(rootView, id);
	}
}
