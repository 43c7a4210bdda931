/*
 * Binds the adapter_mylink_goods_list layout to typed fields for its six child views and its
 * LinearLayout root, which is also exposed as linkGoodContainer. Either inflate overload builds
 * the view tree and passes its root to bind. bind resolves each child by id in declaration order
 * and only then calls the private constructor, so a binding never holds a null view. The first
 * child that cannot be found stops the lookup and is reported by resource name in a
 * NullPointerException.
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

public final class AdapterMylinkGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deleteRl;

  /**
   * The layout element with the goodsImgVg id must be a GoodsImageViewGroup, because the generic
   * lookup result is cast to this type when it is assigned.
   */
  @NonNull
  public final GoodsImageViewGroup goodsImgVg;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final LinearLayout linkGoodContainer;

  @NonNull
  public final RelativeLayout menuRl;

  @NonNull
  public final LinearLayout modifyLl;

  @NonNull
  public final TextView priceTv;

  private AdapterMylinkGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deleteRl, @NonNull GoodsImageViewGroup goodsImgVg,
      @NonNull TextView goodsNameTv, @NonNull LinearLayout linkGoodContainer,
      @NonNull RelativeLayout menuRl, @NonNull LinearLayout modifyLl, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.deleteRl = deleteRl;
    this.goodsImgVg = goodsImgVg;
    this.goodsNameTv = goodsNameTv;
    this.linkGoodContainer = linkGoodContainer;
    this.menuRl = menuRl;
    this.modifyLl = modifyLl;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMylinkGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMylinkGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root. When
    // attachToParent is true, the root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mylink_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMylinkGoodsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.deleteRl;
      RelativeLayout deleteRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteRl == null) {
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

      // linkGoodContainer is the root itself, not a child, so it needs no lookup or null check; a
      // root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout linkGoodContainer = (LinearLayout) rootView;

      id = R.id.menuRl;
      RelativeLayout menuRl = ViewBindings.findChildViewById(rootView, id);
      if (menuRl == null) {
        break missingId;
      }

      id = R.id.modifyLl;
      LinearLayout modifyLl = ViewBindings.findChildViewById(rootView, id);
      if (modifyLl == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      return new AdapterMylinkGoodsListBinding((LinearLayout) rootView, deleteRl, goodsImgVg,
          goodsNameTv, linkGoodContainer, menuRl, modifyLl, priceTv);
    }
    // For example, with deleteRl, goodsImgVg and goodsNameTv found but menuRl absent, id still
    // holds R.id.menuRl, the message names menuRl, and modifyLl and priceTv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
