/*
 * Binds the layout_no_data view tree: a LinearLayout root with an ImageView, a PayappButton and a
 * TextView, plus the root again as rlNoData. It is built either by its own inflate methods or by
 * LayoutListViewBinding, which passes the root of an included copy of this layout to bind. bind
 * checks the three children in a fixed order and throws on the first one it cannot find.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final PayappButton paBtn;

  @NonNull
  public final LinearLayout rlNoData;

  @NonNull
  public final TextView titleTv;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull PayappButton paBtn, @NonNull LinearLayout rlNoData, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.paBtn = paBtn;
    this.rlNoData = rlNoData;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return this layout's root; attaching happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing iv_no_data ends the block at once, so the PayappButton and title lookups are
    // skipped and the message names iv_no_data.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.paBtn;
      PayappButton paBtn = ViewBindings.findChildViewById(rootView, id);
      if (paBtn == null) {
        break missingId;
      }

      // rlNoData is the root itself, so it is cast rather than searched for and cannot be missing.
      LinearLayout rlNoData = (LinearLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutNoDataBinding((LinearLayout) rootView, ivNoData, paBtn, rlNoData, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
