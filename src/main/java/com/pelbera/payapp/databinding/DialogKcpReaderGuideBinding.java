/*
 * Wraps the dialog_kcp_reader_guide layout, whose binding exposes only its LinearLayout root and
 * no child views. The inflate methods build the layout, and bind checks the root and casts it.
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

public final class DialogKcpReaderGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogKcpReaderGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKcpReaderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKcpReaderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so the returned view is always this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_kcp_reader_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKcpReaderGuideBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only thing that rejects a null
    // root, and it throws NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new DialogKcpReaderGuideBinding((LinearLayout) rootView);
  }
}
