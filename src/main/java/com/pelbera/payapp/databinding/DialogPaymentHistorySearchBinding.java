/*
 * Binds the twenty views of the dialog_payment_history_search layout in one pass, so callers reach
 * them as typed final fields instead of repeated lookups. inflate creates the tree detached and
 * passes its root to bind. bind fetches each child by its R.id in turn and constructs the holder
 * only when every one was found, so no field is ever null. The views are three RadioButtons, one
 * RadioGroup, two LinearLayouts and custom groups: five EditTextViewGroup, five SelecterViewGroup,
 * three SelectCalendarViewGroup and one TapSegmentViewGroup.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelectCalendarViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapSegmentViewGroup;

public final class DialogPaymentHistorySearchBinding implements ViewBinding {
  /**
   * Kept private because getRoot exposes it; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding always points at the
   * views of the tree it was built from; a new inflate yields a new set.
   */
  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final EditTextViewGroup buyerPhoneEvg;

  @NonNull
  public final SelectCalendarViewGroup cancelSCVg;

  @NonNull
  public final SelectCalendarViewGroup completeSCVg;

  @NonNull
  public final RadioButton impossibleRb;

  @NonNull
  public final SelecterViewGroup largeSvg;

  @NonNull
  public final RadioGroup loginRg;

  @NonNull
  public final LinearLayout mainAccountLl;

  @NonNull
  public final SelecterViewGroup mediumSvg;

  @NonNull
  public final SelecterViewGroup payTypeSvg;

  @NonNull
  public final EditTextViewGroup paymentCardLastNumberEvg;

  @NonNull
  public final EditTextViewGroup paymentPhoneNumberEvg;

  @NonNull
  public final RadioButton possibleRb;

  @NonNull
  public final SelecterViewGroup rankSvg;

  @NonNull
  public final SelectCalendarViewGroup requestSCVg;

  @NonNull
  public final SelecterViewGroup smallSvg;

  @NonNull
  public final LinearLayout subAccountLl;

  @NonNull
  public final EditTextViewGroup subAccountNameEvg;

  @NonNull
  public final EditTextViewGroup subAccountPhoneEvg;

  @NonNull
  public final TapSegmentViewGroup tapSegmentVg;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null; the parameters follow the same alphabetical order as the lookups in bind.
   */
  private DialogPaymentHistorySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allRb, @NonNull EditTextViewGroup buyerPhoneEvg,
      @NonNull SelectCalendarViewGroup cancelSCVg, @NonNull SelectCalendarViewGroup completeSCVg,
      @NonNull RadioButton impossibleRb, @NonNull SelecterViewGroup largeSvg,
      @NonNull RadioGroup loginRg, @NonNull LinearLayout mainAccountLl,
      @NonNull SelecterViewGroup mediumSvg, @NonNull SelecterViewGroup payTypeSvg,
      @NonNull EditTextViewGroup paymentCardLastNumberEvg,
      @NonNull EditTextViewGroup paymentPhoneNumberEvg, @NonNull RadioButton possibleRb,
      @NonNull SelecterViewGroup rankSvg, @NonNull SelectCalendarViewGroup requestSCVg,
      @NonNull SelecterViewGroup smallSvg, @NonNull LinearLayout subAccountLl,
      @NonNull EditTextViewGroup subAccountNameEvg,
      @NonNull EditTextViewGroup subAccountPhoneEvg, @NonNull TapSegmentViewGroup tapSegmentVg) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.buyerPhoneEvg = buyerPhoneEvg;
    this.cancelSCVg = cancelSCVg;
    this.completeSCVg = completeSCVg;
    this.impossibleRb = impossibleRb;
    this.largeSvg = largeSvg;
    this.loginRg = loginRg;
    this.mainAccountLl = mainAccountLl;
    this.mediumSvg = mediumSvg;
    this.payTypeSvg = payTypeSvg;
    this.paymentCardLastNumberEvg = paymentCardLastNumberEvg;
    this.paymentPhoneNumberEvg = paymentPhoneNumberEvg;
    this.possibleRb = possibleRb;
    this.rankSvg = rankSvg;
    this.requestSCVg = requestSCVg;
    this.smallSvg = smallSvg;
    this.subAccountLl = subAccountLl;
    this.subAccountNameEvg = subAccountNameEvg;
    this.subAccountPhoneEvg = subAccountPhoneEvg;
    this.tapSegmentVg = tapSegmentVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams, since there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with attachToRoot true returns the
    // parent rather than the inflated root, and bind needs the root; parent is still used to build
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_payment_history_search, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentHistorySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // On success the block ends in return, so the code after it runs only after a break; id is
    // assigned just before each lookup so that it holds the one that failed.
    missingId: {
      // Lookups run in alphabetical order of the field names, so when several views are absent the
      // first in this order is reported; with both impossibleRb and tapSegmentVg gone, the message
      // names impossibleRb.
      id = R.id.allRb;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type on assignment, so a view with this id but another class raises ClassCastException
      // here instead of giving null.
      RadioButton allRb = ViewBindings.findChildViewById(rootView, id);
      if (allRb == null) {
        break missingId;
      }

      id = R.id.buyerPhoneEvg;
      EditTextViewGroup buyerPhoneEvg = ViewBindings.findChildViewById(rootView, id);
      if (buyerPhoneEvg == null) {
        break missingId;
      }

      id = R.id.cancelSCVg;
      SelectCalendarViewGroup cancelSCVg = ViewBindings.findChildViewById(rootView, id);
      if (cancelSCVg == null) {
        break missingId;
      }

      id = R.id.completeSCVg;
      SelectCalendarViewGroup completeSCVg = ViewBindings.findChildViewById(rootView, id);
      if (completeSCVg == null) {
        break missingId;
      }

      id = R.id.impossibleRb;
      RadioButton impossibleRb = ViewBindings.findChildViewById(rootView, id);
      if (impossibleRb == null) {
        break missingId;
      }

      id = R.id.largeSvg;
      SelecterViewGroup largeSvg = ViewBindings.findChildViewById(rootView, id);
      if (largeSvg == null) {
        break missingId;
      }

      id = R.id.loginRg;
      RadioGroup loginRg = ViewBindings.findChildViewById(rootView, id);
      if (loginRg == null) {
        break missingId;
      }

      id = R.id.mainAccountLl;
      LinearLayout mainAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountLl == null) {
        break missingId;
      }

      id = R.id.mediumSvg;
      SelecterViewGroup mediumSvg = ViewBindings.findChildViewById(rootView, id);
      if (mediumSvg == null) {
        break missingId;
      }

      id = R.id.payTypeSvg;
      SelecterViewGroup payTypeSvg = ViewBindings.findChildViewById(rootView, id);
      if (payTypeSvg == null) {
        break missingId;
      }

      id = R.id.paymentCardLastNumberEvg;
      EditTextViewGroup paymentCardLastNumberEvg = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardLastNumberEvg == null) {
        break missingId;
      }

      id = R.id.paymentPhoneNumberEvg;
      EditTextViewGroup paymentPhoneNumberEvg = ViewBindings.findChildViewById(rootView, id);
      if (paymentPhoneNumberEvg == null) {
        break missingId;
      }

      id = R.id.possibleRb;
      RadioButton possibleRb = ViewBindings.findChildViewById(rootView, id);
      if (possibleRb == null) {
        break missingId;
      }

      id = R.id.rankSvg;
      SelecterViewGroup rankSvg = ViewBindings.findChildViewById(rootView, id);
      if (rankSvg == null) {
        break missingId;
      }

      id = R.id.requestSCVg;
      SelectCalendarViewGroup requestSCVg = ViewBindings.findChildViewById(rootView, id);
      if (requestSCVg == null) {
        break missingId;
      }

      id = R.id.smallSvg;
      SelecterViewGroup smallSvg = ViewBindings.findChildViewById(rootView, id);
      if (smallSvg == null) {
        break missingId;
      }

      id = R.id.subAccountLl;
      LinearLayout subAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (subAccountLl == null) {
        break missingId;
      }

      id = R.id.subAccountNameEvg;
      EditTextViewGroup subAccountNameEvg = ViewBindings.findChildViewById(rootView, id);
      if (subAccountNameEvg == null) {
        break missingId;
      }

      id = R.id.subAccountPhoneEvg;
      EditTextViewGroup subAccountPhoneEvg = ViewBindings.findChildViewById(rootView, id);
      if (subAccountPhoneEvg == null) {
        break missingId;
      }

      id = R.id.tapSegmentVg;
      TapSegmentViewGroup tapSegmentVg = ViewBindings.findChildViewById(rootView, id);
      if (tapSegmentVg == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twenty lookups succeed, so a root of another
      // type surfaces as ClassCastException instead of the missing-view message.
      return new DialogPaymentHistorySearchBinding((LinearLayout) rootView, allRb, buyerPhoneEvg,
          cancelSCVg, completeSCVg, impossibleRb, largeSvg, loginRg, mainAccountLl, mediumSvg,
          payTypeSvg, paymentCardLastNumberEvg, paymentPhoneNumberEvg, possibleRb, rankSvg,
          requestSCVg, smallSvg, subAccountLl, subAccountNameEvg, subAccountPhoneEvg, tapSegmentVg);
    }
    // getResourceName gives the full name, e.g. "com.pelbera.payapp:id/tapSegmentVg", so the message
    // names the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either returns a complete binding or fails; a
    // caller never gets one that is partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
