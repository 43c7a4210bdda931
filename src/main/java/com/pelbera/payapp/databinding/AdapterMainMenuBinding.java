/*
 * Binds one adapter_main_menu item, an image view and a title text view inside a LinearLayout root
 * that is also exposed as containerLl. inflate creates the view tree and passes the root to bind.
 * bind finds both children once and throws a NullPointerException naming any child that is
 * missing.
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

public final class AdapterMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by searching.
   */
  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTv;

  private AdapterMainMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLl,
      @NonNull ImageView imageView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.imageView = imageView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params but not attached; addView attaches it when
   * attachToParent is true.
   */
  @NonNull
  public static AdapterMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainMenuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // containerLl is set first, before id is assigned, which is allowed because no break can occur
    // until id has been set for imageView.
    missingId: {
      LinearLayout containerLl = (LinearLayout) rootView;

      // imageView is checked before titleTv, so when both are absent the reported id is imageView.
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

      // rootView and containerLl hold the same LinearLayout.
      return new AdapterMainMenuBinding((LinearLayout) rootView, containerLl, imageView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
