/*
 * Binds the activity_sub_account_state_manager layout to four typed fields: a
 * CommonBottomTapMenuViewGroup, a ViewPager, a TapButtonViewGroup and a CommonTitleBar. inflate
 * creates the view tree and passes it to bind, which finds the four views in order and either
 * returns a binding or throws for the first one missing.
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

public final class ActivitySubAccountStateManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBottomTapMenuViewGroup bottomTabMenuVg;

  /**
   * The binding only holds this ViewPager and sets no adapter on it; that is left to the caller.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TapButtonViewGroup tapButtonViewGroup;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Only bind calls this, after confirming that none of the four views is null.
   */
  private ActivitySubAccountStateManagerBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySubAccountStateManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAccountStateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the layout itself; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_sub_account_state_manager, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAccountStateManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block with id still set to the failing lookup.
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

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivitySubAccountStateManagerBinding((LinearLayout) rootView, bottomTabMenuVg,
          pager, tapButtonViewGroup, titleBarVg);
    }
    // For example, a missing pager gives a message ending in id/pager, since bottomTabMenuVg was
    // found first and id was set to R.id.pager before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
