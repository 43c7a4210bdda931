/*
 * Binds the fragment_cash_reciept form layout to typed fields. inflate builds the tree, bind looks
 * up fifteen views under the root, and the private constructor stores them, so every instance
 * holds all fifteen non-null. The lookups run in the same alphabetical order as the fields and
 * stop at the first missing id, which then names the NullPointerException. Callers reach the
 * custom groups (EditTextViewGroup, TapSegmentViewGroup, TaxViewGroup, PayappButton) and plain
 * widgets through the public final fields, and the root through getRoot.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapSegmentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;

public final class FragmentCashRecieptBinding implements ViewBinding {
  /**
   * The root is private and returned only through getRoot, typed as the LinearLayout that bind
   * cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * amtSvcTv and amtTotTv are typed EditTextViewGroup, so callers use that group's API rather than
   * a TextView's.
   */
  @NonNull
  public final EditTextViewGroup amtSvcTv;

  @NonNull
  public final EditTextViewGroup amtTotTv;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final EditTextViewGroup buyerOrBusinessNameEvg;

  @NonNull
  public final EditTextViewGroup emailEvg;

  @NonNull
  public final TextView exTv;

  @NonNull
  public final EditTextViewGroup goodsNameEvg;

  @NonNull
  public final EditTextViewGroup phoneOrBusinessNumEvg;

  @NonNull
  public final PayappButton publishPaBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TapSegmentViewGroup tapSegmentVg;

  @NonNull
  public final TaxViewGroup taxVg;

  /**
   * timeEt is a plain EditText, unlike the other input fields here, which are EditTextViewGroup.
   */
  @NonNull
  public final EditText timeEt;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is final and assigned once here. The constructor is private, so instances come only
   * from bind after every lookup has succeeded.
   */
  private FragmentCashRecieptBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextViewGroup amtSvcTv, @NonNull EditTextViewGroup amtTotTv,
      @NonNull LinearLayout btnsLl, @NonNull EditTextViewGroup buyerOrBusinessNameEvg,
      @NonNull EditTextViewGroup emailEvg, @NonNull TextView exTv,
      @NonNull EditTextViewGroup goodsNameEvg, @NonNull EditTextViewGroup phoneOrBusinessNumEvg,
      @NonNull PayappButton publishPaBtn, @NonNull ScrollView scrollView,
      @NonNull TapSegmentViewGroup tapSegmentVg, @NonNull TaxViewGroup taxVg,
      @NonNull EditText timeEt, @NonNull TextView tvStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.amtSvcTv = amtSvcTv;
    this.amtTotTv = amtTotTv;
    this.btnsLl = btnsLl;
    this.buyerOrBusinessNameEvg = buyerOrBusinessNameEvg;
    this.emailEvg = emailEvg;
    this.exTv = exTv;
    this.goodsNameEvg = goodsNameEvg;
    this.phoneOrBusinessNumEvg = phoneOrBusinessNumEvg;
    this.publishPaBtn = publishPaBtn;
    this.scrollView = scrollView;
    this.tapSegmentVg = tapSegmentVg;
    this.taxVg = taxVg;
    this.timeEt = timeEt;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashRecieptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching. The
    // addView below does the attach, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_reciept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashRecieptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Reordering these lookups does not change the result when all views exist. It only changes
      // which id is reported when several are missing.
      id = R.id.amtSvcTv;
      EditTextViewGroup amtSvcTv = ViewBindings.findChildViewById(rootView, id);
      if (amtSvcTv == null) {
        break missingId;
      }

      id = R.id.amtTotTv;
      EditTextViewGroup amtTotTv = ViewBindings.findChildViewById(rootView, id);
      if (amtTotTv == null) {
        break missingId;
      }

      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.buyerOrBusinessNameEvg;
      EditTextViewGroup buyerOrBusinessNameEvg = ViewBindings.findChildViewById(rootView, id);
      if (buyerOrBusinessNameEvg == null) {
        break missingId;
      }

      id = R.id.emailEvg;
      EditTextViewGroup emailEvg = ViewBindings.findChildViewById(rootView, id);
      if (emailEvg == null) {
        break missingId;
      }

      id = R.id.exTv;
      TextView exTv = ViewBindings.findChildViewById(rootView, id);
      if (exTv == null) {
        break missingId;
      }

      id = R.id.goodsNameEvg;
      EditTextViewGroup goodsNameEvg = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameEvg == null) {
        break missingId;
      }

      id = R.id.phoneOrBusinessNumEvg;
      EditTextViewGroup phoneOrBusinessNumEvg = ViewBindings.findChildViewById(rootView, id);
      if (phoneOrBusinessNumEvg == null) {
        break missingId;
      }

      id = R.id.publishPaBtn;
      // The generic result is cast to the declared custom type at assignment, so a view of another
      // class under this id throws ClassCastException rather than the missing-view exception.
      PayappButton publishPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishPaBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tapSegmentVg;
      TapSegmentViewGroup tapSegmentVg = ViewBindings.findChildViewById(rootView, id);
      if (tapSegmentVg == null) {
        break missingId;
      }

      id = R.id.taxVg;
      TaxViewGroup taxVg = ViewBindings.findChildViewById(rootView, id);
      if (taxVg == null) {
        break missingId;
      }

      id = R.id.timeEt;
      EditText timeEt = ViewBindings.findChildViewById(rootView, id);
      if (timeEt == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentCashRecieptBinding((LinearLayout) rootView, amtSvcTv, amtTotTv, btnsLl,
          buyerOrBusinessNameEvg, emailEvg, exTv, goodsNameEvg, phoneOrBusinessNumEvg, publishPaBtn,
          scrollView, tapSegmentVg, taxVg, timeEt, tvStar, tvTitle);
    }
    // Example: if amtSvcTv and amtTotTv are found but btnsLl is absent, id holds R.id.btnsLl. The
    // message names btnsLl, and none of the later twelve lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
