/*
 * Binds one adapter_list_dialog entry and exposes a LinearLayout and a value text view under the
 * LinearLayout root. inflate hands the inflated root to bind, which looks up both children once
 * and fails with a NullPointerException that names whichever child is missing.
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

public final class AdapterListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView valueTv;

  private AdapterListDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation; the root is attached separately and
   * only when attachToParent is true.
   */
  @NonNull
  public static AdapterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // llBtn is checked before valueTv, so when both are absent the message names llBtn.
    missingId: {
      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new AdapterListDialogBinding((LinearLayout) rootView, llBtn, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
