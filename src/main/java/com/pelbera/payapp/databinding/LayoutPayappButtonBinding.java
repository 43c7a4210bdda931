/*
 * Binds the layout_payapp_button view tree: a LinearLayout root containing the ImageView baseImg
 * and the TextView baseTv. Callers inflate it or pass an existing tree to bind, which finds both
 * children and builds the binding only when both exist.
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

public final class LayoutPayappButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseImg;

  @NonNull
  public final TextView baseTv;

  private LayoutPayappButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView baseImg,
      @NonNull TextView baseTv) {
    this.rootView = rootView;
    this.baseImg = baseImg;
    this.baseTv = baseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayappButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the tree returned is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayappButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Told not to attach, the inflater returns the layout root; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payapp_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayappButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If baseImg is missing, the block exits at once and baseTv is never searched.
    missingId: {
      id = R.id.baseImg;
      ImageView baseImg = ViewBindings.findChildViewById(rootView, id);
      if (baseImg == null) {
        break missingId;
      }

      id = R.id.baseTv;
      TextView baseTv = ViewBindings.findChildViewById(rootView, id);
      if (baseTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPayappButtonBinding((LinearLayout) rootView, baseImg, baseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when both children are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
