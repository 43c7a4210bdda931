/*
 * Turns the view_group_bottom_tap_menu_btn layout into a typed holder for its LinearLayout root,
 * an ImageView and a TextView. The inflate overloads create the tree and defer to bind, which
 * requires both children and throws a NullPointerException naming the first one it cannot find.
 * Each call returns a new holder; nothing is cached.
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

public final class ViewGroupBottomTapMenuBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTv;

  private ViewGroupBottomTapMenuBtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupBottomTapMenuBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupBottomTapMenuBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_bottom_tap_menu_btn, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the root is added after the
      // parent's existing children, with the layout params from inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupBottomTapMenuBtnBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // If imageView is missing, the search stops at once and titleTv is not looked up, so only
    // imageView appears in the message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewGroupBottomTapMenuBtnBinding((LinearLayout) rootView, imageView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
