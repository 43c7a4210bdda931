/*
 * Binds the fragment_time_payment_req layout, exposing nine views as typed fields: four
 * MultiSelectBox instances, a CommonPaymentDataViewGroup, an EditTextViewGroup, a
 * FixPaymentPayTypeViewGroup, a LinearLayout and a PayappButton. inflate builds the tree and calls
 * bind, which looks up each id in declaration order. The first null result ends the labeled block
 * and becomes a NullPointerException carrying that id's resource name. A successful return
 * therefore has every field non-null.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonPaymentDataViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.FixPaymentPayTypeViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.MultiSelectBox;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class FragmentTimePaymentReqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonPaymentDataViewGroup commonPaymentDataVg;

  /**
   * The four MultiSelectBox fields share one type, so only the field name and the constructor
   * order tie each one to its id.
   */
  @NonNull
  public final MultiSelectBox cycleMsb;

  @NonNull
  public final MultiSelectBox expireDateMsb;

  /**
   * Its layout id is ll_pay_date; the field name is the camel-cased form.
   */
  @NonNull
  public final LinearLayout llPayDate;

  @NonNull
  public final EditTextViewGroup messageVg;

  @NonNull
  public final FixPaymentPayTypeViewGroup payTypeVg;

  @NonNull
  public final MultiSelectBox paymentMonthMsb;

  @NonNull
  public final MultiSelectBox paymentWeekMsb;

  @NonNull
  public final PayappButton reqPaymentPaBtn;

  /**
   * Four same-typed MultiSelectBox parameters sit among the nine. Reordering them would still
   * compile but put one box's view into another's field.
   */
  private FragmentTimePaymentReqBinding(@NonNull LinearLayout rootView,
      @NonNull CommonPaymentDataViewGroup commonPaymentDataVg, @NonNull MultiSelectBox cycleMsb,
      @NonNull MultiSelectBox expireDateMsb, @NonNull LinearLayout llPayDate,
      @NonNull EditTextViewGroup messageVg, @NonNull FixPaymentPayTypeViewGroup payTypeVg,
      @NonNull MultiSelectBox paymentMonthMsb, @NonNull MultiSelectBox paymentWeekMsb,
      @NonNull PayappButton reqPaymentPaBtn) {
    this.rootView = rootView;
    this.commonPaymentDataVg = commonPaymentDataVg;
    this.cycleMsb = cycleMsb;
    this.expireDateMsb = expireDateMsb;
    this.llPayDate = llPayDate;
    this.messageVg = messageVg;
    this.payTypeVg = payTypeVg;
    this.paymentMonthMsb = paymentMonthMsb;
    this.paymentWeekMsb = paymentWeekMsb;
    this.reqPaymentPaBtn = reqPaymentPaBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePaymentReqBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree unattached, with no parent to resolve the root's layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePaymentReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached by addView below, which fails
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_payment_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePaymentReqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing the id before each lookup lets the code after the block report exactly which view
      // was missing. For example, without expireDateMsb the block stops with id set to
      // R.id.expireDateMsb.
      id = R.id.commonPaymentDataVg;
      CommonPaymentDataViewGroup commonPaymentDataVg = ViewBindings.findChildViewById(rootView, id);
      if (commonPaymentDataVg == null) {
        break missingId;
      }

      id = R.id.cycleMsb;
      MultiSelectBox cycleMsb = ViewBindings.findChildViewById(rootView, id);
      if (cycleMsb == null) {
        break missingId;
      }

      id = R.id.expireDateMsb;
      MultiSelectBox expireDateMsb = ViewBindings.findChildViewById(rootView, id);
      if (expireDateMsb == null) {
        break missingId;
      }

      // The error for a missing view here uses the underscored resource name ll_pay_date, not the
      // field name llPayDate.
      id = R.id.ll_pay_date;
      LinearLayout llPayDate = ViewBindings.findChildViewById(rootView, id);
      if (llPayDate == null) {
        break missingId;
      }

      id = R.id.messageVg;
      EditTextViewGroup messageVg = ViewBindings.findChildViewById(rootView, id);
      if (messageVg == null) {
        break missingId;
      }

      id = R.id.payTypeVg;
      FixPaymentPayTypeViewGroup payTypeVg = ViewBindings.findChildViewById(rootView, id);
      if (payTypeVg == null) {
        break missingId;
      }

      id = R.id.paymentMonthMsb;
      MultiSelectBox paymentMonthMsb = ViewBindings.findChildViewById(rootView, id);
      if (paymentMonthMsb == null) {
        break missingId;
      }

      id = R.id.paymentWeekMsb;
      MultiSelectBox paymentWeekMsb = ViewBindings.findChildViewById(rootView, id);
      if (paymentWeekMsb == null) {
        break missingId;
      }

      id = R.id.reqPaymentPaBtn;
      PayappButton reqPaymentPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (reqPaymentPaBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentTimePaymentReqBinding((LinearLayout) rootView, commonPaymentDataVg,
          cycleMsb, expireDateMsb, llPayDate, messageVg, payTypeVg, paymentMonthMsb, paymentWeekMsb,
          reqPaymentPaBtn);
    }
    // Produces a readable resource name from the numeric id, so the exception text identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
