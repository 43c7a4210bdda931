/*
 * Binds the activity_kiosk_goods_mng layout: an included list layout and a title bar. inflate
 * creates the view tree and passes it to bind. bind finds both children, wraps the list in
 * LayoutListViewBinding and calls the private constructor. If either child is missing, it throws a
 * NullPointerException naming the id.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

public final class ActivityKioskGoodsMngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included list layout; its children are reached through it.
   */
  @NonNull
  public final LayoutListViewBinding layoutListView;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivityKioskGoodsMngBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListViewBinding layoutListView, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.layoutListView = layoutListView;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKioskGoodsMngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKioskGoodsMngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the new layout root rather than the parent,
    // which bind needs for its lookups.
    View root = inflater.inflate(R.layout.activity_kiosk_goods_mng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKioskGoodsMngBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      // Looked up first. Example: if it is absent, id stays R.id.layout_list_view and titleBarVg
      // is never searched for.
      id = R.id.layout_list_view;
      View layout_list_view = ViewBindings.findChildViewById(rootView, id);
      if (layout_list_view == null) {
        break missingId;
      }
      LayoutListViewBinding binding_layout_list_view = LayoutListViewBinding.bind(layout_list_view);

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other type throws ClassCastException.
      return new ActivityKioskGoodsMngBinding((LinearLayout) rootView, binding_layout_list_view,
          titleBarVg);
    }
    // Resolves whichever id was set last to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
