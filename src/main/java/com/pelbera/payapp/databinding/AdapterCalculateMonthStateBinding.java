/*
 * Holds typed references to the dataLl, dayOfWeekTv and dayTv views of the
 * adapter_calculate_month_state layout, so callers look each view up only once. Both inflate
 * overloads create the view tree and end in bind, and a caller that already has an inflated view
 * can call bind directly. bind resolves all three views before it builds the binding, so a
 * constructed instance never holds a null field.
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

public final class AdapterCalculateMonthStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final TextView dayOfWeekTv;

  @NonNull
  public final TextView dayTv;

  private AdapterCalculateMonthStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLl, @NonNull TextView dayOfWeekTv, @NonNull TextView dayTv) {
    this.rootView = rootView;
    this.dataLl = dataLl;
    this.dayOfWeekTv = dayOfWeekTv;
    this.dayTv = dayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalculateMonthStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's size
    // attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalculateMonthStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but a non-null parent lets the parent supply
    // LayoutParams, while attaching is left to the explicit addView below. Passing attachToParent
    // true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.adapter_calculate_month_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalculateMonthStateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.dataLl;
      LinearLayout dataLl = ViewBindings.findChildViewById(rootView, id);
      if (dataLl == null) {
        break missingId;
      }

      id = R.id.dayOfWeekTv;
      TextView dayOfWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekTv == null) {
        break missingId;
      }

      id = R.id.dayTv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterCalculateMonthStateBinding((LinearLayout) rootView, dataLl, dayOfWeekTv,
          dayTv);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // dayTv is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
