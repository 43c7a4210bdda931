/*
 * Gives typed access to the views of the activity_main layout. Control runs from inflate to bind:
 * inflate builds the tree from R.layout.activity_main, optionally adds it to a parent, then hands
 * the root to bind. bind looks up every required descendant by id and calls the private
 * constructor only after all lookups succeed. Because bind throws at the first absent id, a
 * returned binding has every field set to a non-null view. Instances share no state; each holds
 * references into the one tree it was built from.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.viewGroup.MainBannerView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout. bind casts the root to this type, so a layout whose root is another class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding always points at the
   * same views; inflating again yields a new binding rather than updating this one.
   */
  @NonNull
  public final TextView accountChangeTv;

  @NonNull
  public final TextView adjustDayTv;

  @NonNull
  public final LinearLayout adjustInfoLl;

  @NonNull
  public final LinearLayout changeAccountLl;

  @NonNull
  public final LinearLayout coreView;

  @NonNull
  public final TextView detail1Tv;

  @NonNull
  public final TextView detail2Tv;

  @NonNull
  public final TextView docuauthTv;

  /**
   * Field names are camel-cased from the layout ids, so this one is looked up as R.id.ll_info, as
   * are tvWon1 (tv_won1) and vDivider2 (v_divider_2).
   */
  @NonNull
  public final LinearLayout llInfo;

  /**
   * An app class, so the layout must declare this class or a subclass under mainBannerView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MainBannerView mainBannerView;

  @NonNull
  public final GridView menuGv;

  @NonNull
  public final LinearLayout monthPaymentStateLl;

  @NonNull
  public final TextView monthTotalPriceTv;

  @NonNull
  public final LinearLayout monthUsdTotalPriceLl;

  @NonNull
  public final TextView monthUsdTotalPriceTv;

  @NonNull
  public final TextView noticeCountTv;

  @NonNull
  public final RelativeLayout noticeRl;

  @NonNull
  public final TextView paymentBottom;

  @NonNull
  public final LinearLayout paymentLlBtn;

  @NonNull
  public final LinearLayout reloadDataLl;

  @NonNull
  public final LinearLayout settingLl;

  @NonNull
  public final LinearLayout subAccountInfoLl;

  @NonNull
  public final TextView subAccountNameTv;

  @NonNull
  public final LinearLayout todayPaymentStateLl;

  @NonNull
  public final TextView todayTotalPriceTv;

  @NonNull
  public final LinearLayout todayUsdTotalPriceLl;

  @NonNull
  public final TextView todayUsdTotalPriceTv;

  @NonNull
  public final TextView tvWon1;

  @NonNull
  public final TextView userIdTv;

  /**
   * Declared as plain View, so any view class used for v_divider_2 binds without a cast failure.
   */
  @NonNull
  public final View vDivider2;

  /**
   * Private and reached only from bind after every lookup has succeeded; it only stores references
   * and does no lookups or checks, so argument order must match the assignments below.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView accountChangeTv,
      @NonNull TextView adjustDayTv, @NonNull LinearLayout adjustInfoLl,
      @NonNull LinearLayout changeAccountLl, @NonNull LinearLayout coreView,
      @NonNull TextView detail1Tv, @NonNull TextView detail2Tv, @NonNull TextView docuauthTv,
      @NonNull LinearLayout llInfo, @NonNull MainBannerView mainBannerView,
      @NonNull GridView menuGv, @NonNull LinearLayout monthPaymentStateLl,
      @NonNull TextView monthTotalPriceTv, @NonNull LinearLayout monthUsdTotalPriceLl,
      @NonNull TextView monthUsdTotalPriceTv, @NonNull TextView noticeCountTv,
      @NonNull RelativeLayout noticeRl, @NonNull TextView paymentBottom,
      @NonNull LinearLayout paymentLlBtn, @NonNull LinearLayout reloadDataLl,
      @NonNull LinearLayout settingLl, @NonNull LinearLayout subAccountInfoLl,
      @NonNull TextView subAccountNameTv, @NonNull LinearLayout todayPaymentStateLl,
      @NonNull TextView todayTotalPriceTv, @NonNull LinearLayout todayUsdTotalPriceLl,
      @NonNull TextView todayUsdTotalPriceTv, @NonNull TextView tvWon1, @NonNull TextView userIdTv,
      @NonNull View vDivider2) {
    this.rootView = rootView;
    this.accountChangeTv = accountChangeTv;
    this.adjustDayTv = adjustDayTv;
    this.adjustInfoLl = adjustInfoLl;
    this.changeAccountLl = changeAccountLl;
    this.coreView = coreView;
    this.detail1Tv = detail1Tv;
    this.detail2Tv = detail2Tv;
    this.docuauthTv = docuauthTv;
    this.llInfo = llInfo;
    this.mainBannerView = mainBannerView;
    this.menuGv = menuGv;
    this.monthPaymentStateLl = monthPaymentStateLl;
    this.monthTotalPriceTv = monthTotalPriceTv;
    this.monthUsdTotalPriceLl = monthUsdTotalPriceLl;
    this.monthUsdTotalPriceTv = monthUsdTotalPriceTv;
    this.noticeCountTv = noticeCountTv;
    this.noticeRl = noticeRl;
    this.paymentBottom = paymentBottom;
    this.paymentLlBtn = paymentLlBtn;
    this.reloadDataLl = reloadDataLl;
    this.settingLl = settingLl;
    this.subAccountInfoLl = subAccountInfoLl;
    this.subAccountNameTv = subAccountNameTv;
    this.todayPaymentStateLl = todayPaymentStateLl;
    this.todayTotalPriceTv = todayTotalPriceTv;
    this.todayUsdTotalPriceLl = todayUsdTotalPriceLl;
    this.todayUsdTotalPriceTv = todayUsdTotalPriceTv;
    this.tvWon1 = tvWon1;
    this.userIdTv = userIdTv;
    this.vDivider2 = vDivider2;
  }

  /**
   * Returns the LinearLayout that bind received, which is the layout's outermost view, not the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a parent and
   * must be placed by the caller.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, even when attaching: with true the inflater would
    // return the parent instead of the layout root, and bind needs the root itself. Passing parent
    // still lets the inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching by hand afterwards gives the same tree as attachToRoot true while keeping root in
    // hand; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so if an id is missing the exception comes
    // after the parent already holds the view.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a LinearLayout whose
   * descendants carry all required ids. ViewBindings.findChildViewById searches the root's
   * descendants but not the root itself, and each generic result is cast to the declared type at
   * its assignment.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical field order and the first null ends the search; if both
      // adjustDayTv and menuGv are absent, only adjustDayTv is reported.
      id = R.id.accountChangeTv;
      TextView accountChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (accountChangeTv == null) {
        break missingId;
      }

      id = R.id.adjustDayTv;
      TextView adjustDayTv = ViewBindings.findChildViewById(rootView, id);
      if (adjustDayTv == null) {
        break missingId;
      }

      id = R.id.adjustInfoLl;
      LinearLayout adjustInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (adjustInfoLl == null) {
        break missingId;
      }

      id = R.id.changeAccountLl;
      LinearLayout changeAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountLl == null) {
        break missingId;
      }

      id = R.id.coreView;
      LinearLayout coreView = ViewBindings.findChildViewById(rootView, id);
      if (coreView == null) {
        break missingId;
      }

      id = R.id.detail1Tv;
      TextView detail1Tv = ViewBindings.findChildViewById(rootView, id);
      if (detail1Tv == null) {
        break missingId;
      }

      id = R.id.detail2Tv;
      TextView detail2Tv = ViewBindings.findChildViewById(rootView, id);
      if (detail2Tv == null) {
        break missingId;
      }

      id = R.id.docuauthTv;
      TextView docuauthTv = ViewBindings.findChildViewById(rootView, id);
      if (docuauthTv == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.mainBannerView;
      MainBannerView mainBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerView == null) {
        break missingId;
      }

      id = R.id.menuGv;
      GridView menuGv = ViewBindings.findChildViewById(rootView, id);
      if (menuGv == null) {
        break missingId;
      }

      id = R.id.monthPaymentStateLl;
      LinearLayout monthPaymentStateLl = ViewBindings.findChildViewById(rootView, id);
      if (monthPaymentStateLl == null) {
        break missingId;
      }

      id = R.id.monthTotalPriceTv;
      TextView monthTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.monthUsdTotalPriceLl;
      LinearLayout monthUsdTotalPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (monthUsdTotalPriceLl == null) {
        break missingId;
      }

      id = R.id.monthUsdTotalPriceTv;
      TextView monthUsdTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthUsdTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.noticeCountTv;
      TextView noticeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeCountTv == null) {
        break missingId;
      }

      id = R.id.noticeRl;
      RelativeLayout noticeRl = ViewBindings.findChildViewById(rootView, id);
      if (noticeRl == null) {
        break missingId;
      }

      id = R.id.paymentBottom;
      TextView paymentBottom = ViewBindings.findChildViewById(rootView, id);
      if (paymentBottom == null) {
        break missingId;
      }

      id = R.id.paymentLlBtn;
      LinearLayout paymentLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentLlBtn == null) {
        break missingId;
      }

      id = R.id.reloadDataLl;
      LinearLayout reloadDataLl = ViewBindings.findChildViewById(rootView, id);
      if (reloadDataLl == null) {
        break missingId;
      }

      id = R.id.settingLl;
      LinearLayout settingLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLl == null) {
        break missingId;
      }

      id = R.id.subAccountInfoLl;
      LinearLayout subAccountInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (subAccountInfoLl == null) {
        break missingId;
      }

      id = R.id.subAccountNameTv;
      TextView subAccountNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subAccountNameTv == null) {
        break missingId;
      }

      id = R.id.todayPaymentStateLl;
      LinearLayout todayPaymentStateLl = ViewBindings.findChildViewById(rootView, id);
      if (todayPaymentStateLl == null) {
        break missingId;
      }

      id = R.id.todayTotalPriceTv;
      TextView todayTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.todayUsdTotalPriceLl;
      LinearLayout todayUsdTotalPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (todayUsdTotalPriceLl == null) {
        break missingId;
      }

      id = R.id.todayUsdTotalPriceTv;
      TextView todayUsdTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (todayUsdTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_won1;
      TextView tvWon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWon1 == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      // The last lookup; if only this view is missing, every earlier lookup has already run and
      // the message names v_divider_2.
      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The root's type is not checked before
      // this cast, so a non-LinearLayout root passes every lookup and then throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, accountChangeTv, adjustDayTv,
          adjustInfoLl, changeAccountLl, coreView, detail1Tv, detail2Tv, docuauthTv, llInfo,
          mainBannerView, menuGv, monthPaymentStateLl, monthTotalPriceTv, monthUsdTotalPriceLl,
          monthUsdTotalPriceTv, noticeCountTv, noticeRl, paymentBottom, paymentLlBtn, reloadDataLl,
          settingLl, subAccountInfoLl, subAccountNameTv, todayPaymentStateLl, todayTotalPriceTv,
          todayUsdTotalPriceLl, todayUsdTotalPriceTv, tvWon1, userIdTv, vDivider2);
    }
    // id still holds the value from the failed lookup, because each step assigns it before
    // searching. getResourceName turns it into the package:type/entry form, e.g. ending in
    // id/menuGv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
