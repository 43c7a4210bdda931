/*
 * Wraps the view_group_okcheck_module layout, exposing its LinearLayout root, infoTv and
 * okcheckLinkIv. inflate builds the tree and passes it to bind, which checks infoTv first and
 * okcheckLinkIv second. The first child not found stops binding with a NullPointerException naming
 * its id.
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

public final class ViewGroupOkcheckModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView okcheckLinkIv;

  /**
   * Only bind constructs this, after both children are confirmed non-null.
   */
  private ViewGroupOkcheckModuleBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTv,
      @NonNull ImageView okcheckLinkIv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.okcheckLinkIv = okcheckLinkIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupOkcheckModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupOkcheckModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_okcheck_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupOkcheckModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, the message names infoTv because it is checked first.
      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.okcheckLinkIv;
      ImageView okcheckLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (okcheckLinkIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ViewGroupOkcheckModuleBinding((LinearLayout) rootView, infoTv, okcheckLinkIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
