/*
 * Holds the LinearLayout at the root of view_line_light_pink_middle, and every instance is created
 * by bind, whether the caller calls it directly or goes through inflate.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pelbera.payapp.R;

public final class ViewLineLightPinkMiddleBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ViewLineLightPinkMiddleBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewLineLightPinkMiddleBinding inflate(LayoutInflater inflater) {
        return ViewLineLightPinkMiddleBinding.inflate(inflater, ((ViewGroup)null), false);
    }

    /**
     * The one-argument overload calls this with a null parent and false, so the root gets no
     * parent layout parameters and is added nowhere.
     */
    public static ViewLineLightPinkMiddleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_line_light_pink_middle, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return ViewLineLightPinkMiddleBinding.bind(root);
    }

    public static ViewLineLightPinkMiddleBinding bind(View view) {
        if(view == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class fails here with ClassCastException rather than at a later use.
        return new ViewLineLightPinkMiddleBinding(((LinearLayout)view));
    }
}
