/*
 * Binds the dialog_bill_request layout. bind walks nine ids below a LinearLayout root, from
 * addHalbu to taxVg, and returns a binding only when each one resolves. Six of the fields are
 * EditTextViewGroup instances, one is a TaxViewGroup and two are plain LinearLayouts. The inflate
 * overloads differ only in whether a parent is supplied and whether the new root is added to it,
 * and both finish in bind.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;

public final class DialogBillRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addHalbu;

  @NonNull
  public final EditTextViewGroup cardNumEvg;

  @NonNull
  public final EditTextViewGroup goodNameEvg;

  @NonNull
  public final LinearLayout halbuLl;

  /**
   * halbuVg is an EditTextViewGroup while taxVg, with the same suffix, is a TaxViewGroup, so the
   * suffix does not fix the type.
   */
  @NonNull
  public final EditTextViewGroup halbuVg;

  @NonNull
  public final EditTextViewGroup memoEvg;

  @NonNull
  public final EditTextViewGroup paymentPriceEvg;

  @NonNull
  public final EditTextViewGroup phoneNumEvg;

  @NonNull
  public final TaxViewGroup taxVg;

  /**
   * bind passes the views in the same order as these parameters. Adding a view means updating the
   * fields, this signature and the call in bind together.
   */
  private DialogBillRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addHalbu, @NonNull EditTextViewGroup cardNumEvg,
      @NonNull EditTextViewGroup goodNameEvg, @NonNull LinearLayout halbuLl,
      @NonNull EditTextViewGroup halbuVg, @NonNull EditTextViewGroup memoEvg,
      @NonNull EditTextViewGroup paymentPriceEvg, @NonNull EditTextViewGroup phoneNumEvg,
      @NonNull TaxViewGroup taxVg) {
    this.rootView = rootView;
    this.addHalbu = addHalbu;
    this.cardNumEvg = cardNumEvg;
    this.goodNameEvg = goodNameEvg;
    this.halbuLl = halbuLl;
    this.halbuVg = halbuVg;
    this.memoEvg = memoEvg;
    this.paymentPriceEvg = paymentPriceEvg;
    this.phoneNumEvg = phoneNumEvg;
    this.taxVg = taxVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout parameters. The explicit addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bill_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.addHalbu;
      // Ids are checked in this order, so with halbuLl and taxVg both absent, the exception names
      // halbuLl.
      LinearLayout addHalbu = ViewBindings.findChildViewById(rootView, id);
      if (addHalbu == null) {
        break missingId;
      }

      id = R.id.cardNumEvg;
      EditTextViewGroup cardNumEvg = ViewBindings.findChildViewById(rootView, id);
      if (cardNumEvg == null) {
        break missingId;
      }

      id = R.id.goodNameEvg;
      EditTextViewGroup goodNameEvg = ViewBindings.findChildViewById(rootView, id);
      if (goodNameEvg == null) {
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

      id = R.id.memoEvg;
      EditTextViewGroup memoEvg = ViewBindings.findChildViewById(rootView, id);
      if (memoEvg == null) {
        break missingId;
      }

      id = R.id.paymentPriceEvg;
      EditTextViewGroup paymentPriceEvg = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceEvg == null) {
        break missingId;
      }

      id = R.id.phoneNumEvg;
      EditTextViewGroup phoneNumEvg = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEvg == null) {
        break missingId;
      }

      id = R.id.taxVg;
      // A view with this id that is not a TaxViewGroup fails this assignment with
      // ClassCastException rather than the missing-view exception.
      TaxViewGroup taxVg = ViewBindings.findChildViewById(rootView, id);
      if (taxVg == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type fails only after all nine lookups
      // pass.
      return new DialogBillRequestBinding((LinearLayout) rootView, addHalbu, cardNumEvg,
          goodNameEvg, halbuLl, halbuVg, memoEvg, paymentPriceEvg, phoneNumEvg, taxVg);
    }
    // For example, without memoEvg the message ends with "com.pelbera.payapp:id/memoEvg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
