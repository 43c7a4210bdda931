/*
 * Inflates or wraps the R.layout.activity_app_setting_mode view tree and keeps typed references to
 * its four RadioButton views, two Switch views and the CommonTitleBar. Callers get an instance in
 * one of two ways: from either inflate overload, which inflates the layout and then calls bind, or
 * from bind directly on a tree that already exists. bind looks up each of the seven views by id
 * under the root and builds the object only when all of them are found, so no public field is null
 * once an instance exists. getRoot returns the LinearLayout to use as the screen's content.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

/**
 * Instances only come from bind, since the constructor is private.
 */
public final class ActivityAppSettingModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton defaultPaymentRb;

  @NonNull
  public final RadioButton kioskGoodsCardRb;

  @NonNull
  public final RadioButton kioskGoodsListRb;

  @NonNull
  public final Switch pushTTSCancelSch;

  @NonNull
  public final Switch pushTTSCompleteSch;

  @NonNull
  public final RadioButton simplePaymentRb;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivityAppSettingModeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton defaultPaymentRb, @NonNull RadioButton kioskGoodsCardRb,
      @NonNull RadioButton kioskGoodsListRb, @NonNull Switch pushTTSCancelSch,
      @NonNull Switch pushTTSCompleteSch, @NonNull RadioButton simplePaymentRb,
      @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.defaultPaymentRb = defaultPaymentRb;
    this.kioskGoodsCardRb = kioskGoodsCardRb;
    this.kioskGoodsListRb = kioskGoodsListRb;
    this.pushTTSCancelSch = pushTTSCancelSch;
    this.pushTTSCompleteSch = pushTTSCompleteSch;
    this.simplePaymentRb = simplePaymentRb;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters. Attaching is done by the explicit addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_setting_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingModeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming that view. Lookups run in a fixed order, so if several views are absent only the
    // first one in this order is reported.
    missingId: {
      id = R.id.defaultPaymentRb;
      RadioButton defaultPaymentRb = ViewBindings.findChildViewById(rootView, id);
      if (defaultPaymentRb == null) {
        break missingId;
      }

      id = R.id.kioskGoodsCardRb;
      RadioButton kioskGoodsCardRb = ViewBindings.findChildViewById(rootView, id);
      if (kioskGoodsCardRb == null) {
        break missingId;
      }

      id = R.id.kioskGoodsListRb;
      RadioButton kioskGoodsListRb = ViewBindings.findChildViewById(rootView, id);
      if (kioskGoodsListRb == null) {
        break missingId;
      }

      id = R.id.pushTTSCancelSch;
      Switch pushTTSCancelSch = ViewBindings.findChildViewById(rootView, id);
      if (pushTTSCancelSch == null) {
        break missingId;
      }

      id = R.id.pushTTSCompleteSch;
      Switch pushTTSCompleteSch = ViewBindings.findChildViewById(rootView, id);
      if (pushTTSCompleteSch == null) {
        break missingId;
      }

      id = R.id.simplePaymentRb;
      RadioButton simplePaymentRb = ViewBindings.findChildViewById(rootView, id);
      if (simplePaymentRb == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a root of
      // another type passes every id check and then fails here with a ClassCastException.
      return new ActivityAppSettingModeBinding((LinearLayout) rootView, defaultPaymentRb,
          kioskGoodsCardRb, kioskGoodsListRb, pushTTSCancelSch, pushTTSCompleteSch,
          simplePaymentRb, titleBarVg);
    }
    // This line is reached only by a break, and the numeric id is turned into its resource name.
    // For example, a missing title bar gives "Missing required view with ID:
    // com.pelbera.payapp:id/titleBarVg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
