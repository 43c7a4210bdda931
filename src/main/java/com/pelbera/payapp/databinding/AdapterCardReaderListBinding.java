/*
 * Binds the four text views of the adapter_card_reader_list layout to typed fields, so a list row
 * can fill them without repeated id lookups. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Either way, bind resolves
 * every child by id and builds the binding only when all four are present.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class AdapterCardReaderListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    
    public final TextView tvCount;

    
    public final TextView tvDate;

    
    public final TextView tvState;

    
    public final TextView tvType;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private AdapterCardReaderListBinding(RelativeLayout rootView, TextView tvCount, TextView tvDate, TextView tvState, TextView tvType) {
        this.rootView = rootView;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvState = tvState;
        this.tvType = tvType;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterCardReaderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with the parent but without attaching, so the parent can supply
     * layout params. It is added by hand only when asked, which means parent must be non-null
     * whenever attachToParent is true.
     */
    public static AdapterCardReaderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_card_reader_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterCardReaderListBinding bind(View rootView) {
        // id keeps the last id looked up, so after a break the error names the exact view that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new AdapterCardReaderListBinding((RelativeLayout) rootView, tvCount, tvDate,
                    tvState, tvType);
        }
        // For example, if only tv_date is absent, id still holds R.id.tv_date, and the message
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
