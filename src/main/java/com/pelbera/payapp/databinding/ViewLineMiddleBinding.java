/*
 * Binds view_line_middle, whose root must be a LinearLayout; the instance keeps only that root,
 * reached through getRoot, and bind is its only constructor path, directly or after inflate.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pelbera.payapp.R;

public final class ViewLineMiddleBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ViewLineMiddleBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewLineMiddleBinding inflate(LayoutInflater inflater) {
        return ViewLineMiddleBinding.inflate(inflater, ((ViewGroup)null), false);
    }

    /**
     * The view is inflated detached and added with addView only when attachToParent is set, so the
     * caller chooses whether it joins the parent; a null parent then throws.
     */
    public static ViewLineMiddleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_line_middle, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ViewLineMiddleBinding.bind(root);
    }

    public static ViewLineMiddleBinding bind(View view) {
        if(view == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewLineMiddleBinding(((LinearLayout)view));
    }
}
