/*
 * Gives typed, non-null access to the child views of the activity_change_info layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind: the one-argument form passes a null
 * parent with no attaching, and the three-argument form inflates the layout and adds it to the
 * parent only on request. bind resolves every required child by id and only then calls the private
 * constructor. Lookup stops at the first absent id, which becomes the text of a
 * NullPointerException, so an instance exists only when all nineteen child fields were found.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;

/**
 * Immutable holder: every field is final and set once in the constructor, so its references stay
 * tied to the single view tree passed to bind.
 */
public final class ActivityChangeInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot(); bind casts it to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields that follow are each the view whose R.id entry has the same name, and each
   * was checked non-null by bind before construction.
   */
  @NonNull
  public final EditTextViewGroup accountDepositorEvg;

  @NonNull
  public final EditTextViewGroup accountEvg;

  @NonNull
  public final EditTextViewGroup addressDetailEvg;

  @NonNull
  public final EditTextViewGroup addressEvg;

  @NonNull
  public final EditTextViewGroup bankEvg;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final SelecterViewGroup businessKindSvg;

  @NonNull
  public final DetailContentViewGroup companyAddressDG;

  @NonNull
  public final DetailContentViewGroup companyBankDG;

  @NonNull
  public final DetailContentViewGroup companyInfoDG;

  @NonNull
  public final EditTextViewGroup emailEvg;

  @NonNull
  public final EditTextViewGroup homePageEvg;

  @NonNull
  public final LinearLayout judgeAfterEditLl;

  @NonNull
  public final LinearLayout judgeAfterLl;

  @NonNull
  public final PayappButton savePaBtn;

  @NonNull
  public final PayappButton searchAddressPaBtn;

  @NonNull
  public final CommonTitleBar titleBarVg;

  @NonNull
  public final TextView withdrawalTv;

  @NonNull
  public final EditTextViewGroup zipEvg;

  /**
   * Private so that bind is the only caller, which has already checked every argument; it only
   * stores references and does no lookup of its own.
   */
  private ActivityChangeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextViewGroup accountDepositorEvg, @NonNull EditTextViewGroup accountEvg,
      @NonNull EditTextViewGroup addressDetailEvg, @NonNull EditTextViewGroup addressEvg,
      @NonNull EditTextViewGroup bankEvg, @NonNull LinearLayout btnsLl,
      @NonNull SelecterViewGroup businessKindSvg, @NonNull DetailContentViewGroup companyAddressDG,
      @NonNull DetailContentViewGroup companyBankDG, @NonNull DetailContentViewGroup companyInfoDG,
      @NonNull EditTextViewGroup emailEvg, @NonNull EditTextViewGroup homePageEvg,
      @NonNull LinearLayout judgeAfterEditLl, @NonNull LinearLayout judgeAfterLl,
      @NonNull PayappButton savePaBtn, @NonNull PayappButton searchAddressPaBtn,
      @NonNull CommonTitleBar titleBarVg, @NonNull TextView withdrawalTv,
      @NonNull EditTextViewGroup zipEvg) {
    this.rootView = rootView;
    this.accountDepositorEvg = accountDepositorEvg;
    this.accountEvg = accountEvg;
    this.addressDetailEvg = addressDetailEvg;
    this.addressEvg = addressEvg;
    this.bankEvg = bankEvg;
    this.btnsLl = btnsLl;
    this.businessKindSvg = businessKindSvg;
    this.companyAddressDG = companyAddressDG;
    this.companyBankDG = companyBankDG;
    this.companyInfoDG = companyInfoDG;
    this.emailEvg = emailEvg;
    this.homePageEvg = homePageEvg;
    this.judgeAfterEditLl = judgeAfterEditLl;
    this.judgeAfterLl = judgeAfterLl;
    this.savePaBtn = savePaBtn;
    this.searchAddressPaBtn = searchAddressPaBtn;
    this.titleBarVg = titleBarVg;
    this.withdrawalTv = withdrawalTv;
    this.zipEvg = zipEvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, the one handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes have no container to produce
    // layout params from, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with true the inflater would return the parent rather
    // than the new root, and bind needs the root itself, while a non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_change_info, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, leaving id holding
    // the id just tried; the code after the block reports it. Example: if both accountEvg and
    // zipEvg were absent, the search stops at accountEvg, the second lookup, and only that name
    // appears in the message.
    missingId: {
      id = R.id.accountDepositorEvg;
      EditTextViewGroup accountDepositorEvg = ViewBindings.findChildViewById(rootView, id);
      if (accountDepositorEvg == null) {
        break missingId;
      }

      id = R.id.accountEvg;
      EditTextViewGroup accountEvg = ViewBindings.findChildViewById(rootView, id);
      if (accountEvg == null) {
        break missingId;
      }

      id = R.id.addressDetailEvg;
      EditTextViewGroup addressDetailEvg = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailEvg == null) {
        break missingId;
      }

      id = R.id.addressEvg;
      EditTextViewGroup addressEvg = ViewBindings.findChildViewById(rootView, id);
      if (addressEvg == null) {
        break missingId;
      }

      id = R.id.bankEvg;
      EditTextViewGroup bankEvg = ViewBindings.findChildViewById(rootView, id);
      if (bankEvg == null) {
        break missingId;
      }

      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.businessKindSvg;
      SelecterViewGroup businessKindSvg = ViewBindings.findChildViewById(rootView, id);
      if (businessKindSvg == null) {
        break missingId;
      }

      id = R.id.companyAddressDG;
      DetailContentViewGroup companyAddressDG = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressDG == null) {
        break missingId;
      }

      id = R.id.companyBankDG;
      DetailContentViewGroup companyBankDG = ViewBindings.findChildViewById(rootView, id);
      if (companyBankDG == null) {
        break missingId;
      }

      id = R.id.companyInfoDG;
      DetailContentViewGroup companyInfoDG = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoDG == null) {
        break missingId;
      }

      id = R.id.emailEvg;
      EditTextViewGroup emailEvg = ViewBindings.findChildViewById(rootView, id);
      if (emailEvg == null) {
        break missingId;
      }

      id = R.id.homePageEvg;
      EditTextViewGroup homePageEvg = ViewBindings.findChildViewById(rootView, id);
      if (homePageEvg == null) {
        break missingId;
      }

      id = R.id.judgeAfterEditLl;
      LinearLayout judgeAfterEditLl = ViewBindings.findChildViewById(rootView, id);
      if (judgeAfterEditLl == null) {
        break missingId;
      }

      id = R.id.judgeAfterLl;
      LinearLayout judgeAfterLl = ViewBindings.findChildViewById(rootView, id);
      if (judgeAfterLl == null) {
        break missingId;
      }

      id = R.id.savePaBtn;
      PayappButton savePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePaBtn == null) {
        break missingId;
      }

      id = R.id.searchAddressPaBtn;
      PayappButton searchAddressPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressPaBtn == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      id = R.id.withdrawalTv;
      TextView withdrawalTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTv == null) {
        break missingId;
      }

      id = R.id.zipEvg;
      EditTextViewGroup zipEvg = ViewBindings.findChildViewById(rootView, id);
      if (zipEvg == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast assumes the root of the layout
      // is a LinearLayout.
      return new ActivityChangeInfoBinding((LinearLayout) rootView, accountDepositorEvg,
          accountEvg, addressDetailEvg, addressEvg, bankEvg, btnsLl, businessKindSvg,
          companyAddressDG, companyBankDG, companyInfoDG, emailEvg, homePageEvg, judgeAfterEditLl,
          judgeAfterLl, savePaBtn, searchAddressPaBtn, titleBarVg, withdrawalTv, zipEvg);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // exact entry that was absent; an id with no resource name makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
