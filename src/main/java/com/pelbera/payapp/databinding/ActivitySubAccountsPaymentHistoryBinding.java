/*
 * Connects R.layout.activity_sub_accounts_payment_history to typed view fields, including a nested
 * LayoutListViewBinding for an included list layout. inflate builds the tree and passes its root
 * to bind. bind resolves six children in alphabetical order of field name and returns the binding
 * only when every one is present. The first absent child ends the lookup and is reported by
 * resource name in a NullPointerException. All fields are final and refer into the single tree
 * whose root getRoot returns.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

public final class ActivitySubAccountsPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBottomTapMenuViewGroup bottomTabMenuVg;

  @NonNull
  public final CalendarControllerViewGroup calendarVg;

  /**
   * This field holds the binding object for the included list layout rather than a view, so that
   * layout's children are reached through it rather than directly.
   */
  @NonNull
  public final LayoutListViewBinding layoutListView;

  @NonNull
  public final LinearLayout onSearchLl;

  @NonNull
  public final TapButtonViewGroup tapButtonViewGroup;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivitySubAccountsPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBottomTapMenuViewGroup bottomTabMenuVg,
      @NonNull CalendarControllerViewGroup calendarVg, @NonNull LayoutListViewBinding layoutListView,
      @NonNull LinearLayout onSearchLl, @NonNull TapButtonViewGroup tapButtonViewGroup,
      @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.bottomTabMenuVg = bottomTabMenuVg;
    this.calendarVg = calendarVg;
    this.layoutListView = layoutListView;
    this.onSearchLl = onSearchLl;
    this.tapButtonViewGroup = tapButtonViewGroup;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAccountsPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAccountsPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated root is returned rather than parent. When
    // attachToParent is true, a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.activity_sub_accounts_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAccountsPaymentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomTabMenuVg;
      CommonBottomTapMenuViewGroup bottomTabMenuVg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabMenuVg == null) {
        break missingId;
      }

      id = R.id.calendarVg;
      CalendarControllerViewGroup calendarVg = ViewBindings.findChildViewById(rootView, id);
      if (calendarVg == null) {
        break missingId;
      }

      // The included layout is first looked up as a plain View, so a null here is reported with
      // this outer id before any of its inner views are examined.
      id = R.id.layout_list_view;
      View layout_list_view = ViewBindings.findChildViewById(rootView, id);
      if (layout_list_view == null) {
        break missingId;
      }
      // Wrapping the found view with LayoutListViewBinding.bind hands the lookup of the included
      // layout's own children to that class.
      LayoutListViewBinding layoutListView = LayoutListViewBinding.bind(layout_list_view);

      id = R.id.onSearchLl;
      LinearLayout onSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (onSearchLl == null) {
        break missingId;
      }

      id = R.id.tapButtonViewGroup;
      TapButtonViewGroup tapButtonViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tapButtonViewGroup == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      return new ActivitySubAccountsPaymentHistoryBinding((LinearLayout) rootView,
          bottomTabMenuVg, calendarVg, layoutListView, onSearchLl, tapButtonViewGroup, titleBarVg);
    }
    // Because ids are checked in order, if both calendarVg and onSearchLl were absent, the message
    // would name calendarVg only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
