/*
 * Binds the sixteen required children of the activity_kiosk_shopping_list layout to public final
 * fields, with a LinearLayout as root. The children are a list view, price labels, tax and
 * payment-way groups, input groups, an EditText, buttons and an included no-data section. inflate
 * creates the layout and forwards its root to bind, which checks each id in turn and stops at the
 * first missing one with a NullPointerException naming it. The included section is not stored as a
 * plain view: bind wraps the found view in a LayoutNoDataBinding, so callers reach that section's
 * children through layoutNoData.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;

/**
 * 디스크립션 : 키오스크 - 장바구니 화면
 */
public final class ActivityKioskShoppingListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addtionInfoLl;

    @NonNull
    public final TextView calTapTvBtn;

    @NonNull
    public final PayappButton cardInfoPaBtn;

    @NonNull
    public final LinearLayout detailPriceLl;

    @NonNull
    public final EditTextViewGroup goodNameVg;

    @NonNull
    public final ListView goodsListView;

    /**
     * Declared as EditText, so the layout element with this id must be an EditText or a subclass.
     */
    @NonNull
    public final EditText halbuTv;

    /**
     * A nested binding, not a view: it is built from the included layout's root, which bind finds
     * under the layout_no_data id.
     */
    @NonNull
    public final LayoutNoDataBinding layoutNoData;

    @NonNull
    public final TextView menuTapTvBtn;

    @NonNull
    public final PayWayButtonViewGroup payWayVg;

    @NonNull
    public final EditTextViewGroup phoneNumVg;

    @NonNull
    public final TaxViewGroup taxVg;

    @NonNull
    public final CommonTitleBar titleBarVg;

    @NonNull
    public final LinearLayout totalPriceLlTv;

    @NonNull
    public final TextView totalPriceTv;

    @NonNull
    public final TextView totalwonTv;

    private ActivityKioskShoppingListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addtionInfoLl, @NonNull TextView calTapTvBtn,
            @NonNull PayappButton cardInfoPaBtn, @NonNull LinearLayout detailPriceLl,
            @NonNull EditTextViewGroup goodNameVg, @NonNull ListView goodsListView,
            @NonNull EditText halbuTv, @NonNull LayoutNoDataBinding layoutNoData,
            @NonNull TextView menuTapTvBtn, @NonNull PayWayButtonViewGroup payWayVg,
            @NonNull EditTextViewGroup phoneNumVg, @NonNull TaxViewGroup taxVg,
            @NonNull CommonTitleBar titleBarVg, @NonNull LinearLayout totalPriceLlTv,
            @NonNull TextView totalPriceTv, @NonNull TextView totalwonTv) {
        this.rootView = rootView;
        this.addtionInfoLl = addtionInfoLl;
        this.calTapTvBtn = calTapTvBtn;
        this.cardInfoPaBtn = cardInfoPaBtn;
        this.detailPriceLl = detailPriceLl;
        this.goodNameVg = goodNameVg;
        this.goodsListView = goodsListView;
        this.halbuTv = halbuTv;
        this.layoutNoData = layoutNoData;
        this.menuTapTvBtn = menuTapTvBtn;
        this.payWayVg = payWayVg;
        this.phoneNumVg = phoneNumVg;
        this.taxVg = taxVg;
        this.titleBarVg = titleBarVg;
        this.totalPriceLlTv = totalPriceLlTv;
        this.totalPriceTv = totalPriceTv;
        this.totalwonTv = totalwonTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKioskShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is created without parent layout params and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKioskShoppingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with attachToParent false so that it returns this layout's root
        // instead of parent; passing parent still lets the root's layout params be built for it.
        // With attachToParent true, parent must be non-null because addView is called on it below.
        View root = inflater.inflate(R.layout.activity_kiosk_shopping_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKioskShoppingListBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the shared error code, so the
        // return is reached only when all sixteen lookups succeed.
        missingId: {
            id = R.id.addtionInfoLl;
            // findChildViewById searches below rootView. Its result is assigned to the declared
            // type, so an element with a matching id but an unrelated class fails with
            // ClassCastException rather than at the null check.
            LinearLayout addtionInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (addtionInfoLl == null) {
                break missingId;
            }

            id = R.id.calTapTvBtn;
            TextView calTapTvBtn = ViewBindings.findChildViewById(rootView, id);
            if (calTapTvBtn == null) {
                break missingId;
            }

            id = R.id.cardInfoPaBtn;
            PayappButton cardInfoPaBtn = ViewBindings.findChildViewById(rootView, id);
            if (cardInfoPaBtn == null) {
                break missingId;
            }

            id = R.id.detailPriceLl;
            LinearLayout detailPriceLl = ViewBindings.findChildViewById(rootView, id);
            if (detailPriceLl == null) {
                break missingId;
            }

            id = R.id.goodNameVg;
            EditTextViewGroup goodNameVg = ViewBindings.findChildViewById(rootView, id);
            if (goodNameVg == null) {
                break missingId;
            }

            id = R.id.goodsListView;
            ListView goodsListView = ViewBindings.findChildViewById(rootView, id);
            if (goodsListView == null) {
                break missingId;
            }

            id = R.id.halbuTv;
            EditText halbuTv = ViewBindings.findChildViewById(rootView, id);
            if (halbuTv == null) {
                break missingId;
            }

            id = R.id.layout_no_data;
            // The included section is looked up as a plain View under the include's id, and a
            // missing include is reported here like any other view.
            View layout_no_data = ViewBindings.findChildViewById(rootView, id);
            if (layout_no_data == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so its bind runs even if a
            // later view such as totalwonTv turns out to be missing.
            LayoutNoDataBinding layoutNoData = LayoutNoDataBinding.bind(layout_no_data);

            id = R.id.menuTapTvBtn;
            TextView menuTapTvBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuTapTvBtn == null) {
                break missingId;
            }

            id = R.id.payWayVg;
            PayWayButtonViewGroup payWayVg = ViewBindings.findChildViewById(rootView, id);
            if (payWayVg == null) {
                break missingId;
            }

            id = R.id.phoneNumVg;
            EditTextViewGroup phoneNumVg = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumVg == null) {
                break missingId;
            }

            id = R.id.taxVg;
            TaxViewGroup taxVg = ViewBindings.findChildViewById(rootView, id);
            if (taxVg == null) {
                break missingId;
            }

            id = R.id.titleBarVg;
            CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
            if (titleBarVg == null) {
                break missingId;
            }

            id = R.id.totalPriceLlTv;
            LinearLayout totalPriceLlTv = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceLlTv == null) {
                break missingId;
            }

            id = R.id.totalPriceTv;
            TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTv == null) {
                break missingId;
            }

            id = R.id.totalwonTv;
            TextView totalwonTv = ViewBindings.findChildViewById(rootView, id);
            if (totalwonTv == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a LinearLayout; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new ActivityKioskShoppingListBinding((LinearLayout) rootView, addtionInfoLl,
                    calTapTvBtn, cardInfoPaBtn, detailPriceLl, goodNameVg, goodsListView, halbuTv,
                    layoutNoData, menuTapTvBtn, payWayVg, phoneNumVg, taxVg, titleBarVg,
                    totalPriceLlTv, totalPriceTv, totalwonTv);
        }
        // The message carries the full resource name. For example, a missing totalwonTv gives
        // "com.pelbera.payapp:id/totalwonTv".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id holding the id of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
