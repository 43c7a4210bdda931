/*
 * Inflates or wraps the R.layout.activity_calc_shopping_list tree and keeps typed references to
 * fifteen views found by id beneath the root, plus a nested LayoutNoDataBinding for the no-data
 * section. inflate builds the tree and passes it to bind, and bind may also be called on a tree
 * that already exists. bind walks the ids in the same order as the fields and stops at the first
 * missing one, throwing with its resource name. Otherwise it builds the object with every field
 * set, and because the fields are final the references stay fixed for the life of the binding.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;

public final class ActivityCalcShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addtionInfoLl;

  @NonNull
  public final TextView calTapTvBtn;

  @NonNull
  public final PayappButton cardInfoPaBtn;

  @NonNull
  public final LinearLayout detailPriceLl;

  @NonNull
  public final EditTextViewGroup goodNameVg;

  @NonNull
  public final ListView goodsListView;

  @NonNull
  public final EditText halbuTv;

  /**
   * This field is a binding object rather than a view: bind hands the view found at
   * R.id.layout_no_data to LayoutNoDataBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final TextView menuTapTvBtn;

  @NonNull
  public final PayWayButtonViewGroup payWayVg;

  @NonNull
  public final EditTextViewGroup phoneNumVg;

  @NonNull
  public final TaxViewGroup taxVg;

  @NonNull
  public final CommonTitleBar titleBarVg;

  @NonNull
  public final LinearLayout totalPriceLlTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView totalwonTv;

  /**
   * Many parameters share a type, such as four TextView and three LinearLayout, so arguments
   * passed in the wrong order would still compile. bind passes them in field order.
   */
  private ActivityCalcShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addtionInfoLl, @NonNull TextView calTapTvBtn,
      @NonNull PayappButton cardInfoPaBtn, @NonNull LinearLayout detailPriceLl,
      @NonNull EditTextViewGroup goodNameVg, @NonNull ListView goodsListView,
      @NonNull EditText halbuTv, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull TextView menuTapTvBtn, @NonNull PayWayButtonViewGroup payWayVg,
      @NonNull EditTextViewGroup phoneNumVg, @NonNull TaxViewGroup taxVg,
      @NonNull CommonTitleBar titleBarVg, @NonNull LinearLayout totalPriceLlTv,
      @NonNull TextView totalPriceTv, @NonNull TextView totalwonTv) {
    this.rootView = rootView;
    this.addtionInfoLl = addtionInfoLl;
    this.calTapTvBtn = calTapTvBtn;
    this.cardInfoPaBtn = cardInfoPaBtn;
    this.detailPriceLl = detailPriceLl;
    this.goodNameVg = goodNameVg;
    this.goodsListView = goodsListView;
    this.halbuTv = halbuTv;
    this.layoutNoData = layoutNoData;
    this.menuTapTvBtn = menuTapTvBtn;
    this.payWayVg = payWayVg;
    this.phoneNumVg = phoneNumVg;
    this.taxVg = taxVg;
    this.titleBarVg = titleBarVg;
    this.totalPriceLlTv = totalPriceLlTv;
    this.totalPriceTv = totalPriceTv;
    this.totalwonTv = totalwonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalcShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalcShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. When attachToParent is true, addView below attaches it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_calc_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalcShoppingListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break from any of the sixteen checks skips the remaining lookups and lands on the error
    // path with id naming the view that failed.
    missingId: {
      id = R.id.addtionInfoLl;
      LinearLayout addtionInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (addtionInfoLl == null) {
        break missingId;
      }

      id = R.id.calTapTvBtn;
      TextView calTapTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (calTapTvBtn == null) {
        break missingId;
      }

      id = R.id.cardInfoPaBtn;
      PayappButton cardInfoPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoPaBtn == null) {
        break missingId;
      }

      id = R.id.detailPriceLl;
      LinearLayout detailPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (detailPriceLl == null) {
        break missingId;
      }

      id = R.id.goodNameVg;
      EditTextViewGroup goodNameVg = ViewBindings.findChildViewById(rootView, id);
      if (goodNameVg == null) {
        break missingId;
      }

      id = R.id.goodsListView;
      ListView goodsListView = ViewBindings.findChildViewById(rootView, id);
      if (goodsListView == null) {
        break missingId;
      }

      id = R.id.halbuTv;
      EditText halbuTv = ViewBindings.findChildViewById(rootView, id);
      if (halbuTv == null) {
        break missingId;
      }

      // The no-data section is first located as a plain View, which keeps it on the same
      // missing-view path as the other lookups before it is bound.
      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Only the located subtree is passed on, so LayoutNoDataBinding.bind receives that view as
      // its root, and its result, not the view, is what the constructor receives.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.menuTapTvBtn;
      TextView menuTapTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuTapTvBtn == null) {
        break missingId;
      }

      id = R.id.payWayVg;
      PayWayButtonViewGroup payWayVg = ViewBindings.findChildViewById(rootView, id);
      if (payWayVg == null) {
        break missingId;
      }

      id = R.id.phoneNumVg;
      EditTextViewGroup phoneNumVg = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumVg == null) {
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

      id = R.id.totalPriceLlTv;
      LinearLayout totalPriceLlTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLlTv == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.totalwonTv;
      TextView totalwonTv = ViewBindings.findChildViewById(rootView, id);
      if (totalwonTv == null) {
        break missingId;
      }

      // binding_layoutNoData is passed in the layoutNoData position, and the cast to LinearLayout
      // happens only here, after all sixteen lookups have succeeded.
      return new ActivityCalcShoppingListBinding((LinearLayout) rootView, addtionInfoLl,
          calTapTvBtn, cardInfoPaBtn, detailPriceLl, goodNameVg, goodsListView, halbuTv,
          binding_layoutNoData, menuTapTvBtn, payWayVg, phoneNumVg, taxVg, titleBarVg, totalPriceLlTv,
          totalPriceTv, totalwonTv);
    }
    // For example, if halbuTv is absent, id was last set to R.id.halbuTv, the lookups from
    // layout_no_data onward never ran, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
