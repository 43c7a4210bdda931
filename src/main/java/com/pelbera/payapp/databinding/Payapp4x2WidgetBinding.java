/*
 * View binding for the payapp4x2_widget layout, holding the LinearLayout root, four child
 * LinearLayouts and seven TextViews, all required. Both inflate overloads hand the inflated view
 * to bind, which makes eleven ID lookups in a fixed order and stops at the first miss with a
 * NullPointerException carrying that ID's resource name. A binding therefore exists only when
 * every child is present, and the root appears in it twice, as rootView and as
 * payapp4x2WidgetRoot.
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

public final class Payapp4x2WidgetBinding {

    @NonNull
    public final TextView adjustStateTv;

    @NonNull
    public final TextView cashReceiptTv;

    @NonNull
    public final LinearLayout loadLl;

    @NonNull
    public final TextView monthCntTv;

    @NonNull
    public final TextView monthPriceTv;

    @NonNull
    public final LinearLayout needLoginLl;

    /**
     * Same object as rootView: bind casts the root view and passes it for both, rather than
     * finding a child with this ID.
     */
    @NonNull
    public final LinearLayout payapp4x2WidgetRoot;

    @NonNull
    public final LinearLayout payappMenu;

    @NonNull
    public final TextView paymentStateTv;

    @NonNull
    public final LinearLayout reloadLl;

    @NonNull
    public final TextView todayCntTv;

    @NonNull
    public final TextView todayPriceTv;

    /**
     * Returned by getRoot_2 and, widened to View, by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameters follow the field order below; when called from bind, the first and eighth
     * arguments are the same root LinearLayout.
     */
    private Payapp4x2WidgetBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull TextView textView5, @NonNull LinearLayout linearLayout6, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = linearLayout;
        this.adjustStateTv = textView;
        this.cashReceiptTv = textView2;
        this.loadLl = linearLayout2;
        this.monthCntTv = textView3;
        this.monthPriceTv = textView4;
        this.needLoginLl = linearLayout3;
        this.payapp4x2WidgetRoot = linearLayout4;
        this.payappMenu = linearLayout5;
        this.paymentStateTv = textView5;
        this.reloadLl = linearLayout6;
        this.todayCntTv = textView6;
        this.todayPriceTv = textView7;
    }

    @NonNull
    public static Payapp4x2WidgetBinding bind(@NonNull View view) {
        // Lookups go in alphabetical field order from adjustStateTv to todayPriceTv; each throw
        // further down sits at the nesting depth of the check it answers, so the error names
        // exactly the first view that is missing and later IDs are not checked.
        TextView textView = ViewBindings.findChildViewById(view, R.id.adjustStateTv);
        if (textView != null) {
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.cashReceiptTv);
            if (textView2 != null) {
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.loadLl);
                if (linearLayout != null) {
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.monthCntTv);
                    if (textView3 != null) {
                        TextView textView4 = ViewBindings.findChildViewById(view, R.id.monthPriceTv);
                        if (textView4 != null) {
                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.needLoginLl);
                            if (linearLayout2 != null) {
                                // The root cast happens here, between lookups, since the root is
                                // the layout itself rather than a child; a different root type
                                // fails with ClassCastException.
                                LinearLayout linearLayout3 = (LinearLayout) view;
                                LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, R.id.payappMenu);
                                if (linearLayout4 != null) {
                                    TextView textView5 = ViewBindings.findChildViewById(view, R.id.paymentStateTv);
                                    if (textView5 != null) {
                                        LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, R.id.reloadLl);
                                        if (linearLayout5 != null) {
                                            TextView textView6 = ViewBindings.findChildViewById(view, R.id.todayCntTv);
                                            if (textView6 != null) {
                                                TextView textView7 = ViewBindings.findChildViewById(view, R.id.todayPriceTv);
                                                if (textView7 != null) {
                                                    // Local names do not match field names:
                                                    // linearLayout3 is the root, linearLayout is loadLl,
                                                    // linearLayout2 is needLoginLl, linearLayout4 is
                                                    // payappMenu and linearLayout5 is reloadLl, placed
                                                    // in the constructor's parameter order.
                                                    return new Payapp4x2WidgetBinding(linearLayout3, textView, textView2, linearLayout, textView3, textView4, linearLayout2, linearLayout3, linearLayout4, textView5, linearLayout5, textView6, textView7);
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.todayPriceTv)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.todayCntTv)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.reloadLl)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.paymentStateTv)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.payappMenu)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.needLoginLl)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.monthPriceTv)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.monthCntTv)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loadLl)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cashReceiptTv)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.adjustStateTv)));
    }

    @NonNull
    public static Payapp4x2WidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRoot_2();
    }

    @NonNull
    public static Payapp4x2WidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach; addView runs only when attachToParent is true, which
        // then needs a non-null viewGroup. The one-argument overload passes null and false, so it
        // never attaches.
        View inflate = layoutInflater.inflate(R.layout.payapp4x2_widget, viewGroup, false);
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
