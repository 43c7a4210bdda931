/*
 * Wraps the LinearLayout root of the dialog_ocr_guide2 layout for code that only needs the
 * inflated tree. No child views are looked up by ID, so bind checks nothing beyond the root
 * itself. inflate creates the tree detached, adds it to the parent when asked and then calls bind.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbera.payapp.R;

public final class DialogOcrGuide2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogOcrGuide2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOcrGuide2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOcrGuide2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ocr_guide2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOcrGuide2Binding bind(@NonNull View rootView) {
        // The root is the only thing that can be absent, so a null argument gets a
        // NullPointerException labelled "rootView" before the cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogOcrGuide2Binding((LinearLayout) rootView);
    }
}
