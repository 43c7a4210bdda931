/*
 * Wraps the inflated fragment_cash_reciept_list layout, which has a single required child: an
 * included list layout exposed through its own binding. Either inflate overload funnels into bind,
 * so every instance comes from one successful lookup plus the LinearLayout root.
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

public final class FragmentCashRecieptListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListViewBinding layoutListView;

  private FragmentCashRecieptListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListViewBinding layoutListView) {
    this.rootView = rootView;
    this.layoutListView = layoutListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashRecieptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashRecieptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off during inflation, with the parent used only for layout params. The
    // following addView does the attach and so needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_cash_reciept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashRecieptListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_list_view;
      View layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }
      // The found View is passed to LayoutListViewBinding.bind, and callers reach the nested
      // layout's children through layoutListView.
      LayoutListViewBinding binding_layoutListView = LayoutListViewBinding.bind(layoutListView);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCashRecieptListBinding((LinearLayout) rootView, binding_layoutListView);
    }
    // This line runs only after a break, so id is the failed lookup, named here for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
