/*
 * Wraps the inflated fragment_calculate_history layout, whose one required child is an included
 * list layout. Both inflate overloads end in bind, so every instance has passed the same lookup
 * and holds the LinearLayout root plus that child's own binding.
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

public final class FragmentCalculateHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListViewBinding layoutListView;

  private FragmentCalculateHistoryBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCalculateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, with attaching forced off here.
    // The explicit addView below does the attach, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calculate_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculateHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_list_view;
      View layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to LayoutListViewBinding.bind,
      // whose result callers reach as layoutListView.
      LayoutListViewBinding binding_layoutListView = LayoutListViewBinding.bind(layoutListView);

      // The root is cast to LinearLayout, so bind needs a view whose top element is a LinearLayout
      // or it throws ClassCastException here.
      return new FragmentCalculateHistoryBinding((LinearLayout) rootView, binding_layoutListView);
    }
    // Only a break reaches this line, so id holds the lookup that failed and getResourceName turns
    // it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
