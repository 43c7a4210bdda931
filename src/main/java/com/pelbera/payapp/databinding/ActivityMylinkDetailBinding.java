/*
 * Binds the activity_mylink_detail layout, giving typed references to its title bar, buttons,
 * RecyclerView, image group and three DetailContentViewGroup views. Creation follows one path:
 * inflate builds the tree with the inflater's attach flag left false, adds it to the parent when
 * asked, and calls bind. bind resolves each id in field order and only then calls the private
 * constructor. Any absent id ends bind with a NullPointerException naming that id, so an instance
 * never holds a null view.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.GoodsImageViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivityMylinkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final PayappButton closeBtn;

  @NonNull
  public final PayappButton deleteBtn;

  @NonNull
  public final GoodsImageViewGroup goodsImgVg;

  /**
   * bind only finds this view and sets no adapter or layout manager, so the caller must configure
   * it before it can show items.
   */
  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final PayappButton modifyBtn;

  @NonNull
  public final RelativeLayout shopBtn;

  /**
   * Three fields share the class DetailContentViewGroup, so if their ids were swapped in the
   * layout bind would still succeed; only the id tells them apart.
   */
  @NonNull
  public final DetailContentViewGroup shopDetailDG;

  @NonNull
  public final DetailContentViewGroup shopDivDG;

  @NonNull
  public final DetailContentViewGroup storeNameDG;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivityMylinkDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnsLl,
      @NonNull PayappButton closeBtn, @NonNull PayappButton deleteBtn,
      @NonNull GoodsImageViewGroup goodsImgVg, @NonNull RecyclerView goodsRecyclerView,
      @NonNull PayappButton modifyBtn, @NonNull RelativeLayout shopBtn,
      @NonNull DetailContentViewGroup shopDetailDG, @NonNull DetailContentViewGroup shopDivDG,
      @NonNull DetailContentViewGroup storeNameDG, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.closeBtn = closeBtn;
    this.deleteBtn = deleteBtn;
    this.goodsImgVg = goodsImgVg;
    this.goodsRecyclerView = goodsRecyclerView;
    this.modifyBtn = modifyBtn;
    this.shopBtn = shopBtn;
    this.shopDetailDG = shopDetailDG;
    this.shopDivDG = shopDivDG;
    this.storeNameDG = storeNameDG;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMylinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMylinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies layout params but attaching is done by hand, so
    // that root and not parent reaches bind.
    View root = inflater.inflate(R.layout.activity_mylink_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMylinkDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      // closeBtn has the same id name as in the banner list binding. R.id values are shared across
      // layouts, but findChildViewById searches only this root's descendants, so the two layouts
      // do not clash.
      id = R.id.closeBtn;
      PayappButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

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

      id = R.id.goodsRecyclerView;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.modifyBtn;
      PayappButton modifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyBtn == null) {
        break missingId;
      }

      id = R.id.shopBtn;
      RelativeLayout shopBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopBtn == null) {
        break missingId;
      }

      id = R.id.shopDetailDG;
      DetailContentViewGroup shopDetailDG = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailDG == null) {
        break missingId;
      }

      id = R.id.shopDivDG;
      DetailContentViewGroup shopDivDG = ViewBindings.findChildViewById(rootView, id);
      if (shopDivDG == null) {
        break missingId;
      }

      id = R.id.storeNameDG;
      DetailContentViewGroup storeNameDG = ViewBindings.findChildViewById(rootView, id);
      if (storeNameDG == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the order here must match the
      // constructor's parameter list, since several arguments share a type.
      return new ActivityMylinkDetailBinding((LinearLayout) rootView, btnsLl, closeBtn, deleteBtn,
          goodsImgVg, goodsRecyclerView, modifyBtn, shopBtn, shopDetailDG, shopDivDG, storeNameDG,
          titleBarVg);
    }
    // If goodsImgVg is absent, bind stops after finding btnsLl, closeBtn and deleteBtn, and the
    // message ends in id/goodsImgVg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
