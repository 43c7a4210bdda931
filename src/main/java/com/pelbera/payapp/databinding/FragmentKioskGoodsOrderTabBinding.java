/*
 * Binds the fragment_kiosk_goods_order_tab layout. Its six required views are a
 * MiniTapButtonViewGroup, a FrameLayout and an ImageView pair, a TextView, a GridView and a
 * NoDataViewGroup. inflate builds the tree, and bind looks these up under the root in field order.
 * The first missing id ends the lookups and is named in a NullPointerException. Otherwise the
 * private constructor stores all six non-null together with the LinearLayout root.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.MiniTapButtonViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.NoDataViewGroup;

public final class FragmentKioskGoodsOrderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MiniTapButtonViewGroup categoryTapVg;

  /**
   * changeListModeFl and changeListModeIv have distinct ids and are both required, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final FrameLayout changeListModeFl;

  @NonNull
  public final ImageView changeListModeIv;

  @NonNull
  public final TextView goodsTotalCountTv;

  @NonNull
  public final GridView gridView;

  /**
   * The no-data view is bound directly as a NoDataViewGroup from id layout_no_data, not through a
   * nested binding class as the included list layouts in the other fragments are.
   */
  @NonNull
  public final NoDataViewGroup layoutNoData;

  private FragmentKioskGoodsOrderTabBinding(@NonNull LinearLayout rootView,
      @NonNull MiniTapButtonViewGroup categoryTapVg, @NonNull FrameLayout changeListModeFl,
      @NonNull ImageView changeListModeIv, @NonNull TextView goodsTotalCountTv,
      @NonNull GridView gridView, @NonNull NoDataViewGroup layoutNoData) {
    this.rootView = rootView;
    this.categoryTapVg = categoryTapVg;
    this.changeListModeFl = changeListModeFl;
    this.changeListModeIv = changeListModeIv;
    this.goodsTotalCountTv = goodsTotalCountTv;
    this.gridView = gridView;
    this.layoutNoData = layoutNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKioskGoodsOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKioskGoodsOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, since attaching is forced off. The
    // addView below does the attach, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kiosk_goods_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKioskGoodsOrderTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.categoryTapVg;
      MiniTapButtonViewGroup categoryTapVg = ViewBindings.findChildViewById(rootView, id);
      if (categoryTapVg == null) {
        break missingId;
      }

      id = R.id.changeListModeFl;
      FrameLayout changeListModeFl = ViewBindings.findChildViewById(rootView, id);
      if (changeListModeFl == null) {
        break missingId;
      }

      id = R.id.changeListModeIv;
      ImageView changeListModeIv = ViewBindings.findChildViewById(rootView, id);
      if (changeListModeIv == null) {
        break missingId;
      }

      id = R.id.goodsTotalCountTv;
      TextView goodsTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTotalCountTv == null) {
        break missingId;
      }

      id = R.id.gridView;
      // The generic lookup result is cast to GridView at assignment. A view of another class under
      // this id throws ClassCastException instead of being reported missing.
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      NoDataViewGroup layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new FragmentKioskGoodsOrderTabBinding((LinearLayout) rootView, categoryTapVg,
          changeListModeFl, changeListModeIv, goodsTotalCountTv, gridView, layoutNoData);
    }
    // Example: with categoryTapVg, both changeListMode views and goodsTotalCountTv found but
    // gridView absent, id holds R.id.gridView. The message names it, and layout_no_data is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
