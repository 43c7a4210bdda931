/*
 * Binds one adapter_main_banner item made of a background image and a banner image inside a
 * RelativeLayout root. The root is exposed a second time as onClickRl. inflate passes the inflated
 * root to bind, which finds both images once and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class AdapterMainBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final ImageView bannerIv;

  /**
   * Same object as rootView, so anything set on it covers the whole item.
   */
  @NonNull
  public final RelativeLayout onClickRl;

  private AdapterMainBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundIv, @NonNull ImageView bannerIv,
      @NonNull RelativeLayout onClickRl) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.bannerIv = bannerIv;
    this.onClickRl = onClickRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params; the root is added to parent through addView when
   * attachToParent is true.
   */
  @NonNull
  public static AdapterMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainBannerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // backgroundIv is looked up before bannerIv, so when both are absent the error names
    // backgroundIv.
    missingId: {
      id = R.id.backgroundIv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.bannerIv;
      ImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      // The root is cast rather than searched, so onClickRl cannot be missing; a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout onClickRl = (RelativeLayout) rootView;

      return new AdapterMainBannerBinding((RelativeLayout) rootView, backgroundIv, bannerIv,
          onClickRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
