/*
 * Binds the dialog_normal_edittext layout to typed fields: a LinearLayout root, a TextView found
 * by the contentsTv ID and an EditTextViewGroup found by the textEvg ID. Callers either inflate
 * through one of the inflate overloads or pass an already inflated view to bind. Either way the
 * lookups run once, in field order, and the first one that fails stops construction with an
 * exception naming that ID.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;

public final class DialogNormalEdittextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentsTv;

    @NonNull
    public final EditTextViewGroup textEvg;

    private DialogNormalEdittextBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentsTv, @NonNull EditTextViewGroup textEvg) {
        this.rootView = rootView;
        this.contentsTv = contentsTv;
        this.textEvg = textEvg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNormalEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not turned into layout params, so
        // the returned root must still be placed into a container or dialog by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNormalEdittextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_normal_edittext, parent, false);
        // Attaching is done here rather than by the inflater, so passing true with a null parent
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNormalEdittextBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.contentsTv;
            TextView contentsTv = ViewBindings.findChildViewById(rootView, id);
            if (contentsTv == null) {
                break missingId;
            }

            id = R.id.textEvg;
            EditTextViewGroup textEvg = ViewBindings.findChildViewById(rootView, id);
            if (textEvg == null) {
                break missingId;
            }

            // Reached only when both lookups returned a view; the root is cast, so the layout's
            // top element must be a LinearLayout.
            return new DialogNormalEdittextBinding((LinearLayout) rootView, contentsTv, textEvg);
        }
        // id still holds the view that failed, giving a name like "com.pelbera.payapp:id/textEvg".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
