/*
 * Binds the custom_tap_button layout. inflate builds the view tree, and bind collects the title
 * text view and the underline view beneath the root. The root itself serves as clickLl, so
 * rootView and clickLl refer to one LinearLayout object.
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

public final class CustomTapButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View underLineOn;

  private CustomTapButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickLl,
      @NonNull TextView titleTv, @NonNull View underLineOn) {
    this.rootView = rootView;
    this.clickLl = clickLl;
    this.titleTv = titleTv;
    this.underLineOn = underLineOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTapButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTapButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. It is added to explicitly when
    // attachToParent is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.custom_tap_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTapButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // instead of the missing-view message.
      LinearLayout clickLl = (LinearLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.underLineOn;
      // Typed as a plain View, so a view of any class carrying this id is accepted.
      View underLineOn = ViewBindings.findChildViewById(rootView, id);
      if (underLineOn == null) {
        break missingId;
      }

      return new CustomTapButtonBinding((LinearLayout) rootView, clickLl, titleTv, underLineOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
