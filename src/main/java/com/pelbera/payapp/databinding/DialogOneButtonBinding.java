/*
 * Exposes the dialog_one_button layout as four TextView fields under a LinearLayout root: tvBody,
 * tvConfirm, tvDate and tvTitle. inflate builds the tree without attaching it, adds it to the
 * parent only on request, then hands it to bind. bind resolves each ID once, in that order, and
 * either returns a filled instance or throws a NullPointerException naming the first missing ID.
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

public final class DialogOneButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so bind is the only way to get an instance, and bind calls it
     * only after every lookup has succeeded.
     */
    private DialogOneButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBody,
            @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvBody = tvBody;
        this.tvConfirm = tvConfirm;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form returns a detached root with no parent-derived layout params; the
        // caller adds getRoot() to a container or dialog itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_one_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOneButtonBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // IDs are checked in the order tv_body, tv_confirm, tv_date, tv_title; if tv_body and
            // tv_title are both missing, only tv_body is reported.
            id = R.id.tv_body;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four views were found; the cast still requires the layout's top element to be a
            // LinearLayout.
            return new DialogOneButtonBinding((LinearLayout) rootView, tvBody, tvConfirm, tvDate,
                    tvTitle);
        }
        // For example "com.pelbera.payapp:id/tv_date" when the date view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
