/*
 * Wraps one inflated adapter_goods_shopping_list row and keeps typed references to its delete
 * area, stepper, goods image group and name, price and unit text views. A caller gets an instance
 * from either inflate overload, which inflates the layout and passes the root to bind, or calls
 * bind directly on a root it already has. bind looks up each child once, so the public fields can
 * then be used with no further searches. If any required child is absent, bind throws a
 * NullPointerException that names the first missing id.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.GoodsImageViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.StepperViewGroup;

public final class AdapterGoodsShoppingListBinding implements ViewBinding {
  /**
   * Root of the row, which getRoot returns; the same object is also stored in linkGoodContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deleteRl;

  @NonNull
  public final StepperViewGroup goodsCountSvg;

  @NonNull
  public final GoodsImageViewGroup goodsImgVg;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final RelativeLayout linkGoodContainer;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView unitTv;

  private AdapterGoodsShoppingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout deleteRl, @NonNull StepperViewGroup goodsCountSvg,
      @NonNull GoodsImageViewGroup goodsImgVg, @NonNull TextView goodsNameTv,
      @NonNull RelativeLayout linkGoodContainer, @NonNull TextView priceTv,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.deleteRl = deleteRl;
    this.goodsCountSvg = goodsCountSvg;
    this.goodsImgVg = goodsImgVg;
    this.goodsNameTv = goodsNameTv;
    this.linkGoodContainer = linkGoodContainer;
    this.priceTv = priceTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AdapterGoodsShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent with attachToRoot false so the root's layout params are built for that parent,
   * then adds the root by hand only when attachToParent is true; bind runs in both cases.
   */
  @NonNull
  public static AdapterGoodsShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_goods_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsShoppingListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Lookups run in field order and stop at the first null, so the reported id is the earliest
    // missing one; if goodsImgVg is absent, id equals R.id.goodsImgVg at the break and priceTv and
    // unitTv are never searched.
    missingId: {
      id = R.id.deleteRl;
      RelativeLayout deleteRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteRl == null) {
        break missingId;
      }

      id = R.id.goodsCountSvg;
      StepperViewGroup goodsCountSvg = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountSvg == null) {
        break missingId;
      }

      id = R.id.goodsImgVg;
      GoodsImageViewGroup goodsImgVg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgVg == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      // The container is the root itself, so this step needs no lookup, cannot break, and leaves
      // id unchanged; a root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout linkGoodContainer = (RelativeLayout) rootView;

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      return new AdapterGoodsShoppingListBinding((RelativeLayout) rootView, deleteRl, goodsCountSvg,
          goodsImgVg, goodsNameTv, linkGoodContainer, priceTv, unitTv);
    }
    // getResourceName turns the int id into its full resource name, so in the example above the
    // message ends in id/goodsImgVg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
