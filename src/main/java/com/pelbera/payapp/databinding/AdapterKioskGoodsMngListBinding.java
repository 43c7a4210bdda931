/*
 * Binds one row of the adapter_kiosk_goods_mng_list layout, giving typed access to the goods image
 * group, the name, price and unit text views and the delete and modify buttons. inflate creates
 * the view tree and calls bind, and bind can also be called alone on an existing root. bind
 * resolves each child once and stores the LinearLayout root both as rootView and as
 * linkGoodContainer. It throws a NullPointerException that names the first child it cannot find.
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

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.GoodsImageViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class AdapterKioskGoodsMngListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayappButton deleteBtn;

  @NonNull
  public final GoodsImageViewGroup goodsImgVg;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * Refers to the root itself, so it is always present once bind succeeds.
   */
  @NonNull
  public final LinearLayout linkGoodContainer;

  @NonNull
  public final PayappButton modifyBtn;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView unitTv;

  private AdapterKioskGoodsMngListBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton deleteBtn, @NonNull GoodsImageViewGroup goodsImgVg,
      @NonNull TextView goodsNameTv, @NonNull LinearLayout linkGoodContainer,
      @NonNull PayappButton modifyBtn, @NonNull TextView priceTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.goodsImgVg = goodsImgVg;
    this.goodsNameTv = goodsNameTv;
    this.linkGoodContainer = linkGoodContainer;
    this.modifyBtn = modifyBtn;
    this.priceTv = priceTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static AdapterKioskGoodsMngListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; with attachToParent true the root is added through addView
   * before the children are bound.
   */
  @NonNull
  public static AdapterKioskGoodsMngListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_kiosk_goods_mng_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKioskGoodsMngListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Six lookups run in declaration order and the first null ends the block; with goodsNameTv and
    // unitTv both missing, only goodsNameTv is reported, because the block stops before unitTv is
    // searched.
    missingId: {
      id = R.id.deleteBtn;
      PayappButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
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

      // The root is reused here instead of searched, so id keeps R.id.goodsNameTv and this step
      // cannot end the block.
      LinearLayout linkGoodContainer = (LinearLayout) rootView;

      id = R.id.modifyBtn;
      PayappButton modifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyBtn == null) {
        break missingId;
      }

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

      // The root is cast again for rootView, which yields the same object as linkGoodContainer.
      return new AdapterKioskGoodsMngListBinding((LinearLayout) rootView, deleteBtn, goodsImgVg,
          goodsNameTv, linkGoodContainer, modifyBtn, priceTv, unitTv);
    }
    // The resource name of the failed id goes into the exception text, which helps match the error
    // to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
