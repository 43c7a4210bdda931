/*
 * Binds the dialog_payment_cancel_request layout to thirteen typed child views under a
 * LinearLayout root: four LinearLayouts, two RadioButtons, a RadioGroup, four EditTextViewGroups
 * and two TextViews. inflate creates the tree detached, adds it to a parent only when asked, then
 * calls bind. bind looks each ID up once in field order and builds the binding only when all
 * thirteen are found. Otherwise it throws at the first missing one, so there is never a partly
 * filled binding.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;

public final class DialogPaymentCancelRequestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field below is assigned once in the constructor, and because bind passes only
     * successful lookups, none of the thirteen is null.
     */
    @NonNull
    public final LinearLayout accountInfoLl;

    @NonNull
    public final RadioButton allCancelRb;

    @NonNull
    public final RadioGroup cancelRg;

    @NonNull
    public final EditTextViewGroup depositNameEvg;

    @NonNull
    public final LinearLayout llPartCancel;

    @NonNull
    public final TextView mentTv;

    @NonNull
    public final LinearLayout partCancelPriceLl;

    @NonNull
    public final RadioButton partCancelRb;

    @NonNull
    public final EditTextViewGroup reasonEvg;

    @NonNull
    public final EditTextViewGroup taxCancelPriceEvg;

    @NonNull
    public final TextView taxCancelPriceInfoTv;

    @NonNull
    public final LinearLayout taxCancelPriceLl;

    @NonNull
    public final EditTextViewGroup taxFeeCancelPriceEvg;

    /**
     * Argument order matches the field order and the lookup order in bind; adding or removing a
     * view means changing the field, this signature, the lookup and the final call together.
     */
    private DialogPaymentCancelRequestBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout accountInfoLl, @NonNull RadioButton allCancelRb,
            @NonNull RadioGroup cancelRg, @NonNull EditTextViewGroup depositNameEvg,
            @NonNull LinearLayout llPartCancel, @NonNull TextView mentTv,
            @NonNull LinearLayout partCancelPriceLl, @NonNull RadioButton partCancelRb,
            @NonNull EditTextViewGroup reasonEvg, @NonNull EditTextViewGroup taxCancelPriceEvg,
            @NonNull TextView taxCancelPriceInfoTv, @NonNull LinearLayout taxCancelPriceLl,
            @NonNull EditTextViewGroup taxFeeCancelPriceEvg) {
        this.rootView = rootView;
        this.accountInfoLl = accountInfoLl;
        this.allCancelRb = allCancelRb;
        this.cancelRg = cancelRg;
        this.depositNameEvg = depositNameEvg;
        this.llPartCancel = llPartCancel;
        this.mentTv = mentTv;
        this.partCancelPriceLl = partCancelPriceLl;
        this.partCancelRb = partCancelRb;
        this.reasonEvg = reasonEvg;
        this.taxCancelPriceEvg = taxCancelPriceEvg;
        this.taxCancelPriceInfoTv = taxCancelPriceInfoTv;
        this.taxCancelPriceLl = taxCancelPriceLl;
        this.taxFeeCancelPriceEvg = taxFeeCancelPriceEvg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaymentCancelRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaymentCancelRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root here; the inflated view joins the
        // parent in the next step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_payment_cancel_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaymentCancelRequestBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.accountInfoLl;
            LinearLayout accountInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (accountInfoLl == null) {
                break missingId;
            }

            id = R.id.allCancelRb;
            RadioButton allCancelRb = ViewBindings.findChildViewById(rootView, id);
            if (allCancelRb == null) {
                break missingId;
            }

            // With accountInfoLl, allCancelRb and cancelRg present but depositNameEvg absent, id
            // is R.id.depositNameEvg at the break and the remaining nine lookups never run.
            id = R.id.cancelRg;
            RadioGroup cancelRg = ViewBindings.findChildViewById(rootView, id);
            if (cancelRg == null) {
                break missingId;
            }

            id = R.id.depositNameEvg;
            EditTextViewGroup depositNameEvg = ViewBindings.findChildViewById(rootView, id);
            if (depositNameEvg == null) {
                break missingId;
            }

            // This ID is ll_part_cancel in the layout while the field is llPartCancel, so a search
            // of the XML for the field name finds nothing.
            id = R.id.ll_part_cancel;
            LinearLayout llPartCancel = ViewBindings.findChildViewById(rootView, id);
            if (llPartCancel == null) {
                break missingId;
            }

            id = R.id.mentTv;
            TextView mentTv = ViewBindings.findChildViewById(rootView, id);
            if (mentTv == null) {
                break missingId;
            }

            id = R.id.partCancelPriceLl;
            LinearLayout partCancelPriceLl = ViewBindings.findChildViewById(rootView, id);
            if (partCancelPriceLl == null) {
                break missingId;
            }

            id = R.id.partCancelRb;
            RadioButton partCancelRb = ViewBindings.findChildViewById(rootView, id);
            if (partCancelRb == null) {
                break missingId;
            }

            // findChildViewById returns a generic type, so if the view with this ID exists but is
            // not an EditTextViewGroup, the assignment throws a ClassCastException instead of
            // taking the missing-view path.
            id = R.id.reasonEvg;
            EditTextViewGroup reasonEvg = ViewBindings.findChildViewById(rootView, id);
            if (reasonEvg == null) {
                break missingId;
            }

            id = R.id.taxCancelPriceEvg;
            EditTextViewGroup taxCancelPriceEvg = ViewBindings.findChildViewById(rootView, id);
            if (taxCancelPriceEvg == null) {
                break missingId;
            }

            id = R.id.taxCancelPriceInfoTv;
            TextView taxCancelPriceInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (taxCancelPriceInfoTv == null) {
                break missingId;
            }

            id = R.id.taxCancelPriceLl;
            LinearLayout taxCancelPriceLl = ViewBindings.findChildViewById(rootView, id);
            if (taxCancelPriceLl == null) {
                break missingId;
            }

            id = R.id.taxFeeCancelPriceEvg;
            EditTextViewGroup taxFeeCancelPriceEvg = ViewBindings.findChildViewById(rootView, id);
            if (taxFeeCancelPriceEvg == null) {
                break missingId;
            }

            // Only reached once all thirteen lookups succeed; the root must also be a LinearLayout
            // or the cast throws.
            return new DialogPaymentCancelRequestBinding((LinearLayout) rootView, accountInfoLl,
                    allCancelRb, cancelRg, depositNameEvg, llPartCancel, mentTv, partCancelPriceLl,
                    partCancelRb, reasonEvg, taxCancelPriceEvg, taxCancelPriceInfoTv,
                    taxCancelPriceLl, taxFeeCancelPriceEvg);
        }
        // For example "com.pelbera.payapp:id/ll_part_cancel" when that layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
