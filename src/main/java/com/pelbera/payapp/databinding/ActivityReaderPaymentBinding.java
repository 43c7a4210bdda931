/*
 * Keeps typed references to the views of the reader-payment screen so callers can reach them
 * without repeated id lookups. Either inflate overload builds the tree from
 * R.layout.activity_reader_payment and hands its root to bind. bind resolves each of the seven
 * required child ids in a fixed order and only then calls the private constructor. The fields are
 * final and set once, so one binding describes one inflated tree for its whole life. A failed
 * lookup stops binding with an exception that names the first missing id.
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

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonPaymentDataViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;

public final class ActivityReaderPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBottomTapMenuViewGroup bottomTabMenuVg;

  @NonNull
  public final CommonPaymentDataViewGroup commonPaymentDataVg;

  @NonNull
  public final LinearLayout guideLl;

  @NonNull
  public final RelativeLayout guideRl;

  @NonNull
  public final PayWayButtonViewGroup payWayVg;

  @NonNull
  public final LinearLayout showGuideLl;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivityReaderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBottomTapMenuViewGroup bottomTabMenuVg,
      @NonNull CommonPaymentDataViewGroup commonPaymentDataVg, @NonNull LinearLayout guideLl,
      @NonNull RelativeLayout guideRl, @NonNull PayWayButtonViewGroup payWayVg,
      @NonNull LinearLayout showGuideLl, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.bottomTabMenuVg = bottomTabMenuVg;
    this.commonPaymentDataVg = commonPaymentDataVg;
    this.guideLl = guideLl;
    this.guideRl = guideRl;
    this.payWayVg = payWayVg;
    this.showGuideLl = showGuideLl;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent, which suits a
    // tree that will become an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it. Attaching is left false
    // and done by hand below because inflating with attach set would return the parent instead of
    // the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_reader_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottomTabMenuVg;
      // findChildViewById is generic, so the assignment casts the found view to the declared type;
      // a view with this id but a different class throws ClassCastException here rather than
      // breaking out.
      CommonBottomTapMenuViewGroup bottomTabMenuVg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabMenuVg == null) {
        break missingId;
      }

      id = R.id.commonPaymentDataVg;
      CommonPaymentDataViewGroup commonPaymentDataVg = ViewBindings.findChildViewById(rootView, id);
      if (commonPaymentDataVg == null) {
        break missingId;
      }

      id = R.id.guideLl;
      LinearLayout guideLl = ViewBindings.findChildViewById(rootView, id);
      if (guideLl == null) {
        break missingId;
      }

      id = R.id.guideRl;
      RelativeLayout guideRl = ViewBindings.findChildViewById(rootView, id);
      if (guideRl == null) {
        break missingId;
      }

      id = R.id.payWayVg;
      PayWayButtonViewGroup payWayVg = ViewBindings.findChildViewById(rootView, id);
      if (payWayVg == null) {
        break missingId;
      }

      id = R.id.showGuideLl;
      LinearLayout showGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (showGuideLl == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException even though
      // all seven children were found.
      return new ActivityReaderPaymentBinding((LinearLayout) rootView, bottomTabMenuVg,
          commonPaymentDataVg, guideLl, guideRl, payWayVg, showGuideLl, titleBarVg);
    }
    // Reached only by a break, so id still holds the first id, in lookup order, that was not
    // found; getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
