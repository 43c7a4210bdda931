/*
 * Gives typed, non-null access to the ten child views of the activity_contract_notice layout,
 * including a ScrollView, a CheckBox and several TextViews, under a LinearLayout root. inflate
 * creates the tree without attaching it, optionally adds it to a given parent, and passes it to
 * bind. bind checks the ids one after another in a fixed order and builds the holder through the
 * private constructor only if all are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

/**
 * Implements ViewBinding, so getRoot() is the single entry point to the whole tree; the other
 * references are final and are assigned once.
 */
public final class ActivityContractNoticeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(); bind casts the view it receives to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to the view with the matching R.id entry and is guaranteed
   * non-null, because bind checks it before construction.
   */
  @NonNull
  public final LinearLayout businessContractLl;

  @NonNull
  public final PayappButton closePaBtn;

  @NonNull
  public final CheckBox contrectAgreeChk;

  @NonNull
  public final LinearLayout personalContractLl;

  @NonNull
  public final TextView personnalContractStateTv;

  @NonNull
  public final TextView personnalTitleTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView showSellerContractTv;

  @NonNull
  public final TextView showSellerWarningTv;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Private so that construction can only follow the null checks in bind; it copies references and
   * validates nothing itself.
   */
  private ActivityContractNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout businessContractLl, @NonNull PayappButton closePaBtn,
      @NonNull CheckBox contrectAgreeChk, @NonNull LinearLayout personalContractLl,
      @NonNull TextView personnalContractStateTv, @NonNull TextView personnalTitleTv,
      @NonNull ScrollView scrollView, @NonNull TextView showSellerContractTv,
      @NonNull TextView showSellerWarningTv, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.businessContractLl = businessContractLl;
    this.closePaBtn = closePaBtn;
    this.contrectAgreeChk = contrectAgreeChk;
    this.personalContractLl = personalContractLl;
    this.personnalContractStateTv = personnalContractStateTv;
    this.personnalTitleTv = personnalTitleTv;
    this.scrollView = scrollView;
    this.showSellerContractTv = showSellerContractTv;
    this.showSellerWarningTv = showSellerWarningTv;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case: otherwise the inflater would return the parent, and
    // bind would search the wrong view; when a parent is given, it still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_contract_notice, parent, false);
    // Requires parent to be non-null when the flag is true, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Any failed lookup breaks out of this block before the constructor runs, and id keeps the
    // value of that lookup for the message built below. Example: if contrectAgreeChk and
    // titleBarVg are both absent, the search stops at contrectAgreeChk, the third check, and only
    // it is named.
    missingId: {
      id = R.id.businessContractLl;
      LinearLayout businessContractLl = ViewBindings.findChildViewById(rootView, id);
      if (businessContractLl == null) {
        break missingId;
      }

      id = R.id.closePaBtn;
      PayappButton closePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePaBtn == null) {
        break missingId;
      }

      id = R.id.contrectAgreeChk;
      CheckBox contrectAgreeChk = ViewBindings.findChildViewById(rootView, id);
      if (contrectAgreeChk == null) {
        break missingId;
      }

      id = R.id.personalContractLl;
      LinearLayout personalContractLl = ViewBindings.findChildViewById(rootView, id);
      if (personalContractLl == null) {
        break missingId;
      }

      id = R.id.personnalContractStateTv;
      TextView personnalContractStateTv = ViewBindings.findChildViewById(rootView, id);
      if (personnalContractStateTv == null) {
        break missingId;
      }

      id = R.id.personnalTitleTv;
      TextView personnalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (personnalTitleTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showSellerContractTv;
      TextView showSellerContractTv = ViewBindings.findChildViewById(rootView, id);
      if (showSellerContractTv == null) {
        break missingId;
      }

      id = R.id.showSellerWarningTv;
      TextView showSellerWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (showSellerWarningTv == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityContractNoticeBinding((LinearLayout) rootView, businessContractLl,
          closePaBtn, contrectAgreeChk, personalContractLl, personnalContractStateTv,
          personnalTitleTv, scrollView, showSellerContractTv, showSellerWarningTv, titleBarVg);
    }
    // getResourceName gives the package:type/entry name of the id that failed; an id without a
    // resource entry would make this call throw Resources.NotFoundException rather than produce
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
