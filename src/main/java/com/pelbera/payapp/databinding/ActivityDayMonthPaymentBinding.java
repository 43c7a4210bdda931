/*
 * Gives callers ready references to the views of the activity_day_month_payment layout, so they
 * avoid repeated id lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id, wraps the included list layout in its own
 * LayoutListViewBinding, and then calls the private constructor. If a child is missing,
 * construction stops with a NullPointerException that names its id, so every public field of a
 * returned instance is set. The root must be a LinearLayout, and getRoot returns that same object.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CalendarControllerViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

public final class ActivityDayMonthPaymentBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns this reference
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarControllerViewGroup calendarVg;

  /**
   * Held as a nested binding rather than a plain view, so the children of the included list layout
   * are reached through this object.
   */
  @NonNull
  public final LayoutListViewBinding layoutListView;

  @NonNull
  public final TapButtonViewGroup searchTapViewGroup;

  @NonNull
  public final CommonTitleBar titleBarVg;

  @NonNull
  public final TextView totlaPaymentCntTv;

  @NonNull
  public final TextView totlaPaymentPriceTv;

  @NonNull
  public final ImageView won1Iv;

  @NonNull
  public final ImageView won2Iv;

  @NonNull
  public final TextView wonTv;

  /**
   * Private, so instances come only from bind, which has already confirmed each argument was
   * found.
   */
  private ActivityDayMonthPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarControllerViewGroup calendarVg,
      @NonNull LayoutListViewBinding layoutListView,
      @NonNull TapButtonViewGroup searchTapViewGroup, @NonNull CommonTitleBar titleBarVg,
      @NonNull TextView totlaPaymentCntTv, @NonNull TextView totlaPaymentPriceTv,
      @NonNull ImageView won1Iv, @NonNull ImageView won2Iv, @NonNull TextView wonTv) {
    this.rootView = rootView;
    this.calendarVg = calendarVg;
    this.layoutListView = layoutListView;
    this.searchTapViewGroup = searchTapViewGroup;
    this.titleBarVg = titleBarVg;
    this.totlaPaymentCntTv = totlaPaymentCntTv;
    this.totlaPaymentPriceTv = totlaPaymentPriceTv;
    this.won1Iv = won1Iv;
    this.won2Iv = won2Iv;
    this.wonTv = wonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityDayMonthPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayMonthPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // happens below under the caller's flag. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_day_month_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayMonthPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // Labelled block: each break skips the constructor call and jumps past the closing brace to
    // the error code, with id left at the value set just before the failed lookup.
    missingId: {
      id = R.id.calendarVg;
      CalendarControllerViewGroup calendarVg = ViewBindings.findChildViewById(rootView, id);
      if (calendarVg == null) {
        break missingId;
      }

      id = R.id.layout_list_view;
      View layout_list_view = ViewBindings.findChildViewById(rootView, id);
      if (layout_list_view == null) {
        break missingId;
      }
      // Example: if layout_list_view is found, it is wrapped here before searchTapViewGroup is
      // looked up. If it were absent, id would still be R.id.layout_list_view and the message
      // would name it.
      LayoutListViewBinding binding_layout_list_view = LayoutListViewBinding.bind(layout_list_view);

      id = R.id.searchTapViewGroup;
      TapButtonViewGroup searchTapViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchTapViewGroup == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      id = R.id.totlaPaymentCntTv;
      TextView totlaPaymentCntTv = ViewBindings.findChildViewById(rootView, id);
      if (totlaPaymentCntTv == null) {
        break missingId;
      }

      id = R.id.totlaPaymentPriceTv;
      TextView totlaPaymentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totlaPaymentPriceTv == null) {
        break missingId;
      }

      id = R.id.won1Iv;
      ImageView won1Iv = ViewBindings.findChildViewById(rootView, id);
      if (won1Iv == null) {
        break missingId;
      }

      id = R.id.won2Iv;
      ImageView won2Iv = ViewBindings.findChildViewById(rootView, id);
      if (won2Iv == null) {
        break missingId;
      }

      id = R.id.wonTv;
      TextView wonTv = ViewBindings.findChildViewById(rootView, id);
      if (wonTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityDayMonthPaymentBinding((LinearLayout) rootView, calendarVg,
          binding_layout_list_view, searchTapViewGroup, titleBarVg, totlaPaymentCntTv,
          totlaPaymentPriceTv, won1Iv, won2Iv, wonTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
