/*
 * Dagger singleton that picks a theme style for the current company type and reads colors from
 * that theme.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.Model.CompanyType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThemeController {
    CompanyType companyType = CompanyType.PAYAPP;
    Context context;
    @Inject
    public ThemeController(Context context) {
        this.context = context;
    }

    public int getTheme() {
        // Only the default company type has a style; any other value gives 0.
        if (companyType == CompanyType.PAYAPP) {
            return R.style.PayappTheme;
        }
        return 0;
    }

    /**
     * The argument is an index into the ThemeColor styleable; an unset attribute yields 0, and the
     * TypedArray is recycled after the read.
     */
    public int getColor(int typedArray) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, getTheme());
        TypedArray ta = wrapper.obtainStyledAttributes(R.styleable.ThemeColor);
        int color = ta.getColor(typedArray, 0);
        ta.recycle();
        return color;
    }
}
