/*
 * Wraps the view tree of the view_group_common_payment_data layout and exposes 21 views plus the
 * root as final fields, built from the layout's PayappButton, EditTextViewGroup, list, grid, tax
 * and text views. inflate builds the tree and defers to bind. bind resolves 20 children by id in a
 * fixed order and reuses the root cast to LinearLayout for llBottomMenu. The first absent id ends
 * the lookup with a NullPointerException naming it. Otherwise all references go to the private
 * constructor and stay fixed for the life of the instance.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;
import com.pelbera.payapp.ui.common.Component.CustomGridView;
import com.pelbera.payapp.ui.common.Component.CustomListView;

/**
 * View가 바인드한 객체의 Binding을 담당하는 Class
 *
 * View가 바인드한 객체를 클래스 형식으로 관리합니다.
 *
 */
public final class ViewGroupCommonPaymentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PayappButton despite the Ll suffix, so callers get the button type, not a
   * LinearLayout.
   */
  @NonNull
  public final PayappButton addGoodsLl;

  @NonNull
  public final LinearLayout addHalbu;

  @NonNull
  public final PayappButton addPhonePaBtn;

  @NonNull
  public final PayappButton contactsListPaBtn;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final EditTextViewGroup emailVg;

  /**
   * The name is spelled goddsListAreaLl, and it must match the layout id exactly, since bind looks
   * it up as R.id.goddsListAreaLl.
   */
  @NonNull
  public final LinearLayout goddsListAreaLl;

  @NonNull
  public final EditTextViewGroup goodNameVg;

  @NonNull
  public final EditTextViewGroup goodPriceVg;

  @NonNull
  public final PayappButton goodsListLl;

  /**
   * goodsListView is a CustomListView and phoneGridView below is a CustomGridView; both are found
   * by id like the plain widgets.
   */
  @NonNull
  public final CustomListView goodsListView;

  @NonNull
  public final LinearLayout halbuLl;

  @NonNull
  public final EditTextViewGroup halbuVg;

  /**
   * This is an alias of the root view, not a nested child; bind assigns it from the root cast.
   */
  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final CustomGridView phoneGridView;

  @NonNull
  public final EditTextViewGroup phoneNumVg;

  @NonNull
  public final PayappButton selectCountryPaBtn;

  @NonNull
  public final TaxViewGroup taxVg;

  /**
   * The name is spelled totlaPriceTv, and it must match R.id.totlaPriceTv in bind.
   */
  @NonNull
  public final TextView totlaPriceTv;

  @NonNull
  public final ImageView unitIv;

  @NonNull
  public final TextView unitTv;

  /**
   * Five parameters are PayappButton, five are EditTextViewGroup and six are LinearLayout, so
   * swapping two arguments of the same type in bind would compile yet bind the wrong view; the
   * order here and in bind must match.
   */
  private ViewGroupCommonPaymentDataBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton addGoodsLl, @NonNull LinearLayout addHalbu,
      @NonNull PayappButton addPhonePaBtn, @NonNull PayappButton contactsListPaBtn,
      @NonNull LinearLayout emailLl, @NonNull EditTextViewGroup emailVg,
      @NonNull LinearLayout goddsListAreaLl, @NonNull EditTextViewGroup goodNameVg,
      @NonNull EditTextViewGroup goodPriceVg, @NonNull PayappButton goodsListLl,
      @NonNull CustomListView goodsListView, @NonNull LinearLayout halbuLl,
      @NonNull EditTextViewGroup halbuVg, @NonNull LinearLayout llBottomMenu,
      @NonNull CustomGridView phoneGridView, @NonNull EditTextViewGroup phoneNumVg,
      @NonNull PayappButton selectCountryPaBtn, @NonNull TaxViewGroup taxVg,
      @NonNull TextView totlaPriceTv, @NonNull ImageView unitIv, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.addGoodsLl = addGoodsLl;
    this.addHalbu = addHalbu;
    this.addPhonePaBtn = addPhonePaBtn;
    this.contactsListPaBtn = contactsListPaBtn;
    this.emailLl = emailLl;
    this.emailVg = emailVg;
    this.goddsListAreaLl = goddsListAreaLl;
    this.goodNameVg = goodNameVg;
    this.goodPriceVg = goodPriceVg;
    this.goodsListLl = goodsListLl;
    this.goodsListView = goodsListView;
    this.halbuLl = halbuLl;
    this.halbuVg = halbuVg;
    this.llBottomMenu = llBottomMenu;
    this.phoneGridView = phoneGridView;
    this.phoneNumVg = phoneNumVg;
    this.selectCountryPaBtn = selectCountryPaBtn;
    this.taxVg = taxVg;
    this.totlaPriceTv = totlaPriceTv;
    this.unitIv = unitIv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupCommonPaymentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-derived layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupCommonPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root; a non-null
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.view_group_common_payment_data, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupCommonPaymentDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first failing lookup decides which id is reported; for example, if both addGoodsLl and
      // unitTv are absent, only addGoodsLl is named.
      id = R.id.addGoodsLl;
      PayappButton addGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsLl == null) {
        break missingId;
      }

      id = R.id.addHalbu;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another type under this id throws ClassCastException, not the missing-view
      // exception.
      LinearLayout addHalbu = ViewBindings.findChildViewById(rootView, id);
      if (addHalbu == null) {
        break missingId;
      }

      id = R.id.addPhonePaBtn;
      PayappButton addPhonePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhonePaBtn == null) {
        break missingId;
      }

      id = R.id.contactsListPaBtn;
      PayappButton contactsListPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactsListPaBtn == null) {
        break missingId;
      }

      id = R.id.emailLl;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.emailVg;
      EditTextViewGroup emailVg = ViewBindings.findChildViewById(rootView, id);
      if (emailVg == null) {
        break missingId;
      }

      id = R.id.goddsListAreaLl;
      LinearLayout goddsListAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (goddsListAreaLl == null) {
        break missingId;
      }

      id = R.id.goodNameVg;
      EditTextViewGroup goodNameVg = ViewBindings.findChildViewById(rootView, id);
      if (goodNameVg == null) {
        break missingId;
      }

      id = R.id.goodPriceVg;
      EditTextViewGroup goodPriceVg = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceVg == null) {
        break missingId;
      }

      id = R.id.goodsListLl;
      PayappButton goodsListLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsListLl == null) {
        break missingId;
      }

      id = R.id.goodsListView;
      CustomListView goodsListView = ViewBindings.findChildViewById(rootView, id);
      if (goodsListView == null) {
        break missingId;
      }

      id = R.id.halbuLl;
      LinearLayout halbuLl = ViewBindings.findChildViewById(rootView, id);
      if (halbuLl == null) {
        break missingId;
      }

      id = R.id.halbuVg;
      EditTextViewGroup halbuVg = ViewBindings.findChildViewById(rootView, id);
      if (halbuVg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a non-LinearLayout root fails here with
      // ClassCastException partway through the checks.
      LinearLayout llBottomMenu = (LinearLayout) rootView;

      id = R.id.phoneGridView;
      CustomGridView phoneGridView = ViewBindings.findChildViewById(rootView, id);
      if (phoneGridView == null) {
        break missingId;
      }

      id = R.id.phoneNumVg;
      EditTextViewGroup phoneNumVg = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumVg == null) {
        break missingId;
      }

      id = R.id.selectCountryPaBtn;
      PayappButton selectCountryPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryPaBtn == null) {
        break missingId;
      }

      id = R.id.taxVg;
      // TaxViewGroup, like the other custom groups, is resolved by id only; this class calls
      // nothing on it.
      TaxViewGroup taxVg = ViewBindings.findChildViewById(rootView, id);
      if (taxVg == null) {
        break missingId;
      }

      id = R.id.totlaPriceTv;
      TextView totlaPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totlaPriceTv == null) {
        break missingId;
      }

      id = R.id.unitIv;
      ImageView unitIv = ViewBindings.findChildViewById(rootView, id);
      if (unitIv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // Every local here has passed its null check, which satisfies the constructor's NonNull
      // parameters.
      return new ViewGroupCommonPaymentDataBinding((LinearLayout) rootView, addGoodsLl, addHalbu,
          addPhonePaBtn, contactsListPaBtn, emailLl, emailVg, goddsListAreaLl, goodNameVg,
          goodPriceVg, goodsListLl, goodsListView, halbuLl, halbuVg, llBottomMenu, phoneGridView,
          phoneNumVg, selectCountryPaBtn, taxVg, totlaPriceTv, unitIv, unitTv);
    }
    // Turns the int id left by the break into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
