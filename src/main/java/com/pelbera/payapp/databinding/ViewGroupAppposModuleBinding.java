/*
 * Turns the view_group_apppos_module layout into a typed holder for its LinearLayout root, one
 * ImageView and two TextView children. inflate builds the tree without attaching it, optionally
 * adds it to the given parent, then calls bind. bind looks up appposLinkIv, readerLinkTv and
 * readerRegistTv in that order and constructs the holder only if all three exist. A missing child
 * ends binding with a NullPointerException naming its id.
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

public final class ViewGroupAppposModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appposLinkIv;

  @NonNull
  public final TextView readerLinkTv;

  @NonNull
  public final TextView readerRegistTv;

  private ViewGroupAppposModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appposLinkIv, @NonNull TextView readerLinkTv,
      @NonNull TextView readerRegistTv) {
    this.rootView = rootView;
    this.appposLinkIv = appposLinkIv;
    this.readerLinkTv = readerLinkTv;
    this.readerRegistTv = readerRegistTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupAppposModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupAppposModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attachToRoot false
    // keeps the return value the layout's own root.
    View root = inflater.inflate(R.layout.view_group_apppos_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupAppposModuleBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // Example: a tree holding appposLinkIv but not readerLinkTv breaks at the second check with id
    // set to R.id.readerLinkTv, and readerRegistTv is never looked up.
    missingId: {
      id = R.id.appposLinkIv;
      ImageView appposLinkIv = ViewBindings.findChildViewById(rootView, id);
      if (appposLinkIv == null) {
        break missingId;
      }

      id = R.id.readerLinkTv;
      TextView readerLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (readerLinkTv == null) {
        break missingId;
      }

      id = R.id.readerRegistTv;
      TextView readerRegistTv = ViewBindings.findChildViewById(rootView, id);
      if (readerRegistTv == null) {
        break missingId;
      }

      return new ViewGroupAppposModuleBinding((LinearLayout) rootView, appposLinkIv, readerLinkTv,
          readerRegistTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
