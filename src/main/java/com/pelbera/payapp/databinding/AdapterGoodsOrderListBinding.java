/*
 * Binds the adapter_goods_order_list layout to typed fields: a deleteLl container, a
 * StepperViewGroup for the count, a GoodsImageViewGroup and several text views. The inflate
 * overloads create the view tree and end in bind. bind looks up nine descendants by id in a fixed
 * order and takes mainLl directly from the root, so mainLl and getRoot() are one object. A binding
 * is built only when every lookup has succeeded; the first missing view stops the lookups and
 * raises a NullPointerException that names it.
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

public final class AdapterGoodsOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteLl;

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
   * Holds the root view itself, set by a cast in bind rather than by finding a child.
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
   * The constructor is private, so instances come only from bind, which calls it only after every
   * lookup has returned a view.
   */
  private AdapterGoodsOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLl, @NonNull TextView goodNameTv,
      @NonNull StepperViewGroup goodsCountSvg, @NonNull RelativeLayout goodsImageRl,
      @NonNull GoodsImageViewGroup goodsImgVg, @NonNull LinearLayout goodsInfoLl,
      @NonNull LinearLayout mainLl, @NonNull TextView priceTv, @NonNull TextView topCntTv,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.deleteLl = deleteLl;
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
  public static AdapterGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching LayoutParams while attaching stays separate;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_goods_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this labeled block by break is the only route to the throw after it; the
    // success path returns from inside the block.
    missingId: {
      id = R.id.deleteLl;
      // The lookup is generic and typed to LinearLayout, so a view with this id of a different
      // class throws ClassCastException here instead of breaking out.
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.goodNameTv;
      TextView goodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodNameTv == null) {
        break missingId;
      }

      id = R.id.goodsCountSvg;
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

      // There is no lookup for mainLl: it is the root cast to LinearLayout. id keeps goodsInfoLl's
      // value until the next lookup overwrites it.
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

      // rootView is cast a second time for the root field, so the root field and mainLl refer to
      // the same view.
      return new AdapterGoodsOrderListBinding((LinearLayout) rootView, deleteLl, goodNameTv,
          goodsCountSvg, goodsImageRl, goodsImgVg, goodsInfoLl, mainLl, priceTv, topCntTv, unitTv);
    }
    // id holds the view whose lookup broke out. For example, if deleteLl is missing, the lookups
    // stop at once and the message names deleteLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
