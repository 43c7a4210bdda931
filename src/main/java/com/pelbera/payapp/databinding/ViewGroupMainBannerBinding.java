/*
 * Binds a layout rooted at a LinearLayout to two children, a LinearLayout and a JWAutoPager. The
 * inflate overloads build the tree and call bind, which resolves both children by ID. If one is
 * absent, bind fails with a NullPointerException that names the first one missing.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.CustomObj.AutoPager.JWAutoPager;

public final class ViewGroupMainBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerIndicatorLl;

  @NonNull
  public final JWAutoPager jwAutoPager;

  private ViewGroupMainBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerIndicatorLl, @NonNull JWAutoPager jwAutoPager) {
    this.rootView = rootView;
    this.bannerIndicatorLl = bannerIndicatorLl;
    this.jwAutoPager = jwAutoPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_group_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupMainBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the child that failed. For example,
    // with bannerIndicatorLl present but jwAutoPager absent, the message ends in id/jwAutoPager.
    missingId: {
      id = R.id.bannerIndicatorLl;
      LinearLayout bannerIndicatorLl = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorLl == null) {
        break missingId;
      }

      id = R.id.jwAutoPager;
      JWAutoPager jwAutoPager = ViewBindings.findChildViewById(rootView, id);
      if (jwAutoPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ViewGroupMainBannerBinding((LinearLayout) rootView, bannerIndicatorLl,
          jwAutoPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
