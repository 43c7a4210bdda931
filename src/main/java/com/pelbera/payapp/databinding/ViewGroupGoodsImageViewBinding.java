/*
 * Binds a layout whose root is a LinearLayout to typed references for its ImageView and
 * ProgressBar. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each child by ID, stops at the first one absent and throws a NullPointerException naming it.
 * Otherwise it returns a binding that holds the root and both children.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class ViewGroupGoodsImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loadingPb;

  private ViewGroupGoodsImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ProgressBar loadingPb) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.loadingPb = loadingPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupGoodsImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupGoodsImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so the root gets layout params from it. Attaching is a
    // separate step below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_group_goods_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupGoodsImageViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed.
    // For example, when the ImageView is found but the ProgressBar is not, id is R.id.loadingPb.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ViewGroupGoodsImageViewBinding((LinearLayout) rootView, imageView, loadingPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
