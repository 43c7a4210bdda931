/*
 * Wraps the jw_view_group_button layout, whose root is itself the only bound view, a TextView.
 * bind does no child lookups; it casts the given root once and uses it for both fields.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelbera.payapp.R;

public final class JwViewGroupButtonBinding implements ViewBinding {
  /**
   * rootView and titleTv point to the same TextView, so a change made through either field affects
   * that one view.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleTv;

  private JwViewGroupButtonBinding(@NonNull TextView rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JwViewGroupButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JwViewGroupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jw_view_group_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JwViewGroupButtonBinding bind(@NonNull View rootView) {
    // No lookup can fail here, so this check is the only NullPointerException bind throws. A root
    // that is not a TextView instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView titleTv = (TextView) rootView;

    return new JwViewGroupButtonBinding((TextView) rootView, titleTv);
  }
}
