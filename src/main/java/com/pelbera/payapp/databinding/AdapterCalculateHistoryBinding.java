/*
 * Wraps an inflated adapter_calculate_history tree in one immutable object. bind looks up child
 * views in a fixed order, but containerLl is not looked up: it is the root view itself. That means
 * one LinearLayout appears as both getRoot() and containerLl. A missing child stops bind with an
 * exception naming it, so an instance never holds a null field.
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

public final class AdapterCalculateHistoryBinding implements ViewBinding {
  /**
   * Same object as containerLl; both come from one cast of bind's argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calculatePrice;

  /**
   * Not a child view. It refers to the root, so changing its visibility, padding or background
   * changes the whole inflated row.
   */
  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView goodNameTv;

  @NonNull
  public final TextView paymentDateTv;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final TextView paymentPriceTv;

  @NonNull
  public final LinearLayout stateBg;

  /**
   * Typed as ImageView, so the layout must declare stateIv on an ImageView or a subclass, or bind
   * throws ClassCastException at that lookup.
   */
  @NonNull
  public final ImageView stateIv;

  private AdapterCalculateHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculatePrice, @NonNull LinearLayout containerLl, @NonNull TextView dateTv,
      @NonNull TextView goodNameTv, @NonNull TextView paymentDateTv,
      @NonNull TextView paymentMethodTv, @NonNull TextView paymentPriceTv,
      @NonNull LinearLayout stateBg, @NonNull ImageView stateIv) {
    this.rootView = rootView;
    this.calculatePrice = calculatePrice;
    this.containerLl = containerLl;
    this.dateTv = dateTv;
    this.goodNameTv = goodNameTv;
    this.paymentDateTv = paymentDateTv;
    this.paymentMethodTv = paymentMethodTv;
    this.paymentPriceTv = paymentPriceTv;
    this.stateBg = stateBg;
    this.stateIv = stateIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalculateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalculateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.adapter_calculate_history, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalculateHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calculatePrice;
      TextView calculatePrice = ViewBindings.findChildViewById(rootView, id);
      if (calculatePrice == null) {
        break missingId;
      }

      // No lookup and no null check. The root is cast directly, so id keeps R.id.calculatePrice
      // here, which matters only if this cast fails. A root that is not a LinearLayout throws
      // ClassCastException here, before the later lookups.
      LinearLayout containerLl = (LinearLayout) rootView;

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.goodNameTv;
      TextView goodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodNameTv == null) {
        break missingId;
      }

      id = R.id.paymentDateTv;
      TextView paymentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodTv;
      TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.paymentPriceTv;
      TextView paymentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceTv == null) {
        break missingId;
      }

      id = R.id.stateBg;
      LinearLayout stateBg = ViewBindings.findChildViewById(rootView, id);
      if (stateBg == null) {
        break missingId;
      }

      id = R.id.stateIv;
      ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as containerLl, so the
      // argument order must match the constructor exactly.
      return new AdapterCalculateHistoryBinding((LinearLayout) rootView, calculatePrice,
          containerLl, dateTv, goodNameTv, paymentDateTv, paymentMethodTv, paymentPriceTv,
          stateBg, stateIv);
    }
    // For example, if stateBg is absent, the lookups through paymentPriceTv pass, id holds
    // R.id.stateBg, and the name resolved here is that resource's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
