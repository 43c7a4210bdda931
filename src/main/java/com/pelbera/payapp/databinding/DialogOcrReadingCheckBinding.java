/*
 * Binds the dialog_ocr_reading_check layout to six EditText fields under a LinearLayout root:
 * cardNum1Et to cardNum4Et, expiryMonthEt and expiryYearEt. inflate creates the tree detached,
 * adds it to a parent only on request and then calls bind. bind resolves the six IDs once, in a
 * fixed order, and either returns an instance with every field set or throws an exception naming
 * the first ID it could not find.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class DialogOcrReadingCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only by the private constructor, which bind calls after all six lookups have succeeded,
     * so none of these EditText fields is ever null while the binding exists.
     */
    @NonNull
    public final EditText cardNum1Et;

    @NonNull
    public final EditText cardNum2Et;

    @NonNull
    public final EditText cardNum3Et;

    @NonNull
    public final EditText cardNum4Et;

    @NonNull
    public final EditText expiryMonthEt;

    @NonNull
    public final EditText expiryYearEt;

    private DialogOcrReadingCheckBinding(@NonNull LinearLayout rootView,
            @NonNull EditText cardNum1Et, @NonNull EditText cardNum2Et,
            @NonNull EditText cardNum3Et, @NonNull EditText cardNum4Et,
            @NonNull EditText expiryMonthEt, @NonNull EditText expiryYearEt) {
        this.rootView = rootView;
        this.cardNum1Et = cardNum1Et;
        this.cardNum2Et = cardNum2Et;
        this.cardNum3Et = cardNum3Et;
        this.cardNum4Et = cardNum4Et;
        this.expiryMonthEt = expiryMonthEt;
        this.expiryYearEt = expiryYearEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOcrReadingCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOcrReadingCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params that suit that container, while
        // false leaves attaching to the flag checked below.
        View root = inflater.inflate(R.layout.dialog_ocr_reading_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOcrReadingCheckBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // The lookups follow the constructor's argument order; if cardNum1Et is found but
            // cardNum2Et is not, id holds R.id.cardNum2Et at the break and the remaining four
            // lookups never run.
            id = R.id.cardNum1Et;
            EditText cardNum1Et = ViewBindings.findChildViewById(rootView, id);
            if (cardNum1Et == null) {
                break missingId;
            }

            id = R.id.cardNum2Et;
            EditText cardNum2Et = ViewBindings.findChildViewById(rootView, id);
            if (cardNum2Et == null) {
                break missingId;
            }

            id = R.id.cardNum3Et;
            EditText cardNum3Et = ViewBindings.findChildViewById(rootView, id);
            if (cardNum3Et == null) {
                break missingId;
            }

            id = R.id.cardNum4Et;
            EditText cardNum4Et = ViewBindings.findChildViewById(rootView, id);
            if (cardNum4Et == null) {
                break missingId;
            }

            id = R.id.expiryMonthEt;
            EditText expiryMonthEt = ViewBindings.findChildViewById(rootView, id);
            if (expiryMonthEt == null) {
                break missingId;
            }

            id = R.id.expiryYearEt;
            EditText expiryYearEt = ViewBindings.findChildViewById(rootView, id);
            if (expiryYearEt == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root must be a LinearLayout or the
            // cast throws a ClassCastException.
            return new DialogOcrReadingCheckBinding((LinearLayout) rootView, cardNum1Et, cardNum2Et,
                    cardNum3Et, cardNum4Et, expiryMonthEt, expiryYearEt);
        }
        // A name like "com.pelbera.payapp:id/cardNum2Et".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
