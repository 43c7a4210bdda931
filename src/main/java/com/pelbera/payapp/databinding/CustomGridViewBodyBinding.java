/*
 * Binds custom_grid_view_body, a LinearLayout root holding one text view found by ID. inflate
 * creates the view, optionally attaches it, and calls bind, which throws if the text view is
 * absent.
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

public final class CustomGridViewBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTv;

  private CustomGridViewBodyBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGridViewBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGridViewBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_grid_view_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGridViewBodyBinding bind(@NonNull View rootView) {
    // Only one lookup, so the throw sits inline instead of behind a labelled block.
    int id = R.id.bodyTv;
    TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
    if (bodyTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast only after the lookup, so a root that is not a LinearLayout but does
    // contain bodyTv fails here with ClassCastException.
    return new CustomGridViewBodyBinding((LinearLayout) rootView, bodyTv);
  }
}
