/*
 * Wraps the LinearLayout at the root of view_line_dot so callers reach it through getRoot. Both
 * inflate overloads end in bind, which does the null check and the cast, and the binding keeps no
 * child views.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pelbera.payapp.R;

public final class ViewLineDotBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ViewLineDotBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewLineDotBinding inflate(LayoutInflater inflater) {
        return ViewLineDotBinding.inflate(inflater, ((ViewGroup)null), false);
    }

    public static ViewLineDotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching false lets the inflater use the parent's layout
        // parameters, and the flag alone decides attachment; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.view_line_dot, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ViewLineDotBinding.bind(root);
    }

    public static ViewLineDotBinding bind(View view) {
        if(view == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewLineDotBinding(((LinearLayout)view));
    }
}
