/*
 * Binds the views of the custom_notification_layout resource to typed fields. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up five descendants by id
 * and creates the binding only when all of them are found. The root must be a LinearLayout, and a
 * missing descendant ends in a NullPointerException naming its resource id.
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

public final class CustomNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentsTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so bind is the only way to create a binding, and every field holds a view found under
   * the same root.
   */
  private CustomNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentsTv, @NonNull TextView goodsNameTv, @NonNull TextView goodsPriceTv,
      @NonNull ImageView statusIv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.contentsTv = contentsTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceTv = goodsPriceTv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent still supplies layout parameters for the root.
    // The explicit addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.contentsTv;
      TextView contentsTv = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order: if goodsNameTv and statusTv are both absent, only
      // goodsNameTv is named in the exception.
      if (contentsTv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goodsPriceTv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all five
      // views were found.
      return new CustomNotificationLayoutBinding((LinearLayout) rootView, contentsTv, goodsNameTv,
          goodsPriceTv, statusIv, statusTv);
    }
    // getResourceName returns the "package:type/entry" form, e.g. "com.pelbera.payapp:id/statusTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
