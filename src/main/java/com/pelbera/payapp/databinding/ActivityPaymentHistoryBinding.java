/*
 * Binds the activity_payment_history layout: a title bar, two tab button groups, a search area, a
 * ViewPager and the bottom tab menu. inflate builds the tree and delegates to bind. bind finds
 * each of the six child views by ID in a fixed order and creates the binding only if all are
 * present. getRoot then returns the LinearLayout that holds them.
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

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBottomTapMenuViewGroup bottomTabMenuVg;

  @NonNull
  public final LinearLayout onSearchLl;

  /**
   * A support ViewPager, so its adapter must come from the androidx viewpager library.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Two fields share the TapButtonViewGroup type, searchTapViewGroup and tapButtonViewGroup, and
   * are told apart only by their IDs.
   */
  @NonNull
  public final TapButtonViewGroup searchTapViewGroup;

  @NonNull
  public final TapButtonViewGroup tapButtonViewGroup;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Private: bind is the only caller, and it supplies views it has already null-checked.
   */
  private ActivityPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBottomTapMenuViewGroup bottomTabMenuVg, @NonNull LinearLayout onSearchLl,
      @NonNull ViewPager pager, @NonNull TapButtonViewGroup searchTapViewGroup,
      @NonNull TapButtonViewGroup tapButtonViewGroup, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.bottomTabMenuVg = bottomTabMenuVg;
    this.onSearchLl = onSearchLl;
    this.pager = pager;
    this.searchTapViewGroup = searchTapViewGroup;
    this.tapButtonViewGroup = tapButtonViewGroup;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is this layout's root. Attaching is done separately below
    // so that bind still receives that root.
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    // parent has to be non-null here, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    // Keeps the ID of the last attempted lookup for the error message.
    int id;
    missingId: {
      id = R.id.bottomTabMenuVg;
      // Searches below rootView only. A view with this ID but a different class triggers
      // ClassCastException on assignment.
      CommonBottomTapMenuViewGroup bottomTabMenuVg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabMenuVg == null) {
        break missingId;
      }

      id = R.id.onSearchLl;
      LinearLayout onSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (onSearchLl == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.searchTapViewGroup;
      TapButtonViewGroup searchTapViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchTapViewGroup == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPaymentHistoryBinding((LinearLayout) rootView, bottomTabMenuVg, onSearchLl,
          pager, searchTapViewGroup, tapButtonViewGroup, titleBarVg);
    }
    // Only the first missing view is reported. If onSearchLl and pager are both absent, the
    // message names onSearchLl, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
