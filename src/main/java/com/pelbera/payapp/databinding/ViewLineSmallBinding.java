/*
 * Gives typed access to the LinearLayout root of view_line_small: inflate creates the view and
 * adds it to a parent when asked, and bind wraps it.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pelbera.payapp.R;

public final class ViewLineSmallBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ViewLineSmallBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewLineSmallBinding inflate(LayoutInflater inflater) {
        return ViewLineSmallBinding.inflate(inflater, ((ViewGroup)null), false);
    }

    public static ViewLineSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_line_small, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ViewLineSmallBinding.bind(root);
    }

    /**
     * The explicit check makes a missing view fail with the message rootView here, and a view that
     * is not a LinearLayout throws ClassCastException on the cast below.
     */
    public static ViewLineSmallBinding bind(View view) {
        if(view == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewLineSmallBinding(((LinearLayout)view));
    }
}
