/*
 * Binds R.layout.fragment_remote_payment_global, a LinearLayout root holding eleven looked-up
 * views: a CustomListView and its LinearLayout area, a CommonPaymentDataViewGroup, an
 * EditTextViewGroup, a PayappButton, a RelativeLayout and a LinearLayout, an ImageView and three
 * TextViews. inflate builds the tree and hands the root to bind, which finds each view by id in
 * alphabetical field order and passes them all to the private constructor. None of these children
 * is an embedded layout, so each field is the view itself rather than a nested binding. Because
 * the constructor is private, bind is the only way to obtain an instance.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonPaymentDataViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.common.Component.CustomListView;

public final class FragmentRemotePaymentGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is public final and marked non-null; bind upholds that by refusing to
   * construct the binding while any lookup returns null.
   */
  @NonNull
  public final CustomListView clvGoodList;

  @NonNull
  public final CommonPaymentDataViewGroup commonPaymentDataVg;

  @NonNull
  public final RelativeLayout guideRl;

  @NonNull
  public final ImageView ivWon;

  @NonNull
  public final EditTextViewGroup messageVg;

  @NonNull
  public final PayappButton reqPaymentBtn;

  @NonNull
  public final LinearLayout rlGoodListArea;

  @NonNull
  public final LinearLayout showGuideLl;

  @NonNull
  public final TextView tvLastWon;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalWon;

  private FragmentRemotePaymentGlobalBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView clvGoodList, @NonNull CommonPaymentDataViewGroup commonPaymentDataVg,
      @NonNull RelativeLayout guideRl, @NonNull ImageView ivWon,
      @NonNull EditTextViewGroup messageVg, @NonNull PayappButton reqPaymentBtn,
      @NonNull LinearLayout rlGoodListArea, @NonNull LinearLayout showGuideLl,
      @NonNull TextView tvLastWon, @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalWon) {
    this.rootView = rootView;
    this.clvGoodList = clvGoodList;
    this.commonPaymentDataVg = commonPaymentDataVg;
    this.guideRl = guideRl;
    this.ivWon = ivWon;
    this.messageVg = messageVg;
    this.reqPaymentBtn = reqPaymentBtn;
    this.rlGoodListArea = rlGoodListArea;
    this.showGuideLl = showGuideLl;
    this.tvLastWon = tvLastWon;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalWon = tvTotalWon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemotePaymentGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with a null parent, layout params declared on the root element
    // are not applied from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemotePaymentGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes it return the layout's own root rather than the parent, so bind always receives that
    // root.
    View root = inflater.inflate(R.layout.fragment_remote_payment_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemotePaymentGlobalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Each step sets id before searching, so when a lookup fails the block is left with id naming
    // exactly that view; if only tv_total_price is absent, the nine earlier lookups succeed, the
    // error names tv_total_price and tv_total_won is never checked.
    missingId: {
      id = R.id.clv_good_list;
      CustomListView clvGoodList = ViewBindings.findChildViewById(rootView, id);
      if (clvGoodList == null) {
        break missingId;
      }

      id = R.id.commonPaymentDataVg;
      CommonPaymentDataViewGroup commonPaymentDataVg = ViewBindings.findChildViewById(rootView, id);
      if (commonPaymentDataVg == null) {
        break missingId;
      }

      id = R.id.guideRl;
      RelativeLayout guideRl = ViewBindings.findChildViewById(rootView, id);
      if (guideRl == null) {
        break missingId;
      }

      id = R.id.iv_won;
      ImageView ivWon = ViewBindings.findChildViewById(rootView, id);
      if (ivWon == null) {
        break missingId;
      }

      id = R.id.messageVg;
      EditTextViewGroup messageVg = ViewBindings.findChildViewById(rootView, id);
      if (messageVg == null) {
        break missingId;
      }

      id = R.id.reqPaymentBtn;
      PayappButton reqPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (reqPaymentBtn == null) {
        break missingId;
      }

      id = R.id.rl_good_list_area;
      LinearLayout rlGoodListArea = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodListArea == null) {
        break missingId;
      }

      id = R.id.showGuideLl;
      LinearLayout showGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (showGuideLl == null) {
        break missingId;
      }

      id = R.id.tv_last_won;
      TextView tvLastWon = ViewBindings.findChildViewById(rootView, id);
      if (tvLastWon == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_won;
      TextView tvTotalWon = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast assumes the root element is a
      // LinearLayout.
      return new FragmentRemotePaymentGlobalBinding((LinearLayout) rootView, clvGoodList,
          commonPaymentDataVg, guideRl, ivWon, messageVg, reqPaymentBtn, rlGoodListArea,
          showGuideLl, tvLastWon, tvTotalPrice, tvTotalWon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
