/*
 * Gives typed access to the views of the activity_cash_receipt layout: a LinearLayout root holding
 * a bottom tab menu, a ViewPager, a tab button group and a title bar. The fields match
 * ActivityCalculateStateBinding's in name and type but come from a different layout resource.
 * Callers get an instance from inflate or bind, and bind either finds all four children or throws.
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
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

public final class ActivityCashReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBottomTapMenuViewGroup bottomTabMenuVg;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TapButtonViewGroup tapButtonViewGroup;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivityCashReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBottomTapMenuViewGroup bottomTabMenuVg, @NonNull ViewPager pager,
      @NonNull TapButtonViewGroup tapButtonViewGroup, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.bottomTabMenuVg = bottomTabMenuVg;
    this.pager = pager;
    this.tapButtonViewGroup = tapButtonViewGroup;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCashReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params of the parent's type while
    // leaving the caller to decide whether to add it.
    View root = inflater.inflate(R.layout.activity_cash_receipt, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashReceiptBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block with id still set to that view's id,
    // skipping the constructor. For example, a missing pager leaves id equal to R.id.pager, and
    // tapButtonViewGroup is never searched.
    missingId: {
      id = R.id.bottomTabMenuVg;
      CommonBottomTapMenuViewGroup bottomTabMenuVg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabMenuVg == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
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

      return new ActivityCashReceiptBinding((LinearLayout) rootView, bottomTabMenuVg, pager,
          tapButtonViewGroup, titleBarVg);
    }
    // The message carries the resource name, e.g. "com.pelbera.payapp:id/tapButtonViewGroup", not the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
