/*
 * Binds the adapter_goods_list layout to typed fields, including a custom GoodsImageViewGroup. The
 * inflate overloads create the view tree and pass it to bind. bind looks up six descendant views
 * in a fixed order, takes linkGoodContainer directly from the root, and builds the binding only
 * when every lookup has succeeded. A missing view ends the lookups at once and raises a
 * NullPointerException with that view's resource name.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.GoodsImageViewGroup;

public final class AdapterGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final LinearLayout checkLl;

  @NonNull
  public final GoodsImageViewGroup goodsImgVg;

  @NonNull
  public final TextView goodsNameTv;

  /**
   * The same object as rootView, assigned in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout linkGoodContainer;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView unitTv;

  private AdapterGoodsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIv,
      @NonNull LinearLayout checkLl, @NonNull GoodsImageViewGroup goodsImgVg,
      @NonNull TextView goodsNameTv, @NonNull LinearLayout linkGoodContainer,
      @NonNull TextView priceTv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.checkLl = checkLl;
    this.goodsImgVg = goodsImgVg;
    this.goodsNameTv = goodsNameTv;
    this.linkGoodContainer = linkGoodContainer;
    this.priceTv = priceTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its LayoutParams; attaching is a separate step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first view that could not be
    // found.
    missingId: {
      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.checkLl;
      LinearLayout checkLl = ViewBindings.findChildViewById(rootView, id);
      if (checkLl == null) {
        break missingId;
      }

      id = R.id.goodsImgVg;
      // The lookup is typed, so a view with this id of a different class fails with
      // ClassCastException at this assignment instead of breaking out.
      GoodsImageViewGroup goodsImgVg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgVg == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      // linkGoodContainer comes from the root by a cast, not by id. id still holds goodsNameTv's
      // id here, but no break follows, and the next lookup overwrites it before any error can be
      // raised.
      LinearLayout linkGoodContainer = (LinearLayout) rootView;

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

      return new AdapterGoodsListBinding((LinearLayout) rootView, checkIv, checkLl, goodsImgVg,
          goodsNameTv, linkGoodContainer, priceTv, unitTv);
    }
    // Only a break reaches this line. For example, if checkIv and checkLl are found but goodsImgVg
    // is not, the message names goodsImgVg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
