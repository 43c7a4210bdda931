/*
 * Gives typed access to the twenty views of the activity_cash_receipt_detail layout under a
 * LinearLayout root: thirteen TextViews, three LinearLayouts, two PayappButtons, a ScrollView and
 * a CommonTitleBar. Instances come only from bind, reached either through inflate after it builds
 * the tree or directly on a tree a caller already holds. bind checks the children one at a time
 * and either passes all twenty to the constructor or throws an exception naming the first absent
 * id. Every field is final, so one binding stays tied to the views of one tree.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCashReceiptDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtSupTv;

  @NonNull
  public final TextView amtSvcTv;

  @NonNull
  public final TextView amtTaxTv;

  @NonNull
  public final TextView amtTotTv;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final TextView buyerNameTv;

  @NonNull
  public final LinearLayout cancelDateLl;

  @NonNull
  public final TextView cancelDateTv;

  @NonNull
  public final PayappButton cancelPaBtn;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView goodNameTv;

  @NonNull
  public final LinearLayout issueDateLl;

  @NonNull
  public final TextView issueDateTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final PayappButton printPaBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView taxTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final CommonTitleBar titleBarVg;

  @NonNull
  public final TextView trCodeTv;

  /**
   * Private and fed only by bind, taking its arguments in the same alphabetical order as the
   * fields. The argument order must match the call in bind, because most neighbouring parameters
   * share the TextView type and a swap would still compile.
   */
  private ActivityCashReceiptDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amtSupTv,
      @NonNull TextView amtSvcTv, @NonNull TextView amtTaxTv, @NonNull TextView amtTotTv,
      @NonNull LinearLayout btnsLl, @NonNull TextView buyerNameTv,
      @NonNull LinearLayout cancelDateLl, @NonNull TextView cancelDateTv,
      @NonNull PayappButton cancelPaBtn, @NonNull TextView emailTv, @NonNull TextView goodNameTv,
      @NonNull LinearLayout issueDateLl, @NonNull TextView issueDateTv, @NonNull TextView phoneTv,
      @NonNull PayappButton printPaBtn, @NonNull ScrollView scrollView, @NonNull TextView taxTv,
      @NonNull TextView timeTv, @NonNull CommonTitleBar titleBarVg, @NonNull TextView trCodeTv) {
    // Each field gets the matching argument, and none is checked for null here; the constructor
    // relies on bind's checks.
    this.rootView = rootView;
    this.amtSupTv = amtSupTv;
    this.amtSvcTv = amtSvcTv;
    this.amtTaxTv = amtTaxTv;
    this.amtTotTv = amtTotTv;
    this.btnsLl = btnsLl;
    this.buyerNameTv = buyerNameTv;
    this.cancelDateLl = cancelDateLl;
    this.cancelDateTv = cancelDateTv;
    this.cancelPaBtn = cancelPaBtn;
    this.emailTv = emailTv;
    this.goodNameTv = goodNameTv;
    this.issueDateLl = issueDateLl;
    this.issueDateTv = issueDateTv;
    this.phoneTv = phoneTv;
    this.printPaBtn = printPaBtn;
    this.scrollView = scrollView;
    this.taxTv = taxTv;
    this.timeTv = timeTv;
    this.titleBarVg = titleBarVg;
    this.trCodeTv = trCodeTv;
  }

  /**
   * Returns the same object bind received, now typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and the inflater never attaches.
    // The addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cash_receipt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashReceiptDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read only after a break, so the message names the first
    // missing view in check order. For example, if every view up to cancelPaBtn is found but
    // emailTv is not, id is R.id.emailTv and goodNameTv onward are never searched.
    missingId: {
      id = R.id.amtSupTv;
      TextView amtSupTv = ViewBindings.findChildViewById(rootView, id);
      if (amtSupTv == null) {
        break missingId;
      }

      id = R.id.amtSvcTv;
      TextView amtSvcTv = ViewBindings.findChildViewById(rootView, id);
      if (amtSvcTv == null) {
        break missingId;
      }

      id = R.id.amtTaxTv;
      TextView amtTaxTv = ViewBindings.findChildViewById(rootView, id);
      if (amtTaxTv == null) {
        break missingId;
      }

      id = R.id.amtTotTv;
      TextView amtTotTv = ViewBindings.findChildViewById(rootView, id);
      if (amtTotTv == null) {
        break missingId;
      }

      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.buyerNameTv;
      TextView buyerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerNameTv == null) {
        break missingId;
      }

      // cancelDateLl and issueDateLl are required like the rest. A layout without cancelDateLl
      // fails here before cancelDateTv is even searched.
      id = R.id.cancelDateLl;
      LinearLayout cancelDateLl = ViewBindings.findChildViewById(rootView, id);
      if (cancelDateLl == null) {
        break missingId;
      }

      id = R.id.cancelDateTv;
      TextView cancelDateTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelDateTv == null) {
        break missingId;
      }

      id = R.id.cancelPaBtn;
      PayappButton cancelPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelPaBtn == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.goodNameTv;
      TextView goodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodNameTv == null) {
        break missingId;
      }

      id = R.id.issueDateLl;
      LinearLayout issueDateLl = ViewBindings.findChildViewById(rootView, id);
      if (issueDateLl == null) {
        break missingId;
      }

      id = R.id.issueDateTv;
      TextView issueDateTv = ViewBindings.findChildViewById(rootView, id);
      if (issueDateTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.printPaBtn;
      PayappButton printPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (printPaBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.taxTv;
      TextView taxTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      id = R.id.trCodeTv;
      // trCodeTv is the last check, so only a tree holding all nineteen earlier views can fail
      // with its id.
      TextView trCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (trCodeTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; otherwise a ClassCastException follows,
      // even after all twenty lookups succeed.
      return new ActivityCashReceiptDetailBinding((LinearLayout) rootView, amtSupTv, amtSvcTv,
          amtTaxTv, amtTotTv, btnsLl, buyerNameTv, cancelDateLl, cancelDateTv, cancelPaBtn, emailTv,
          goodNameTv, issueDateLl, issueDateTv, phoneTv, printPaBtn, scrollView, taxTv, timeTv,
          titleBarVg, trCodeTv);
    }
    // Resolves the id to a name such as "com.pelbera.payapp:id/trCodeTv" so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this throw, so no constructor argument is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
