/*
 * Keeps typed references to the views of the remote-payment screen, which include a ViewPager
 * between a tab-button group and the bottom menu. inflate builds the tree from
 * R.layout.activity_remote_payment and passes its root to bind. bind looks up four required ids in
 * order and constructs the binding only when all of them are found. A missing view ends binding
 * with an exception naming that id.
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

public final class ActivityRemotePaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind guarantees it is a LinearLayout.
   */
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

  private ActivityRemotePaymentBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRemotePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemotePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching by hand afterwards keeps the inflated
    // root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_remote_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemotePaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottomTabMenuVg;
      CommonBottomTapMenuViewGroup bottomTabMenuVg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabMenuVg == null) {
        break missingId;
      }

      id = R.id.pager;
      // The lookup succeeds only if the view under this id is a ViewPager; any other class fails
      // the generic cast with ClassCastException.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityRemotePaymentBinding((LinearLayout) rootView, bottomTabMenuVg, pager,
          tapButtonViewGroup, titleBarVg);
    }
    // id here is the first id that failed. For example, if both pager and titleBarVg are absent,
    // the message names pager because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
