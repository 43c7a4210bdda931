/*
 * View binding for the payapp2x2_widget layout, keeping the LinearLayout root plus two
 * LinearLayouts and four TextViews found under it by ID. Inflation always goes through bind, which
 * checks the children one at a time and throws NullPointerException with the resource name of the
 * first missing ID, so a built binding never holds null. The root is stored twice, as rootView and
 * as payapp2x2WidgetRoot.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class Payapp2x2WidgetBinding {

    @NonNull
    public final LinearLayout loadLl;

    @NonNull
    public final TextView monthCntTv;

    @NonNull
    public final TextView monthPriceTv;

    /**
     * Not looked up as a child: bind casts the root view itself and passes that same object here,
     * so it is identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout payapp2x2WidgetRoot;

    @NonNull
    public final LinearLayout reloadLl;

    @NonNull
    public final TextView todayCntTv;

    @NonNull
    public final TextView todayPriceTv;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Arguments arrive in the order of the assignments below; when called from bind, the first and
     * fifth are the same root LinearLayout.
     */
    private Payapp2x2WidgetBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.loadLl = linearLayout2;
        this.monthCntTv = textView;
        this.monthPriceTv = textView2;
        this.payapp2x2WidgetRoot = linearLayout3;
        this.reloadLl = linearLayout4;
        this.todayCntTv = textView3;
        this.todayPriceTv = textView4;
    }

    @NonNull
    public static Payapp2x2WidgetBinding bind(@NonNull View view) {
        // Lookups run in field-name order, loadLl first and todayPriceTv last; each throw below
        // belongs to the check at its own nesting depth, so the message names the first missing
        // view.
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.loadLl);
        if (linearLayout != null) {
            TextView textView = ViewBindings.findChildViewById(view, R.id.monthCntTv);
            if (textView != null) {
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.monthPriceTv);
                if (textView2 != null) {
                    // Cast here, between lookups, because the root is the layout's own
                    // LinearLayout rather than a child; a different root type fails with
                    // ClassCastException.
                    LinearLayout linearLayout2 = (LinearLayout) view;
                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.reloadLl);
                    if (linearLayout3 != null) {
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.todayCntTv);
                        if (textView3 != null) {
                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.todayPriceTv);
                            if (textView4 != null) {
                                return new Payapp2x2WidgetBinding(linearLayout2, linearLayout, textView, textView2, linearLayout2, linearLayout3, textView3, textView4);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.todayPriceTv)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.todayCntTv)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.reloadLl)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.monthPriceTv)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.monthCntTv)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loadLl)));
    }

    @NonNull
    public static Payapp2x2WidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same object as getRoot_2, typed only as View.
     */
    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public static Payapp2x2WidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent requires a non-null viewGroup; the one-argument overload passes null and
        // false, so addView is never reached from it.
        View inflate = layoutInflater.inflate(R.layout.payapp2x2_widget, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot_2() {
        return this.rootView;
    }
}
