/*
 * Binds the fragment_time_payment_list layout, exposing an included list layout as a nested
 * LayoutListViewBinding plus a TapButtonViewGroup. inflate creates the tree and defers to bind.
 * bind resolves the two ids in order and throws a NullPointerException naming the first one
 * absent.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

public final class FragmentTimePaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the included layout's views are reached through this object rather than
   * directly on this class.
   */
  @NonNull
  public final LayoutListViewBinding layoutListView;

  @NonNull
  public final TapButtonViewGroup tapButtonViewGroup;

  private FragmentTimePaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListViewBinding layoutListView,
      @NonNull TapButtonViewGroup tapButtonViewGroup) {
    this.rootView = rootView;
    this.layoutListView = layoutListView;
    this.tapButtonViewGroup = tapButtonViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePaymentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_list_view;
      View layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }
      // The include is bound before tapButtonViewGroup is looked up, so if
      // LayoutListViewBinding.bind throws, that error surfaces first.
      LayoutListViewBinding binding_layoutListView = LayoutListViewBinding.bind(layoutListView);

      id = R.id.tapButtonViewGroup;
      TapButtonViewGroup tapButtonViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tapButtonViewGroup == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentTimePaymentListBinding((LinearLayout) rootView, binding_layoutListView,
          tapButtonViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
