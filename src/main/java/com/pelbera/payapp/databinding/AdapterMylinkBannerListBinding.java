/*
 * Binds the adapter_mylink_banner_list layout to typed fields: one ImageView found by id, and the
 * LinearLayout root, which is exposed both as the root and as bannerLl. Both inflate overloads
 * build the view tree and hand its root to bind. bind throws a NullPointerException naming
 * bannerIv when that child is absent.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class AdapterMylinkBannerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final LinearLayout bannerLl;

  private AdapterMylinkBannerListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerIv, @NonNull LinearLayout bannerLl) {
    this.rootView = rootView;
    this.bannerIv = bannerIv;
    this.bannerLl = bannerLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMylinkBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMylinkBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. bind must receive the inflated root, not
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.adapter_mylink_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMylinkBannerListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bannerIv;
      ImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      // The root view itself carries the bannerLl id, so it is reused by a cast rather than
      // searched for. A root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout bannerLl = (LinearLayout) rootView;

      return new AdapterMylinkBannerListBinding((LinearLayout) rootView, bannerIv, bannerLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
