/*
 * Binds the adapter_pay_month layout to typed fields: a LinearLayout root and five TextViews found
 * by id. Both inflate overloads funnel into bind. bind checks the children in declaration order
 * and builds the binding through the private constructor only when every one of them was found. A
 * child that cannot be found raises a NullPointerException naming that child's resource.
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

public final class AdapterPayMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView totalgunTv;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final TextView wonTv;

  private AdapterPayMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTv,
      @NonNull TextView totalPriceTv, @NonNull TextView totalgunTv, @NonNull TextView weekTv,
      @NonNull TextView wonTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.totalPriceTv = totalPriceTv;
    this.totalgunTv = totalgunTv;
    this.weekTv = weekTv;
    this.wonTv = wonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, so bind receives the inflated root itself.
    // Passing true for attachToParent with a null parent cannot be handled.
    View root = inflater.inflate(R.layout.adapter_pay_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayMonthBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // All five children are TextViews, checked in the order dayTv, totalPriceTv, totalgunTv,
    // weekTv, wonTv. The constructor runs only after the last check passes.
    missingId: {
      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.totalgunTv;
      TextView totalgunTv = ViewBindings.findChildViewById(rootView, id);
      if (totalgunTv == null) {
        break missingId;
      }

      id = R.id.weekTv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.wonTv;
      TextView wonTv = ViewBindings.findChildViewById(rootView, id);
      if (wonTv == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root of another type surfaces as a
      // ClassCastException only once every child was found.
      return new AdapterPayMonthBinding((LinearLayout) rootView, dayTv, totalPriceTv, totalgunTv,
          weekTv, wonTv);
    }
    // For example, with dayTv and totalPriceTv found but totalgunTv missing, id holds
    // R.id.totalgunTv and the message names totalgunTv; weekTv and wonTv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
