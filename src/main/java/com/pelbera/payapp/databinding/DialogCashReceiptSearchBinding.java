/*
 * Gives typed access to the views of the dialog_cash_receipt_search layout, so callers do not need
 * to look each one up by id. A caller either inflates the layout with one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * of the eleven required children in a fixed order and stops at the first one it cannot find. The
 * private constructor runs only after every lookup succeeds, so each public field of a returned
 * instance is non-null and never changes.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapSegmentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TaxViewGroup;

public final class DialogCashReceiptSearchBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. It is private and reached only through getRoot, and it is typed
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextViewGroup buyerOrBusinessNameEvg;

  @NonNull
  public final SelectCalendarViewGroup cancelSCVg;

  @NonNull
  public final EditTextViewGroup emailEvg;

  @NonNull
  public final EditTextViewGroup goodsNameEvg;

  @NonNull
  public final EditTextViewGroup phoneOrBusinessNumEvg;

  @NonNull
  public final SelectCalendarViewGroup publishSCVg;

  @NonNull
  public final RadioButton stateCancelRb;

  @NonNull
  public final RadioButton statePublishRb;

  @NonNull
  public final RadioGroup stateRadiogroup;

  @NonNull
  public final TapSegmentViewGroup tapSegmentVg;

  @NonNull
  public final TaxViewGroup taxVg;

  /**
   * Private, so an instance can come only from bind, after every view has been checked for null.
   * It only stores references and does no lookups itself.
   */
  private DialogCashReceiptSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextViewGroup buyerOrBusinessNameEvg,
      @NonNull SelectCalendarViewGroup cancelSCVg, @NonNull EditTextViewGroup emailEvg,
      @NonNull EditTextViewGroup goodsNameEvg, @NonNull EditTextViewGroup phoneOrBusinessNumEvg,
      @NonNull SelectCalendarViewGroup publishSCVg, @NonNull RadioButton stateCancelRb,
      @NonNull RadioButton statePublishRb, @NonNull RadioGroup stateRadiogroup,
      @NonNull TapSegmentViewGroup tapSegmentVg, @NonNull TaxViewGroup taxVg) {
    this.rootView = rootView;
    this.buyerOrBusinessNameEvg = buyerOrBusinessNameEvg;
    this.cancelSCVg = cancelSCVg;
    this.emailEvg = emailEvg;
    this.goodsNameEvg = goodsNameEvg;
    this.phoneOrBusinessNumEvg = phoneOrBusinessNumEvg;
    this.publishSCVg = publishSCVg;
    this.stateCancelRb = stateCancelRb;
    this.statePublishRb = statePublishRb;
    this.stateRadiogroup = stateRadiogroup;
    this.tapSegmentVg = tapSegmentVg;
    this.taxVg = taxVg;
  }

  /**
   * Returns the view the caller places in a dialog or window. Every child field lives somewhere
   * beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is returned
   * unattached for the caller to place.
   */
  @NonNull
  public static DialogCashReceiptSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashReceiptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the layout's own root
    // rather than the parent. The parent, if given, still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.dialog_cash_receipt_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a fragment's view. It must be a LinearLayout that
   * contains every id below, or the method throws.
   */
  @NonNull
  public static DialogCashReceiptSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // failed. For example, if emailEvg is absent, the first two lookups pass, id becomes
    // R.id.emailEvg, and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.buyerOrBusinessNameEvg;
      // findChildViewById searches below the root and returns null, rather than throwing, when no
      // view has the id.
      EditTextViewGroup buyerOrBusinessNameEvg = ViewBindings.findChildViewById(rootView, id);
      if (buyerOrBusinessNameEvg == null) {
        break missingId;
      }

      id = R.id.cancelSCVg;
      SelectCalendarViewGroup cancelSCVg = ViewBindings.findChildViewById(rootView, id);
      if (cancelSCVg == null) {
        break missingId;
      }

      id = R.id.emailEvg;
      EditTextViewGroup emailEvg = ViewBindings.findChildViewById(rootView, id);
      if (emailEvg == null) {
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

      id = R.id.publishSCVg;
      SelectCalendarViewGroup publishSCVg = ViewBindings.findChildViewById(rootView, id);
      if (publishSCVg == null) {
        break missingId;
      }

      id = R.id.stateCancelRb;
      RadioButton stateCancelRb = ViewBindings.findChildViewById(rootView, id);
      if (stateCancelRb == null) {
        break missingId;
      }

      id = R.id.statePublishRb;
      RadioButton statePublishRb = ViewBindings.findChildViewById(rootView, id);
      if (statePublishRb == null) {
        break missingId;
      }

      id = R.id.stateRadiogroup;
      RadioGroup stateRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (stateRadiogroup == null) {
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

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogCashReceiptSearchBinding((LinearLayout) rootView, buyerOrBusinessNameEvg,
          cancelSCVg, emailEvg, goodsNameEvg, phoneOrBusinessNumEvg, publishSCVg, stateCancelRb,
          statePublishRb, stateRadiogroup, tapSegmentVg, taxVg);
    }
    // getResourceName turns the int id into a readable form such as package:id/emailEvg, so the
    // error names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of showing up later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
