/*
 * Wraps the dialog_loading_popup layout, whose binding holds only its LinearLayout root and no
 * child views. The inflate methods inflate the layout, and bind checks the root for null and casts
 * it.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbera.payapp.R;

public final class DialogLoadingPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogLoadingPopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout's root. Any attaching is done on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingPopupBinding bind(@NonNull View rootView) {
    // Without child lookups, this check is what turns a null root into a NullPointerException that
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new DialogLoadingPopupBinding((LinearLayout) rootView);
  }
}
