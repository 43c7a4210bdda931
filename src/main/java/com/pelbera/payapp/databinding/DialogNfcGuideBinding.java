/*
 * Holds typed references into the dialog_nfc_guide layout: its LinearLayout root and one TextView
 * found by the tv_body_title ID. Both inflate overloads end in bind, which looks the TextView up
 * once and either returns an instance holding it or throws, so callers read tvBodyTitle directly
 * instead of searching the tree again.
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

public final class DialogNfcGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBodyTitle;

    private DialogNfcGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBodyTitle) {
        this.rootView = rootView;
        this.tvBodyTitle = tvBodyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNfcGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNfcGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can turn the root's XML layout attributes into
        // matching layout params; attaching is left to the flag below, so a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_nfc_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNfcGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_body_title;
            TextView tvBodyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyTitle == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new DialogNfcGuideBinding((LinearLayout) rootView, tvBodyTitle);
        }
        // Gives a name like "com.pelbera.payapp:id/tv_body_title" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
