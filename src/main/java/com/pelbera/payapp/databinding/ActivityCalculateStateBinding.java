/*
 * Gives typed access to the views of the activity_calculate_state layout: a LinearLayout root
 * holding a bottom tab menu, a ViewPager, a tab button group and a title bar. Either inflate
 * overload builds the tree and returns bind's result. bind resolves the four children by id and
 * throws if any is absent.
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

public final class ActivityCalculateStateBinding implements ViewBinding {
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

  private ActivityCalculateStateBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityCalculateStateBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: there is no parent to derive layout params from, and nothing is
    // added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. When attachToParent is true, the root is added with
    // addView instead, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_calculate_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculateStateBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup and read only after a break, so it holds the id of the
    // first view found missing. The checks run in the order bottomTabMenuVg, pager,
    // tapButtonViewGroup, titleBarVg.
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

      // The cast of the root throws a ClassCastException unless rootView is a LinearLayout.
      return new ActivityCalculateStateBinding((LinearLayout) rootView, bottomTabMenuVg, pager,
          tapButtonViewGroup, titleBarVg);
    }
    // Turns the int id into its name for the message, e.g. "com.pelbera.payapp:id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
