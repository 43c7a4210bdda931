/*
 * Binds the adapter_mylink_list layout to typed fields for eight child views and its LinearLayout
 * root, which is also exposed as detailLl. The inflate overloads build the tree and hand the root
 * to bind. bind casts the root first, then looks up the children in a fixed order and constructs
 * the binding only when all of them were found. A child that cannot be found aborts with a
 * NullPointerException naming the first absent id. A root that is not a LinearLayout fails at the
 * cast with a ClassCastException before any child is looked up.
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

public final class AdapterMylinkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final GoodsImageViewGroup goodsImgVg;

  @NonNull
  public final TextView linkCopyTv;

  @NonNull
  public final TextView myLinkUrlTv;

  @NonNull
  public final TextView qrTv;

  @NonNull
  public final TextView regDayTv;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TextView showShopTv;

  private AdapterMylinkListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailLl,
      @NonNull GoodsImageViewGroup goodsImgVg, @NonNull TextView linkCopyTv,
      @NonNull TextView myLinkUrlTv, @NonNull TextView qrTv, @NonNull TextView regDayTv,
      @NonNull LinearLayout selectLl, @NonNull TextView shopNameTv, @NonNull TextView showShopTv) {
    this.rootView = rootView;
    this.detailLl = detailLl;
    this.goodsImgVg = goodsImgVg;
    this.linkCopyTv = linkCopyTv;
    this.myLinkUrlTv = myLinkUrlTv;
    this.qrTv = qrTv;
    this.regDayTv = regDayTv;
    this.selectLl = selectLl;
    this.shopNameTv = shopNameTv;
    this.showShopTv = showShopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMylinkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMylinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent only for its layout parameters, so the result is the
    // layout root that bind expects. Passing true for attachToParent then adds the root by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mylink_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMylinkListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // This cast runs before id is first assigned. The error path still reads a set value,
      // because every break comes after an assignment to id.
      LinearLayout detailLl = (LinearLayout) rootView;

      id = R.id.goodsImgVg;
      // ViewBindings.findChildViewById searches among the root's descendants. Its generic result
      // takes the declared type of the variable it is assigned to.
      GoodsImageViewGroup goodsImgVg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgVg == null) {
        break missingId;
      }

      id = R.id.linkCopyTv;
      TextView linkCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (linkCopyTv == null) {
        break missingId;
      }

      id = R.id.myLinkUrlTv;
      TextView myLinkUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (myLinkUrlTv == null) {
        break missingId;
      }

      id = R.id.qrTv;
      TextView qrTv = ViewBindings.findChildViewById(rootView, id);
      if (qrTv == null) {
        break missingId;
      }

      id = R.id.regDayTv;
      TextView regDayTv = ViewBindings.findChildViewById(rootView, id);
      if (regDayTv == null) {
        break missingId;
      }

      id = R.id.selectLl;
      LinearLayout selectLl = ViewBindings.findChildViewById(rootView, id);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.shopNameTv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.showShopTv;
      TextView showShopTv = ViewBindings.findChildViewById(rootView, id);
      if (showShopTv == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root field and detailLl end up referring to
      // the same view object.
      return new AdapterMylinkListBinding((LinearLayout) rootView, detailLl, goodsImgVg,
          linkCopyTv, myLinkUrlTv, qrTv, regDayTv, selectLl, shopNameTv, showShopTv);
    }
    // With every child found up to regDayTv but selectLl absent, the message ends with a resource
    // name of the form package:id/selectLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
