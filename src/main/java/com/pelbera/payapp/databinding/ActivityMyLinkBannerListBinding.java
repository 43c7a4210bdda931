/*
 * Binds the activity_my_link_banner_list layout and exposes its close button and list view as
 * typed fields. inflate builds the tree with the inflater's attach flag off, optionally adds it to
 * the parent, and passes the root to bind. bind looks up both ids in order and returns a binding
 * only if both exist; otherwise it throws with the first missing id's resource name.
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
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivityMyLinkBannerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayappButton closeBtn;

  @NonNull
  public final CommonListView listView;

  private ActivityMyLinkBannerListBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton closeBtn, @NonNull CommonListView listView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLinkBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLinkBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_link_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLinkBannerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // closeBtn is checked before listView, so if both are missing the exception names closeBtn.
      id = R.id.closeBtn;
      PayappButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.listView;
      CommonListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. Both fields are app classes, so the layout
      // must declare them with these classes, or the lookup assignments fail with
      // ClassCastException.
      return new ActivityMyLinkBannerListBinding((LinearLayout) rootView, closeBtn, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
