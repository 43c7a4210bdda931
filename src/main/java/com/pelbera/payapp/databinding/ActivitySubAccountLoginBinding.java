/*
 * Holds the twelve child views of the activity_sub_account_login layout, among them a
 * CommonListView, two EditTextViewGroup inputs, four PayappButton fields and a CommonTitleBar. The
 * binding only finds and keeps these views and adds no behaviour of its own. Construction goes
 * through bind, which the inflate methods call after inflating, and succeeds only when every child
 * view is found; the first one missing aborts it with an exception.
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
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivitySubAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final PayappButton cancelListPaBtn;

  @NonNull
  public final PayappButton closeIdPwPaBtn;

  /**
   * Typed as CommonListView: if the view under R.id.listView were some other class, the assignment
   * in bind would fail with ClassCastException.
   */
  @NonNull
  public final CommonListView listView;

  @NonNull
  public final PayappButton loginIdPwPaBtn;

  @NonNull
  public final PayappButton loginListPaBtn;

  @NonNull
  public final LinearLayout noDataArea;

  @NonNull
  public final LinearLayout subAccountIdPwLl;

  @NonNull
  public final LinearLayout subAccountListLl;

  @NonNull
  public final EditTextViewGroup subIdEvg;

  @NonNull
  public final EditTextViewGroup subPwEvg;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Private and fed only by bind; takes the views in the same order as the fields are declared.
   */
  private ActivitySubAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnsLl, @NonNull PayappButton cancelListPaBtn,
      @NonNull PayappButton closeIdPwPaBtn, @NonNull CommonListView listView,
      @NonNull PayappButton loginIdPwPaBtn, @NonNull PayappButton loginListPaBtn,
      @NonNull LinearLayout noDataArea, @NonNull LinearLayout subAccountIdPwLl,
      @NonNull LinearLayout subAccountListLl, @NonNull EditTextViewGroup subIdEvg,
      @NonNull EditTextViewGroup subPwEvg, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.cancelListPaBtn = cancelListPaBtn;
    this.closeIdPwPaBtn = closeIdPwPaBtn;
    this.listView = listView;
    this.loginIdPwPaBtn = loginIdPwPaBtn;
    this.loginListPaBtn = loginListPaBtn;
    this.noDataArea = noDataArea;
    this.subAccountIdPwLl = subAccountIdPwLl;
    this.subAccountListLl = subAccountListLl;
    this.subIdEvg = subIdEvg;
    this.subPwEvg = subPwEvg;
    this.titleBarVg = titleBarVg;
  }

  /**
   * Returns the root typed as LinearLayout instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so root is always the inflated
    // layout and never parent.
    View root = inflater.inflate(R.layout.activity_sub_account_login, parent, false);
    // Needs parent to be non-null when true; the view is added before bind runs, so it stays in
    // parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAccountLoginBinding bind(@NonNull View rootView) {
    // Always assigned before a lookup, so it names the failing view when the block is left early.
    int id;
    // Labelled block that serves as the single exit for all twelve failed lookups.
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.cancelListPaBtn;
      PayappButton cancelListPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelListPaBtn == null) {
        break missingId;
      }

      id = R.id.closeIdPwPaBtn;
      PayappButton closeIdPwPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeIdPwPaBtn == null) {
        break missingId;
      }

      // If listView were the only absent view, the three lookups before it succeed, id is
      // R.id.listView when the null check breaks, and the eight lookups after it are skipped.
      id = R.id.listView;
      CommonListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loginIdPwPaBtn;
      PayappButton loginIdPwPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginIdPwPaBtn == null) {
        break missingId;
      }

      id = R.id.loginListPaBtn;
      PayappButton loginListPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginListPaBtn == null) {
        break missingId;
      }

      id = R.id.noDataArea;
      LinearLayout noDataArea = ViewBindings.findChildViewById(rootView, id);
      if (noDataArea == null) {
        break missingId;
      }

      id = R.id.subAccountIdPwLl;
      LinearLayout subAccountIdPwLl = ViewBindings.findChildViewById(rootView, id);
      if (subAccountIdPwLl == null) {
        break missingId;
      }

      id = R.id.subAccountListLl;
      LinearLayout subAccountListLl = ViewBindings.findChildViewById(rootView, id);
      if (subAccountListLl == null) {
        break missingId;
      }

      id = R.id.subIdEvg;
      EditTextViewGroup subIdEvg = ViewBindings.findChildViewById(rootView, id);
      if (subIdEvg == null) {
        break missingId;
      }

      id = R.id.subPwEvg;
      EditTextViewGroup subPwEvg = ViewBindings.findChildViewById(rootView, id);
      if (subPwEvg == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Requires the root element of the layout to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivitySubAccountLoginBinding((LinearLayout) rootView, btnsLl, cancelListPaBtn,
          closeIdPwPaBtn, listView, loginIdPwPaBtn, loginListPaBtn, noDataArea, subAccountIdPwLl,
          subAccountListLl, subIdEvg, subPwEvg, titleBarVg);
    }
    // Only reached after a break; the resource name makes the exception message show which id was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
