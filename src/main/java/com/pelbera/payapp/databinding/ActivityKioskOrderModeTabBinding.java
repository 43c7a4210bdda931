/*
 * Binds the views of the activity_kiosk_order_mode_tab layout: a title bar, a ViewPager, a
 * TapButtonViewGroup, two text views, a payment button and a reset LinearLayout. inflate builds
 * the layout and passes its root to bind. bind finds all seven required children by id and passes
 * them to the private constructor, or throws a NullPointerException naming the first id it could
 * not find. Callers then read the public final fields.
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
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

/**
 * 디스크립션 : 키오스크 - 주문 화면 탭
 */
public final class ActivityKioskOrderModeTabBinding implements ViewBinding {
    /**
     * Top-level LinearLayout of the layout, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView goodsCntTv;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final PayappButton paymentBtn;

    /**
     * Declared as a LinearLayout, so the layout element with this id must be a LinearLayout or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final LinearLayout resetBtn;

    @NonNull
    public final TapButtonViewGroup tapButtonViewGroup;

    @NonNull
    public final CommonTitleBar titleBarVg;

    @NonNull
    public final TextView totalPriceTv;

    private ActivityKioskOrderModeTabBinding(@NonNull LinearLayout rootView,
            @NonNull TextView goodsCntTv, @NonNull ViewPager pager,
            @NonNull PayappButton paymentBtn, @NonNull LinearLayout resetBtn,
            @NonNull TapButtonViewGroup tapButtonViewGroup, @NonNull CommonTitleBar titleBarVg,
            @NonNull TextView totalPriceTv) {
        this.rootView = rootView;
        this.goodsCntTv = goodsCntTv;
        this.pager = pager;
        this.paymentBtn = paymentBtn;
        this.resetBtn = resetBtn;
        this.tapButtonViewGroup = tapButtonViewGroup;
        this.titleBarVg = titleBarVg;
        this.totalPriceTv = totalPriceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKioskOrderModeTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses neither a parent nor attachment, so the caller must put getRoot into the hierarchy
        // itself, for example via setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKioskOrderModeTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so that inflate returns the layout root, not parent. The
        // addView below then attaches it, which requires a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_kiosk_order_mode_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKioskOrderModeTabBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // The order of the lookups fixes which id is reported when several are missing: goodsCntTv
        // is checked first and totalPriceTv last.
        missingId: {
            id = R.id.goodsCntTv;
            TextView goodsCntTv = ViewBindings.findChildViewById(rootView, id);
            if (goodsCntTv == null) {
                break missingId;
            }

            id = R.id.pager;
            // The layout element must be an androidx.viewpager.widget.ViewPager or a subclass,
            // because the result is assigned to that type.
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.paymentBtn;
            PayappButton paymentBtn = ViewBindings.findChildViewById(rootView, id);
            if (paymentBtn == null) {
                break missingId;
            }

            id = R.id.resetBtn;
            LinearLayout resetBtn = ViewBindings.findChildViewById(rootView, id);
            if (resetBtn == null) {
                break missingId;
            }

            id = R.id.tapButtonViewGroup;
            TapButtonViewGroup tapButtonViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (tapButtonViewGroup == null) {
                break missingId;
            }

            id = R.id.titleBarVg;
            CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
            if (titleBarVg == null) {
                break missingId;
            }

            id = R.id.totalPriceTv;
            TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top-level element is not a LinearLayout.
            return new ActivityKioskOrderModeTabBinding((LinearLayout) rootView, goodsCntTv, pager,
                    paymentBtn, resetBtn, tapButtonViewGroup, titleBarVg, totalPriceTv);
        }
        // id still holds the value set just before the failing lookup. getResourceName turns it
        // into package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
