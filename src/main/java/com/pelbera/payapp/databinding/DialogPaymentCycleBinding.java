/*
 * Binds the dialog_payment_cycle layout to three ChoiceBox fields under a LinearLayout root:
 * dayCb, monthCb and weekCb. inflate builds the tree unattached, adds it to the parent when asked
 * and then calls bind. bind resolves the three IDs once, in that order, and returns a binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.ChoiceBox;

public final class DialogPaymentCycleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChoiceBox dayCb;

    @NonNull
    public final ChoiceBox monthCb;

    @NonNull
    public final ChoiceBox weekCb;

    private DialogPaymentCycleBinding(@NonNull LinearLayout rootView, @NonNull ChoiceBox dayCb,
            @NonNull ChoiceBox monthCb, @NonNull ChoiceBox weekCb) {
        this.rootView = rootView;
        this.dayCb = dayCb;
        this.monthCb = monthCb;
        this.weekCb = weekCb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaymentCycleBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout attributes are not turned into layout params; the
        // caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaymentCycleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_payment_cycle, parent, false);
        // Attaching is done here, not by the inflater, so a true flag requires a non-null parent
        // or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaymentCycleBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // dayCb is checked first and weekCb last; if monthCb and weekCb are both absent, id is
            // R.id.monthCb at the break and weekCb is never looked up.
            id = R.id.dayCb;
            // The generic lookup is cast to ChoiceBox on assignment, so a view with this ID of
            // another type throws a ClassCastException rather than being reported as missing.
            ChoiceBox dayCb = ViewBindings.findChildViewById(rootView, id);
            if (dayCb == null) {
                break missingId;
            }

            id = R.id.monthCb;
            ChoiceBox monthCb = ViewBindings.findChildViewById(rootView, id);
            if (monthCb == null) {
                break missingId;
            }

            id = R.id.weekCb;
            ChoiceBox weekCb = ViewBindings.findChildViewById(rootView, id);
            if (weekCb == null) {
                break missingId;
            }

            // Every ChoiceBox was found; the cast requires the layout's top element to be a
            // LinearLayout.
            return new DialogPaymentCycleBinding((LinearLayout) rootView, dayCb, monthCb, weekCb);
        }
        // A name like "com.pelbera.payapp:id/weekCb" when only the week box is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
