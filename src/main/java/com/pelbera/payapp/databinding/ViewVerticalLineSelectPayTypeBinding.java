/*
 * Wraps the root of view_vertical_line_select_pay_type as a plain View, so, unlike the
 * LinearLayout bindings beside it, bind accepts whatever class the layout's root is. Both inflate
 * overloads hand the view to bind after it is optionally attached.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelbera.payapp.R;

public final class ViewVerticalLineSelectPayTypeBinding implements ViewBinding {

    private final View rootView;

    private ViewVerticalLineSelectPayTypeBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ViewVerticalLineSelectPayTypeBinding inflate(LayoutInflater inflater) {
        return ViewVerticalLineSelectPayTypeBinding.inflate(inflater, ((ViewGroup)null), false);
    }

    public static ViewVerticalLineSelectPayTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When a parent is given, its layout parameters shape the root even if attachToParent is
        // false.
        View root = inflater.inflate(R.layout.view_vertical_line_select_pay_type, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ViewVerticalLineSelectPayTypeBinding.bind(root);
    }

    public static ViewVerticalLineSelectPayTypeBinding bind(View view) {
        if(view == null) {
            throw new NullPointerException("rootView");
        }

        // No cast is made, so a null view is the only input bind rejects.
        return new ViewVerticalLineSelectPayTypeBinding(view);
    }
}
