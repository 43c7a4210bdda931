/*
 * Wraps the LinearLayout root of the dialog_ocr_guide layout without exposing any child views.
 * inflate creates the tree unattached, adds it to the parent only when attachToParent is true, and
 * then calls bind. bind does no ID lookups, only the null check and the cast.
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

public final class DialogOcrGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogOcrGuideBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOcrGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOcrGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ocr_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOcrGuideBinding bind(@NonNull View rootView) {
        // An explicit check gives a NullPointerException labelled "rootView"; otherwise a
        // non-LinearLayout root would fail on the cast below with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogOcrGuideBinding((LinearLayout) rootView);
    }
}
