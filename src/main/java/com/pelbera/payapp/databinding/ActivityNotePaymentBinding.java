/*
 * Gives the activity_note_payment screen typed access to its title bar, payment data group, manual
 * module, pay way buttons and bottom tab menu. inflate builds the tree and hands it to bind. bind
 * looks up five child views by ID, stops at the first one that is absent, and otherwise builds the
 * binding. The root LinearLayout is reachable both through getRoot and through the public
 * llRootView field.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonPaymentDataViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.ManualModuleViewGroup;

public final class ActivityNotePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBottomTapMenuViewGroup bottomTabMenuVg;

  @NonNull
  public final CommonPaymentDataViewGroup commonPaymentDataVg;

  /**
   * Same object as rootView. bind takes it from the root itself, not from a lookup.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final ManualModuleViewGroup manualModuleVg;

  @NonNull
  public final PayWayButtonViewGroup payWayVg;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivityNotePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBottomTapMenuViewGroup bottomTabMenuVg,
      @NonNull CommonPaymentDataViewGroup commonPaymentDataVg, @NonNull LinearLayout llRootView,
      @NonNull ManualModuleViewGroup manualModuleVg, @NonNull PayWayButtonViewGroup payWayVg,
      @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.bottomTabMenuVg = bottomTabMenuVg;
    this.commonPaymentDataVg = commonPaymentDataVg;
    this.llRootView = llRootView;
    this.manualModuleVg = manualModuleVg;
    this.payWayVg = payWayVg;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's XML layout attributes get no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // requires. The parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_note_payment, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the constructor and reports the current id.
    missingId: {
      id = R.id.bottomTabMenuVg;
      CommonBottomTapMenuViewGroup bottomTabMenuVg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabMenuVg == null) {
        break missingId;
      }

      id = R.id.commonPaymentDataVg;
      CommonPaymentDataViewGroup commonPaymentDataVg = ViewBindings.findChildViewById(rootView, id);
      if (commonPaymentDataVg == null) {
        break missingId;
      }

      // No null check is needed because this is the root view itself. findChildViewById could not
      // find it anyway, since it searches descendants only. A root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.manualModuleVg;
      ManualModuleViewGroup manualModuleVg = ViewBindings.findChildViewById(rootView, id);
      if (manualModuleVg == null) {
        break missingId;
      }

      id = R.id.payWayVg;
      PayWayButtonViewGroup payWayVg = ViewBindings.findChildViewById(rootView, id);
      if (payWayVg == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // llRootView and the first argument are the same view, so getRoot() == llRootView holds for
      // every instance.
      return new ActivityNotePaymentBinding((LinearLayout) rootView, bottomTabMenuVg,
          commonPaymentDataVg, llRootView, manualModuleVg, payWayVg, titleBarVg);
    }
    // Names the first missing view in lookup order. For example, if payWayVg and titleBarVg are
    // both absent, the message reports payWayVg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
