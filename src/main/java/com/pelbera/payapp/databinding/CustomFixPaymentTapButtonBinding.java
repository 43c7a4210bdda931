/*
 * Binds custom_fix_payment_tap_button, a LinearLayout root with a title text view and an underline
 * view, both found by ID. inflate creates the view, can attach it, and hands it to bind. bind
 * throws on the first child that is missing.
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

public final class CustomFixPaymentTapButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so any kind of widget carrying this ID satisfies bind.
   */
  @NonNull
  public final View underLineOn;

  private CustomFixPaymentTapButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTv, @NonNull View underLineOn) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.underLineOn = underLineOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFixPaymentTapButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFixPaymentTapButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent gives layout params only. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_fix_payment_tap_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFixPaymentTapButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.underLineOn;
      View underLineOn = ViewBindings.findChildViewById(rootView, id);
      if (underLineOn == null) {
        break missingId;
      }

      return new CustomFixPaymentTapButtonBinding((LinearLayout) rootView, titleTv, underLineOn);
    }
    // Reached only via break. With titleTv checked first, a view missing both children reports
    // "com.pelbera.payapp:id/titleTv".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
