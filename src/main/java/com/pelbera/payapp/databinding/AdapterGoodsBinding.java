/*
 * Wraps the inflated adapter_goods layout in an object whose eleven public final fields hold its
 * named views, so callers avoid repeated id lookups. Either inflate overload inflates the layout
 * and hands the root to bind. bind can also be called directly on an already inflated view. It
 * looks up each required view by id and calls the private constructor only when all are found.
 * Every field is set once in the constructor, and the root and mainLl are the same LinearLayout
 * object.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.GoodsImageViewGroup;

public final class AdapterGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addGoodTv;

    @NonNull
    public final TextView cntTv;

    @NonNull
    public final LinearLayout controllLl;

    @NonNull
    public final TextView goodNameTv;

    @NonNull
    public final RelativeLayout goodsImageRl;

    @NonNull
    public final GoodsImageViewGroup goodsImgVg;

    @NonNull
    public final LinearLayout goodsInfoLl;

    /**
     * Holds the root itself rather than a looked-up child, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout mainLl;

    @NonNull
    public final TextView minusBtn;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView topCntTv;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private AdapterGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView addGoodTv,
            @NonNull TextView cntTv, @NonNull LinearLayout controllLl,
            @NonNull TextView goodNameTv, @NonNull RelativeLayout goodsImageRl,
            @NonNull GoodsImageViewGroup goodsImgVg, @NonNull LinearLayout goodsInfoLl,
            @NonNull LinearLayout mainLl, @NonNull TextView minusBtn, @NonNull TextView priceTv,
            @NonNull TextView topCntTv) {
        this.rootView = rootView;
        this.addGoodTv = addGoodTv;
        this.cntTv = cntTv;
        this.controllLl = controllLl;
        this.goodNameTv = goodNameTv;
        this.goodsImageRl = goodsImageRl;
        this.goodsImgVg = goodsImgVg;
        this.goodsInfoLl = goodsInfoLl;
        this.mainLl = mainLl;
        this.minusBtn = minusBtn;
        this.priceTv = priceTv;
        this.topCntTv = topCntTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params are generated for the root from a parent
        // ViewGroup, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent only so the inflater can build matching layout params for the root,
        // then attaches manually with addView. When attachToParent is true the parent must be
        // non-null because it is dereferenced below.
        View root = inflater.inflate(R.layout.adapter_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGoodsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        // The ids are checked in a fixed order and the first missing one wins. If both cntTv and
        // priceTv are absent, id still holds R.id.cntTv when the block exits, so only cntTv is
        // reported.
        missingId: {
            id = R.id.addGoodTv;
            TextView addGoodTv = ViewBindings.findChildViewById(rootView, id);
            if (addGoodTv == null) {
                break missingId;
            }

            id = R.id.cntTv;
            TextView cntTv = ViewBindings.findChildViewById(rootView, id);
            if (cntTv == null) {
                break missingId;
            }

            id = R.id.controllLl;
            LinearLayout controllLl = ViewBindings.findChildViewById(rootView, id);
            if (controllLl == null) {
                break missingId;
            }

            id = R.id.goodNameTv;
            TextView goodNameTv = ViewBindings.findChildViewById(rootView, id);
            if (goodNameTv == null) {
                break missingId;
            }

            id = R.id.goodsImageRl;
            RelativeLayout goodsImageRl = ViewBindings.findChildViewById(rootView, id);
            if (goodsImageRl == null) {
                break missingId;
            }

            id = R.id.goodsImgVg;
            GoodsImageViewGroup goodsImgVg = ViewBindings.findChildViewById(rootView, id);
            if (goodsImgVg == null) {
                break missingId;
            }

            id = R.id.goodsInfoLl;
            LinearLayout goodsInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (goodsInfoLl == null) {
                break missingId;
            }

            // Not looked up: the root view is cast directly, so bind throws ClassCastException if
            // rootView is not a LinearLayout.
            LinearLayout mainLl = (LinearLayout) rootView;

            id = R.id.minusBtn;
            TextView minusBtn = ViewBindings.findChildViewById(rootView, id);
            if (minusBtn == null) {
                break missingId;
            }

            id = R.id.priceTv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.topCntTv;
            TextView topCntTv = ViewBindings.findChildViewById(rootView, id);
            if (topCntTv == null) {
                break missingId;
            }

            return new AdapterGoodsBinding((LinearLayout) rootView, addGoodTv, cntTv, controllLl,
                    goodNameTv, goodsImageRl, goodsImgVg, goodsInfoLl, mainLl, minusBtn, priceTv,
                    topCntTv);
        }
        // getResourceName turns the numeric id into a readable package:type/entry string, such as
        // com.pelbera.payapp:id/cntTv, for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
