/*
 * Wraps the layout_common_title_bar view tree, exposing its LinearLayout root, three LinearLayout
 * children (backLl, searchLl and settingLl) and two TextViews (titleBtn and titleTv). Callers
 * either inflate a new tree or pass an existing root to bind. Both paths run the same five id
 * lookups and fail fast on the first absent view. Because the fields are public and final, callers
 * read the views directly, and the binding never changes which views it refers to.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class LayoutCommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final LinearLayout settingLl;

  @NonNull
  public final TextView titleBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private LayoutCommonTitleBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLl,
      @NonNull LinearLayout searchLl, @NonNull LinearLayout settingLl, @NonNull TextView titleBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.searchLl = searchLl;
    this.settingLl = settingLl;
    this.titleBtn = titleBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast once in bind, so callers get a LinearLayout without casting again.
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; parent is passed only
    // so the root gets matching layout parameters, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the same order as the fields; a tree missing both settingLl and titleTv
    // reports settingLl, because the block exits at the first null.
    missingId: {
      id = R.id.backLl;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.searchLl;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.settingLl;
      LinearLayout settingLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLl == null) {
        break missingId;
      }

      id = R.id.titleBtn;
      TextView titleBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new LayoutCommonTitleBarBinding((LinearLayout) rootView, backLl, searchLl, settingLl,
          titleBtn, titleTv);
    }
    // Reached only through a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
