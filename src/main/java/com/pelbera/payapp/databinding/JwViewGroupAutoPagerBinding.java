/*
 * Binds the jw_view_group_auto_pager layout, whose root is a RelativeLayout holding a ViewPager
 * and a LinearLayout. bind finds both by id, indicaterLl first. It returns them with the root, or
 * throws a NullPointerException naming the first missing id.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;

public final class JwViewGroupAutoPagerBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is a RelativeLayout, so getRoot returns
   * that type and bind's cast requires it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicaterLl;

  @NonNull
  public final ViewPager viewPager;

  private JwViewGroupAutoPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicaterLl, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicaterLl = indicaterLl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JwViewGroupAutoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JwViewGroupAutoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jw_view_group_auto_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JwViewGroupAutoPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are missing, only indicaterLl is reported, because it is checked first.
      id = R.id.indicaterLl;
      LinearLayout indicaterLl = ViewBindings.findChildViewById(rootView, id);
      if (indicaterLl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new JwViewGroupAutoPagerBinding((RelativeLayout) rootView, indicaterLl, viewPager);
    }
    // id still holds the failed lookup's id, which becomes a resource name ending in
    // id/indicaterLl or id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
