/*
 * Gives typed access to the dialog_normal_text layout, whose LinearLayout root holds two TextViews
 * found by the contentsTv and subContentsTv IDs. inflate builds the view tree without attaching
 * it, adds it to the given parent only when asked, then calls bind. bind resolves both IDs once,
 * so later code reads the fields instead of searching the tree.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class DialogNormalTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentsTv;

    @NonNull
    public final TextView subContentsTv;

    private DialogNormalTextBinding(@NonNull LinearLayout rootView, @NonNull TextView contentsTv,
            @NonNull TextView subContentsTv) {
        this.rootView = rootView;
        this.contentsTv = contentsTv;
        this.subContentsTv = subContentsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNormalTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNormalTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent here only supplies layout params for the root; the view is not
        // attached until the step below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_normal_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNormalTextBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // contentsTv is checked before subContentsTv, so when both are missing the exception
            // names contentsTv.
            id = R.id.contentsTv;
            TextView contentsTv = ViewBindings.findChildViewById(rootView, id);
            if (contentsTv == null) {
                break missingId;
            }

            id = R.id.subContentsTv;
            TextView subContentsTv = ViewBindings.findChildViewById(rootView, id);
            if (subContentsTv == null) {
                break missingId;
            }

            // Both fields are non-null once control reaches this point, matching their
            // annotations; the cast requires the layout's top element to be a LinearLayout.
            return new DialogNormalTextBinding((LinearLayout) rootView, contentsTv, subContentsTv);
        }
        // A name like "com.pelbera.payapp:id/subContentsTv" when only the second view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
