/*
 * Binds the views of the activity_payment_link_reg_mod layout to typed, final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind searches for 33 required views by ID and, once all are found, passes them
 * with the root to the private constructor. If any lookup returns null, bind stops at that view
 * and throws a NullPointerException naming its resource. The instance keeps no other state, and
 * getRoot returns the inflated LinearLayout.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayTypeSelectViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomGridView;

/**
 * Each instance points into the view tree whose root it was built from; binding the same root
 * twice gives two instances that share those views.
 */
public final class ActivityPaymentLinkRegModBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed LinearLayout because bind casts the root
   * it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once in the constructor, which only bind calls after
   * checking each lookup against null, so none of these fields is ever null on an instance.
   */
  @NonNull
  public final PayappButton albumPaBtn;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final PayappButton cameraPaBtn;

  @NonNull
  public final EditTextViewGroup detailInfoKorVg;

  @NonNull
  public final EditTextViewGroup detailInfoUsVg;

  @NonNull
  public final ImageView emptyGoodsIv;

  @NonNull
  public final CustomGridView goodPriceKorGridView;

  @NonNull
  public final EditTextViewGroup goodPriceKorVg;

  @NonNull
  public final EditTextViewGroup goodPriceUsVg;

  @NonNull
  public final PayappButton goodsAddKrwPaBtn;

  @NonNull
  public final PayappButton goodsAddUsPaBtn;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final EditTextViewGroup goodsNameKorVg;

  @NonNull
  public final EditTextViewGroup goodsNameUsVg;

  @NonNull
  public final EditTextViewGroup payCompleteMentKorVg;

  @NonNull
  public final EditTextViewGroup payCompleteMentUsVg;

  @NonNull
  public final PayTypeSelectViewGroup payTypeSelectVg;

  @NonNull
  public final TextView payWaySettingTv;

  @NonNull
  public final CustomGridView priceListKorGv;

  @NonNull
  public final CustomGridView priceListUsGv;

  @NonNull
  public final PayappButton regModPaBtn;

  @NonNull
  public final Switch reqAddressSch;

  @NonNull
  public final EditTextViewGroup storeNameKorVg;

  @NonNull
  public final EditTextViewGroup storeNameUsVg;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final TaxViewGroup taxVg;

  @NonNull
  public final CommonTitleBar titleBarVg;

  @NonNull
  public final LinearLayout usAreaLl;

  @NonNull
  public final Switch useUsdSch;

  @NonNull
  public final CheckBox userInsertGoodNameKorChk;

  @NonNull
  public final CheckBox userInsertGoodNameUsChk;

  @NonNull
  public final CheckBox userInsertPriceKorChk;

  @NonNull
  public final CheckBox userInsertPriceUsChk;

  /**
   * Private so that bind is the only way to build an instance. The parameter order must match the
   * argument order in bind's return statement, because many parameters share a type (for example
   * EditTextViewGroup) and a swap would still compile.
   */
  private ActivityPaymentLinkRegModBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton albumPaBtn, @NonNull LinearLayout btnsLl,
      @NonNull PayappButton cameraPaBtn, @NonNull EditTextViewGroup detailInfoKorVg,
      @NonNull EditTextViewGroup detailInfoUsVg, @NonNull ImageView emptyGoodsIv,
      @NonNull CustomGridView goodPriceKorGridView, @NonNull EditTextViewGroup goodPriceKorVg,
      @NonNull EditTextViewGroup goodPriceUsVg, @NonNull PayappButton goodsAddKrwPaBtn,
      @NonNull PayappButton goodsAddUsPaBtn, @NonNull ImageView goodsIv,
      @NonNull EditTextViewGroup goodsNameKorVg, @NonNull EditTextViewGroup goodsNameUsVg,
      @NonNull EditTextViewGroup payCompleteMentKorVg,
      @NonNull EditTextViewGroup payCompleteMentUsVg, @NonNull PayTypeSelectViewGroup payTypeSelectVg,
      @NonNull TextView payWaySettingTv, @NonNull CustomGridView priceListKorGv,
      @NonNull CustomGridView priceListUsGv, @NonNull PayappButton regModPaBtn,
      @NonNull Switch reqAddressSch, @NonNull EditTextViewGroup storeNameKorVg,
      @NonNull EditTextViewGroup storeNameUsVg, @NonNull LinearLayout tab1,
      @NonNull TaxViewGroup taxVg, @NonNull CommonTitleBar titleBarVg,
      @NonNull LinearLayout usAreaLl, @NonNull Switch useUsdSch,
      @NonNull CheckBox userInsertGoodNameKorChk, @NonNull CheckBox userInsertGoodNameUsChk,
      @NonNull CheckBox userInsertPriceKorChk, @NonNull CheckBox userInsertPriceUsChk) {
    this.rootView = rootView;
    this.albumPaBtn = albumPaBtn;
    this.btnsLl = btnsLl;
    this.cameraPaBtn = cameraPaBtn;
    this.detailInfoKorVg = detailInfoKorVg;
    this.detailInfoUsVg = detailInfoUsVg;
    this.emptyGoodsIv = emptyGoodsIv;
    this.goodPriceKorGridView = goodPriceKorGridView;
    this.goodPriceKorVg = goodPriceKorVg;
    this.goodPriceUsVg = goodPriceUsVg;
    this.goodsAddKrwPaBtn = goodsAddKrwPaBtn;
    this.goodsAddUsPaBtn = goodsAddUsPaBtn;
    this.goodsIv = goodsIv;
    this.goodsNameKorVg = goodsNameKorVg;
    this.goodsNameUsVg = goodsNameUsVg;
    this.payCompleteMentKorVg = payCompleteMentKorVg;
    this.payCompleteMentUsVg = payCompleteMentUsVg;
    this.payTypeSelectVg = payTypeSelectVg;
    this.payWaySettingTv = payWaySettingTv;
    this.priceListKorGv = priceListKorGv;
    this.priceListUsGv = priceListUsGv;
    this.regModPaBtn = regModPaBtn;
    this.reqAddressSch = reqAddressSch;
    this.storeNameKorVg = storeNameKorVg;
    this.storeNameUsVg = storeNameUsVg;
    this.tab1 = tab1;
    this.taxVg = taxVg;
    this.titleBarVg = titleBarVg;
    this.usAreaLl = usAreaLl;
    this.useUsdSch = useUsdSch;
    this.userInsertGoodNameKorChk = userInsertGoodNameKorChk;
    this.userInsertGoodNameUsChk = userInsertGoodNameUsChk;
    this.userInsertPriceKorChk = userInsertPriceKorChk;
    this.userInsertPriceUsChk = userInsertPriceUsChk;
  }

  /**
   * Returns the same view that bind received, so callers get the layout root and not any parent it
   * was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller decides where to place it.
   */
  @NonNull
  public static ActivityPaymentLinkRegModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used during inflation to build the root's layout parameters;
   * attachToParent controls only whether the root is added to it afterwards. Passing true with a
   * null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityPaymentLinkRegModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_payment_link_reg_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, and by then the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree, such as one inflated elsewhere. rootView must be
   * a LinearLayout holding all 33 views; otherwise a NullPointerException (missing view) or a
   * ClassCastException (wrong root type) is thrown.
   */
  @NonNull
  public static ActivityPaymentLinkRegModBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A labelled block replaces 33 separate throw sites: each failed check breaks out to the
    // shared code after the block, and the only normal exit is the return at its end.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed; if
      // albumPaBtn is found but btnsLl is not, id equals R.id.btnsLl when the error is built.
      id = R.id.albumPaBtn;
      // The generic result is cast to the declared type on assignment; if the view found under
      // this ID is not a PayappButton, a ClassCastException is thrown instead of breaking out.
      PayappButton albumPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumPaBtn == null) {
        break missingId;
      }

      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.cameraPaBtn;
      PayappButton cameraPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraPaBtn == null) {
        break missingId;
      }

      id = R.id.detailInfoKorVg;
      EditTextViewGroup detailInfoKorVg = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoKorVg == null) {
        break missingId;
      }

      id = R.id.detailInfoUsVg;
      EditTextViewGroup detailInfoUsVg = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoUsVg == null) {
        break missingId;
      }

      id = R.id.emptyGoodsIv;
      ImageView emptyGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyGoodsIv == null) {
        break missingId;
      }

      id = R.id.goodPriceKorGridView;
      CustomGridView goodPriceKorGridView = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceKorGridView == null) {
        break missingId;
      }

      id = R.id.goodPriceKorVg;
      EditTextViewGroup goodPriceKorVg = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceKorVg == null) {
        break missingId;
      }

      id = R.id.goodPriceUsVg;
      EditTextViewGroup goodPriceUsVg = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceUsVg == null) {
        break missingId;
      }

      id = R.id.goodsAddKrwPaBtn;
      PayappButton goodsAddKrwPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsAddKrwPaBtn == null) {
        break missingId;
      }

      id = R.id.goodsAddUsPaBtn;
      PayappButton goodsAddUsPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsAddUsPaBtn == null) {
        break missingId;
      }

      id = R.id.goodsIv;
      ImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goodsNameKorVg;
      EditTextViewGroup goodsNameKorVg = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameKorVg == null) {
        break missingId;
      }

      id = R.id.goodsNameUsVg;
      EditTextViewGroup goodsNameUsVg = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameUsVg == null) {
        break missingId;
      }

      id = R.id.payCompleteMentKorVg;
      EditTextViewGroup payCompleteMentKorVg = ViewBindings.findChildViewById(rootView, id);
      if (payCompleteMentKorVg == null) {
        break missingId;
      }

      id = R.id.payCompleteMentUsVg;
      EditTextViewGroup payCompleteMentUsVg = ViewBindings.findChildViewById(rootView, id);
      if (payCompleteMentUsVg == null) {
        break missingId;
      }

      // Lookups run in field order. That order only decides which ID is reported when several
      // views are missing; reordering them changes the error message, not whether bind succeeds.
      id = R.id.payTypeSelectVg;
      PayTypeSelectViewGroup payTypeSelectVg = ViewBindings.findChildViewById(rootView, id);
      if (payTypeSelectVg == null) {
        break missingId;
      }

      id = R.id.payWaySettingTv;
      TextView payWaySettingTv = ViewBindings.findChildViewById(rootView, id);
      if (payWaySettingTv == null) {
        break missingId;
      }

      id = R.id.priceListKorGv;
      CustomGridView priceListKorGv = ViewBindings.findChildViewById(rootView, id);
      if (priceListKorGv == null) {
        break missingId;
      }

      id = R.id.priceListUsGv;
      CustomGridView priceListUsGv = ViewBindings.findChildViewById(rootView, id);
      if (priceListUsGv == null) {
        break missingId;
      }

      id = R.id.regModPaBtn;
      PayappButton regModPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (regModPaBtn == null) {
        break missingId;
      }

      id = R.id.reqAddressSch;
      Switch reqAddressSch = ViewBindings.findChildViewById(rootView, id);
      if (reqAddressSch == null) {
        break missingId;
      }

      id = R.id.storeNameKorVg;
      EditTextViewGroup storeNameKorVg = ViewBindings.findChildViewById(rootView, id);
      if (storeNameKorVg == null) {
        break missingId;
      }

      id = R.id.storeNameUsVg;
      EditTextViewGroup storeNameUsVg = ViewBindings.findChildViewById(rootView, id);
      if (storeNameUsVg == null) {
        break missingId;
      }

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.taxVg;
      TaxViewGroup taxVg = ViewBindings.findChildViewById(rootView, id);
      if (taxVg == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      id = R.id.usAreaLl;
      LinearLayout usAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (usAreaLl == null) {
        break missingId;
      }

      id = R.id.useUsdSch;
      Switch useUsdSch = ViewBindings.findChildViewById(rootView, id);
      if (useUsdSch == null) {
        break missingId;
      }

      id = R.id.userInsertGoodNameKorChk;
      CheckBox userInsertGoodNameKorChk = ViewBindings.findChildViewById(rootView, id);
      if (userInsertGoodNameKorChk == null) {
        break missingId;
      }

      id = R.id.userInsertGoodNameUsChk;
      CheckBox userInsertGoodNameUsChk = ViewBindings.findChildViewById(rootView, id);
      if (userInsertGoodNameUsChk == null) {
        break missingId;
      }

      id = R.id.userInsertPriceKorChk;
      CheckBox userInsertPriceKorChk = ViewBindings.findChildViewById(rootView, id);
      if (userInsertPriceKorChk == null) {
        break missingId;
      }

      // This is the last check: reaching the return below means all 33 views were found non-null.
      id = R.id.userInsertPriceUsChk;
      CheckBox userInsertPriceUsChk = ViewBindings.findChildViewById(rootView, id);
      if (userInsertPriceUsChk == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type shows up as
      // a ClassCastException only when the layout is otherwise complete. The argument list must
      // follow the constructor's parameter order.
      return new ActivityPaymentLinkRegModBinding((LinearLayout) rootView, albumPaBtn, btnsLl,
          cameraPaBtn, detailInfoKorVg, detailInfoUsVg, emptyGoodsIv, goodPriceKorGridView,
          goodPriceKorVg, goodPriceUsVg, goodsAddKrwPaBtn, goodsAddUsPaBtn, goodsIv, goodsNameKorVg,
          goodsNameUsVg, payCompleteMentKorVg, payCompleteMentUsVg, payTypeSelectVg, payWaySettingTv,
          priceListKorGv, priceListUsGv, regModPaBtn, reqAddressSch, storeNameKorVg, storeNameUsVg,
          tab1, taxVg, titleBarVg, usAreaLl, useUsdSch, userInsertGoodNameKorChk,
          userInsertGoodNameUsChk, userInsertPriceKorChk, userInsertPriceUsChk);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:type/entry, for example ending in id/tab1 when tab1 was the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the number, so the failing view can be
    // matched to its entry in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
