/*
 * Wraps the view tree of the view_group_common_bottom_tap_menu layout so callers reach its six
 * BottomTapMenuBtnViewGroup children and its root LinearLayout through final fields instead of
 * repeated lookups. Either inflate overload builds the tree and passes it to bind. bind resolves
 * every child by id once and hands the results to the private constructor. bind can also be called
 * directly on a tree inflated elsewhere, as long as that tree came from the same layout.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.BottomTapMenuBtnViewGroup;

/**
 * View가 바인드한 객체의 Binding을 담당하는 Class
 *
 * View가 바인드한 객체를 클래스 형식으로 관리합니다.
 *
 */
public final class ViewGroupCommonBottomTapMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomTapMenuBtnViewGroup calculationVg;

  @NonNull
  public final BottomTapMenuBtnViewGroup homeVg;

  /**
   * This is the same object as the root, taken from the root cast in bind, not a separate child.
   */
  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final BottomTapMenuBtnViewGroup manualVg;

  @NonNull
  public final BottomTapMenuBtnViewGroup paymentHistoryVg;

  @NonNull
  public final BottomTapMenuBtnViewGroup phoneFaceVg;

  @NonNull
  public final BottomTapMenuBtnViewGroup readerVg;

  /**
   * Only bind calls this private constructor, so every field has already been checked non-null
   * before an instance exists.
   */
  private ViewGroupCommonBottomTapMenuBinding(@NonNull LinearLayout rootView,
      @NonNull BottomTapMenuBtnViewGroup calculationVg, @NonNull BottomTapMenuBtnViewGroup homeVg,
      @NonNull LinearLayout llBottomMenu, @NonNull BottomTapMenuBtnViewGroup manualVg,
      @NonNull BottomTapMenuBtnViewGroup paymentHistoryVg,
      @NonNull BottomTapMenuBtnViewGroup phoneFaceVg, @NonNull BottomTapMenuBtnViewGroup readerVg) {
    this.rootView = rootView;
    this.calculationVg = calculationVg;
    this.homeVg = homeVg;
    this.llBottomMenu = llBottomMenu;
    this.manualVg = manualVg;
    this.paymentHistoryVg = paymentHistoryVg;
    this.phoneFaceVg = phoneFaceVg;
    this.readerVg = readerVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupCommonBottomTapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupCommonBottomTapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root rather than the parent, while a
    // non-null parent still supplies the layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_group_common_bottom_tap_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupCommonBottomTapMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several ids are absent, only the first one checked is
      // named in the exception.
      id = R.id.calculationVg;
      BottomTapMenuBtnViewGroup calculationVg = ViewBindings.findChildViewById(rootView, id);
      if (calculationVg == null) {
        break missingId;
      }

      id = R.id.homeVg;
      BottomTapMenuBtnViewGroup homeVg = ViewBindings.findChildViewById(rootView, id);
      if (homeVg == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining children are checked.
      LinearLayout llBottomMenu = (LinearLayout) rootView;

      id = R.id.manualVg;
      BottomTapMenuBtnViewGroup manualVg = ViewBindings.findChildViewById(rootView, id);
      if (manualVg == null) {
        break missingId;
      }

      id = R.id.paymentHistoryVg;
      BottomTapMenuBtnViewGroup paymentHistoryVg = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryVg == null) {
        break missingId;
      }

      id = R.id.phoneFaceVg;
      BottomTapMenuBtnViewGroup phoneFaceVg = ViewBindings.findChildViewById(rootView, id);
      if (phoneFaceVg == null) {
        break missingId;
      }

      id = R.id.readerVg;
      BottomTapMenuBtnViewGroup readerVg = ViewBindings.findChildViewById(rootView, id);
      if (readerVg == null) {
        break missingId;
      }

      return new ViewGroupCommonBottomTapMenuBinding((LinearLayout) rootView, calculationVg, homeVg,
          llBottomMenu, manualVg, paymentHistoryVg, phoneFaceVg, readerVg);
    }
    // id still holds the last id assigned before the break; if homeVg were absent, this yields a
    // name of the form package:id/homeVg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
