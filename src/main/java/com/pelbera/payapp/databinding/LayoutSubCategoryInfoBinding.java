/*
 * Turns the layout_sub_category_info layout into a typed holder for its LinearLayout root and five
 * required children: one LinearLayout, three SelecterViewGroup views and one EditTextViewGroup.
 * The inflate overloads create the tree and defer to bind, which checks the children one after
 * another and stops at the first missing id. Fields are final and set only by the private
 * constructor, so a holder always refers to the tree it was bound to.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;

public final class LayoutSubCategoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryInfoLl;

  @NonNull
  public final SelecterViewGroup largeSvg;

  @NonNull
  public final SelecterViewGroup mediumSvg;

  @NonNull
  public final EditTextViewGroup rankEvg;

  @NonNull
  public final SelecterViewGroup smallSvg;

  private LayoutSubCategoryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryInfoLl, @NonNull SelecterViewGroup largeSvg,
      @NonNull SelecterViewGroup mediumSvg, @NonNull EditTextViewGroup rankEvg,
      @NonNull SelecterViewGroup smallSvg) {
    this.rootView = rootView;
    this.categoryInfoLl = categoryInfoLl;
    this.largeSvg = largeSvg;
    this.mediumSvg = mediumSvg;
    this.rankEvg = rankEvg;
    this.smallSvg = smallSvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubCategoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is not added
    // anywhere, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubCategoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sub_category_info, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent: with attachToParent true and a null parent, this line
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubCategoryInfoBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // The lookups run in alphabetical id order, categoryInfoLl first; if both categoryInfoLl and
    // smallSvg are absent, only categoryInfoLl is reported, because the first break ends the
    // search.
    missingId: {
      id = R.id.categoryInfoLl;
      LinearLayout categoryInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (categoryInfoLl == null) {
        break missingId;
      }

      id = R.id.largeSvg;
      SelecterViewGroup largeSvg = ViewBindings.findChildViewById(rootView, id);
      if (largeSvg == null) {
        break missingId;
      }

      id = R.id.mediumSvg;
      SelecterViewGroup mediumSvg = ViewBindings.findChildViewById(rootView, id);
      if (mediumSvg == null) {
        break missingId;
      }

      id = R.id.rankEvg;
      EditTextViewGroup rankEvg = ViewBindings.findChildViewById(rootView, id);
      if (rankEvg == null) {
        break missingId;
      }

      id = R.id.smallSvg;
      SelecterViewGroup smallSvg = ViewBindings.findChildViewById(rootView, id);
      if (smallSvg == null) {
        break missingId;
      }

      return new LayoutSubCategoryInfoBinding((LinearLayout) rootView, categoryInfoLl, largeSvg,
          mediumSvg, rankEvg, smallSvg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
