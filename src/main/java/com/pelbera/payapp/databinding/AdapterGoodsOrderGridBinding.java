/*
 * Binds the adapter_goods_order_grid layout, giving typed access to a StepperViewGroup for the
 * count, a GoodsImageViewGroup, text views and their containers. inflate builds the view tree and
 * hands it to bind, which resolves nine descendants by id in field order and reuses the root
 * LinearLayout as mainLl. The binding is constructed only after every lookup has returned a view,
 * so each public field refers to a view in the inflated tree, and mainLl is the same object that
 * getRoot() returns.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.StepperViewGroup;

public final class AdapterGoodsOrderGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGoodTv;

  @NonNull
  public final TextView goodNameTv;

  @NonNull
  public final StepperViewGroup goodsCountSvg;

  @NonNull
  public final RelativeLayout goodsImageRl;

  @NonNull
  public final GoodsImageViewGroup goodsImgVg;

  @NonNull
  public final LinearLayout goodsInfoLl;

  /**
   * Not a separate child: bind sets this field to the root view itself.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView topCntTv;

  @NonNull
  public final TextView unitTv;

  /**
   * The constructor is private, so instances come only from bind, which passes a constructor
   * argument only after its lookup has found the view.
   */
  private AdapterGoodsOrderGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGoodTv, @NonNull TextView goodNameTv,
      @NonNull StepperViewGroup goodsCountSvg, @NonNull RelativeLayout goodsImageRl,
      @NonNull GoodsImageViewGroup goodsImgVg, @NonNull LinearLayout goodsInfoLl,
      @NonNull LinearLayout mainLl, @NonNull TextView priceTv, @NonNull TextView topCntTv,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.addGoodTv = addGoodTv;
    this.goodNameTv = goodNameTv;
    this.goodsCountSvg = goodsCountSvg;
    this.goodsImageRl = goodsImageRl;
    this.goodsImgVg = goodsImgVg;
    this.goodsInfoLl = goodsInfoLl;
    this.mainLl = mainLl;
    this.priceTv = priceTv;
    this.topCntTv = topCntTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsOrderGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsOrderGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its LayoutParams; addView
    // follows only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_goods_order_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsOrderGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks out on null, so the code after this block knows
    // which view was missing.
    missingId: {
      id = R.id.addGoodTv;
      TextView addGoodTv = ViewBindings.findChildViewById(rootView, id);
      if (addGoodTv == null) {
        break missingId;
      }

      id = R.id.goodNameTv;
      TextView goodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodNameTv == null) {
        break missingId;
      }

      id = R.id.goodsCountSvg;
      // The generic result is assigned to StepperViewGroup, so a view with this id of another
      // class fails with ClassCastException here rather than with the missing-view error.
      StepperViewGroup goodsCountSvg = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountSvg == null) {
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

      // mainLl is the root itself, taken by a cast, since findChildViewById searches only below
      // the root. id is left at goodsInfoLl's value, and the next lookup replaces it.
      LinearLayout mainLl = (LinearLayout) rootView;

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

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // The root is cast again for the root field, giving the same object as mainLl.
      return new AdapterGoodsOrderGridBinding((LinearLayout) rootView, addGoodTv, goodNameTv,
          goodsCountSvg, goodsImageRl, goodsImgVg, goodsInfoLl, mainLl, priceTv, topCntTv, unitTv);
    }
    // Reached only after a break. For example, if every lookup through goodsInfoLl succeeds but
    // priceTv is absent, the message names priceTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
