/*
 * Binds the fragment_calculate_month_state layout. inflate builds the view tree, then bind looks
 * up three views under the root in field order: a CalendarControllerViewGroup, an included list
 * layout and a LinearLayout area. The first missing view stops the remaining lookups and is named
 * in a NullPointerException. Otherwise the private constructor stores all three with the root.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CalendarControllerViewGroup;

public final class FragmentCalculateMonthStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarControllerViewGroup calendarVg;

  @NonNull
  public final LayoutListViewBinding layoutListView;

  @NonNull
  public final LinearLayout useDpgArea;

  private FragmentCalculateMonthStateBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarControllerViewGroup calendarVg,
      @NonNull LayoutListViewBinding layoutListView, @NonNull LinearLayout useDpgArea) {
    this.rootView = rootView;
    this.calendarVg = calendarVg;
    this.layoutListView = layoutListView;
    this.useDpgArea = useDpgArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculateMonthStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculateMonthStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent provide layout params without
    // adding root. Attaching happens only through the addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_calculate_month_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculateMonthStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendarVg;
      // findChildViewById is generic, so the result is cast to CalendarControllerViewGroup at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // being reported missing.
      CalendarControllerViewGroup calendarVg = ViewBindings.findChildViewById(rootView, id);
      if (calendarVg == null) {
        break missingId;
      }

      id = R.id.layout_list_view;
      View layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }
      // The included list layout is bound by its own binding class, so callers reach its children
      // through layoutListView rather than directly.
      LayoutListViewBinding binding_layoutListView = LayoutListViewBinding.bind(layoutListView);

      id = R.id.useDpgArea;
      LinearLayout useDpgArea = ViewBindings.findChildViewById(rootView, id);
      if (useDpgArea == null) {
        break missingId;
      }

      return new FragmentCalculateMonthStateBinding((LinearLayout) rootView, calendarVg,
          binding_layoutListView, useDpgArea);
    }
    // Example: if calendarVg is found but layout_list_view is not, id still holds
    // R.id.layout_list_view. The message names that id, and useDpgArea is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
