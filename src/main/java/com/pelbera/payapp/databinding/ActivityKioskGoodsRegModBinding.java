/*
 * Holds typed references to the views of the activity_kiosk_goods_reg_mod layout, so callers need
 * no findViewById calls. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child by id and builds the instance through the private constructor,
 * and it can also be used on a view inflated elsewhere. The first required child that is not found
 * ends the lookup with a NullPointerException naming that id, so a returned binding has every
 * field set. The fields are final and set once, so they reflect the view tree at the moment bind
 * ran.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.GoodsImageViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;

/**
 * 디스크립션 : 키오스크 - 상품 등록 or 수정 화면
 */
public final class ActivityKioskGoodsRegModBinding implements ViewBinding {
    /**
     * The layout's top-level view, which bind receives and casts to LinearLayout; getRoot hands it
     * back, for example for setContentView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PayappButton albumPaBtn;

    @NonNull
    public final LinearLayout btnsLl;

    @NonNull
    public final PayappButton cameraPaBtn;

    @NonNull
    public final SelecterViewGroup categorySvg;

    @NonNull
    public final GoodsImageViewGroup goodsImgVg;

    @NonNull
    public final EditTextViewGroup goodsNameVg;

    @NonNull
    public final EditTextViewGroup goodsPriceVg;

    @NonNull
    public final PayappButton regModPaBtn;

    @NonNull
    public final TaxViewGroup taxVg;

    @NonNull
    public final CommonTitleBar titleBarVg;

    private ActivityKioskGoodsRegModBinding(
            @NonNull LinearLayout rootView,
            @NonNull PayappButton albumPaBtn,
            @NonNull LinearLayout btnsLl,
            @NonNull PayappButton cameraPaBtn,
            @NonNull SelecterViewGroup categorySvg,
            @NonNull GoodsImageViewGroup goodsImgVg,
            @NonNull EditTextViewGroup goodsNameVg,
            @NonNull EditTextViewGroup goodsPriceVg,
            @NonNull PayappButton regModPaBtn,
            @NonNull TaxViewGroup taxVg,
            @NonNull CommonTitleBar titleBarVg) {
        this.rootView = rootView;
        this.albumPaBtn = albumPaBtn;
        this.btnsLl = btnsLl;
        this.cameraPaBtn = cameraPaBtn;
        this.categorySvg = categorySvg;
        this.goodsImgVg = goodsImgVg;
        this.goodsNameVg = goodsNameVg;
        this.goodsPriceVg = goodsPriceVg;
        this.regModPaBtn = regModPaBtn;
        this.taxVg = taxVg;
        this.titleBarVg = titleBarVg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKioskGoodsRegModBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKioskGoodsRegModBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent, and bind needs that root; parent is still passed so the root's layout
        // params are built for it. When attachToParent is true, parent must be non-null because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.activity_kiosk_goods_reg_mod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKioskGoodsRegModBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Every failed lookup jumps out of this labeled block to the shared error code, so
        // reaching the return means all ten views were found. The lookups run in a fixed order and
        // only the first missing one is reported; with both taxVg and titleBarVg absent, the
        // message names taxVg.
        missingId: {
            id = R.id.albumPaBtn;
            // findChildViewById searches rootView's descendants by id. The result is assigned to
            // the declared type, so a view with this id but another class fails with
            // ClassCastException instead of reaching the null check.
            PayappButton albumPaBtn = ViewBindings.findChildViewById(rootView, id);
            if (albumPaBtn == null) {
                break missingId;
            }

            id = R.id.btnsLl;
            LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
            if (btnsLl == null) {
                break missingId;
            }

            id = R.id.cameraPaBtn;
            PayappButton cameraPaBtn = ViewBindings.findChildViewById(rootView, id);
            if (cameraPaBtn == null) {
                break missingId;
            }

            id = R.id.categorySvg;
            SelecterViewGroup categorySvg = ViewBindings.findChildViewById(rootView, id);
            if (categorySvg == null) {
                break missingId;
            }

            id = R.id.goodsImgVg;
            GoodsImageViewGroup goodsImgVg = ViewBindings.findChildViewById(rootView, id);
            if (goodsImgVg == null) {
                break missingId;
            }

            id = R.id.goodsNameVg;
            EditTextViewGroup goodsNameVg = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameVg == null) {
                break missingId;
            }

            id = R.id.goodsPriceVg;
            EditTextViewGroup goodsPriceVg = ViewBindings.findChildViewById(rootView, id);
            if (goodsPriceVg == null) {
                break missingId;
            }

            id = R.id.regModPaBtn;
            PayappButton regModPaBtn = ViewBindings.findChildViewById(rootView, id);
            if (regModPaBtn == null) {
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

            // The cast requires the layout's top-level element to be a LinearLayout; any other
            // root type throws ClassCastException here.
            return new ActivityKioskGoodsRegModBinding((LinearLayout) rootView, albumPaBtn, btnsLl,
                    cameraPaBtn, categorySvg, goodsImgVg, goodsNameVg, goodsPriceVg, regModPaBtn,
                    taxVg, titleBarVg);
        }
        // Reached only after a break, when id still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
