/*
 * Holds typed references into the dialog_pay_guide layout: a LinearLayout root and the TextView
 * found by the tv_body_title ID. Each inflate path ends in bind, which resolves that single ID
 * once and either builds the binding or throws an exception naming the ID, so callers get either a
 * usable tvBodyTitle or no binding at all.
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

public final class DialogPayGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBodyTitle;

    private DialogPayGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBodyTitle) {
        this.rootView = rootView;
        this.tvBodyTitle = tvBodyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to size the root's layout params; attaching waits for
        // the flag below, and a true flag with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_pay_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_body_title;
            TextView tvBodyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyTitle == null) {
                break missingId;
            }

            // With only one lookup, reaching here means the TextView exists; the root must be a
            // LinearLayout for the cast to pass.
            return new DialogPayGuideBinding((LinearLayout) rootView, tvBodyTitle);
        }
        // Gives a name like "com.pelbera.payapp:id/tv_body_title" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
