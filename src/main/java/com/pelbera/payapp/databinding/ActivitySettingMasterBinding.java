/*
 * Inflates R.layout.activity_setting_master, or wraps a view already inflated from it, and keeps
 * its LinearLayout root with five children: two PayappButtons, one EditTextViewGroup, one
 * LinearLayout and one CommonTitleBar. Each inflate overload funnels into bind, which resolves the
 * five ids one after another and passes them to the private constructor. A missing child makes
 * bind throw a NullPointerException naming it, so a returned binding never holds null.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivitySettingMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayappButton deletePaBtn;

  @NonNull
  public final EditTextViewGroup masterIdSearchEvg;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final PayappButton searchPaBtn;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Private; bind is its only caller and supplies views already checked for null.
   */
  private ActivitySettingMasterBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton deletePaBtn, @NonNull EditTextViewGroup masterIdSearchEvg,
      @NonNull LinearLayout searchArea, @NonNull PayappButton searchPaBtn,
      @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.deletePaBtn = deletePaBtn;
    this.masterIdSearchEvg = masterIdSearchEvg;
    this.searchArea = searchArea;
    this.searchPaBtn = searchPaBtn;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the root. Attaching happens
    // only through addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMasterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order is deletePaBtn, masterIdSearchEvg, searchArea, searchPaBtn, titleBarVg. A root
    // missing both searchArea and titleBarVg reports searchArea, the third lookup.
    missingId: {
      id = R.id.deletePaBtn;
      PayappButton deletePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (deletePaBtn == null) {
        break missingId;
      }

      id = R.id.masterIdSearchEvg;
      EditTextViewGroup masterIdSearchEvg = ViewBindings.findChildViewById(rootView, id);
      if (masterIdSearchEvg == null) {
        break missingId;
      }

      id = R.id.searchArea;
      LinearLayout searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.searchPaBtn;
      PayappButton searchPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchPaBtn == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivitySettingMasterBinding((LinearLayout) rootView, deletePaBtn,
          masterIdSearchEvg, searchArea, searchPaBtn, titleBarVg);
    }
    // id still holds the value of the lookup that broke out, so the message names exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
