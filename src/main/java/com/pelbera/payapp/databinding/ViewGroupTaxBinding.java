/*
 * Binds the tax choice row: a title TextView and a star TextView, the two RadioButtons taxRb and
 * freeTaxRb, a spacer weightView, and an underline wrapped in ViewLineMiddleBinding. inflate
 * builds R.layout.view_group_tax and passes its root to bind. bind looks up each child by id and
 * returns a fully set instance, or throws NullPointerException naming the first id it could not
 * find.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class ViewGroupTaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the underline's own views are reached through
   * ViewLineMiddleBinding.
   */
  @NonNull
  public final ViewLineMiddleBinding allUnderlineView;

  @NonNull
  public final RadioButton freeTaxRb;

  @NonNull
  public final TextView starTv;

  @NonNull
  public final RadioButton taxRb;

  @NonNull
  public final TextView titleTv;

  /**
   * Held as a plain View, since the layout needs nothing narrower for it here.
   */
  @NonNull
  public final View weightView;

  private ViewGroupTaxBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLineMiddleBinding allUnderlineView, @NonNull RadioButton freeTaxRb,
      @NonNull TextView starTv, @NonNull RadioButton taxRb, @NonNull TextView titleTv,
      @NonNull View weightView) {
    this.rootView = rootView;
    this.allUnderlineView = allUnderlineView;
    this.freeTaxRb = freeTaxRb;
    this.starTv = starTv;
    this.taxRb = taxRb;
    this.titleTv = titleTv;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false in the inflater call so that root is the layout root; with attachToParent
   * true, parent must not be null or addView throws.
   */
  @NonNull
  public static ViewGroupTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * allUnderlineView is checked first, so a missing underline is reported even when a radio button
   * is also missing. After it come freeTaxRb, starTv, taxRb, titleTv and weightView.
   */
  @NonNull
  public static ViewGroupTaxBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.allUnderlineView;
      View allUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (allUnderlineView == null) {
        break missingId;
      }
      // The found underline view is passed to ViewLineMiddleBinding.bind to build the nested
      // binding before the remaining lookups run.
      ViewLineMiddleBinding binding_allUnderlineView = ViewLineMiddleBinding.bind(allUnderlineView);

      id = R.id.freeTaxRb;
      RadioButton freeTaxRb = ViewBindings.findChildViewById(rootView, id);
      if (freeTaxRb == null) {
        break missingId;
      }

      id = R.id.starTv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.taxRb;
      RadioButton taxRb = ViewBindings.findChildViewById(rootView, id);
      if (taxRb == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.weightView;
      View weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all six lookups have
      // passed.
      return new ViewGroupTaxBinding((LinearLayout) rootView, binding_allUnderlineView, freeTaxRb,
          starTv, taxRb, titleTv, weightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
