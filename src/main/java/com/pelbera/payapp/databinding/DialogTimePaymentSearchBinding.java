/*
 * Binds the dialog_time_payment_search layout into one object with a typed public field for each
 * of its twenty-two required views. These are eleven radio buttons, four radio groups, two price
 * EditTexts, a text-entry group, a calendar group, two PayappButtons and a LinearLayout. Callers
 * inflate through either inflate method or hand an inflated root to bind. bind resolves every view
 * by id in a fixed alphabetical order and calls the private constructor only when none is missing.
 * The first missing view stops binding with a NullPointerException whose message carries that
 * view's resource name.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelectCalendarViewGroup;

public final class DialogTimePaymentSearchBinding implements ViewBinding {
  /**
   * The layout's top-level view, private so callers reach it only through getRoot, and a
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final EditTextViewGroup buyerEvg;

  @NonNull
  public final RadioButton cardRb;

  /**
   * Although it has the same type as rootView, findChildViewById searches only below the root, so
   * this field never refers to the root itself.
   */
  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final RadioButton confirmRb;

  @NonNull
  public final RadioGroup cycleRg;

  @NonNull
  public final RadioButton dailyRb;

  @NonNull
  public final RadioButton errorRb;

  @NonNull
  public final PayappButton initPaBtn;

  /**
   * maxPriceEt and minPriceEt are plain EditText widgets; bind checks only that each exists, not
   * what it contains.
   */
  @NonNull
  public final EditText maxPriceEt;

  @NonNull
  public final EditText minPriceEt;

  @NonNull
  public final RadioButton monthlyRb;

  @NonNull
  public final RadioGroup paytypeRg;

  @NonNull
  public final RadioButton phoneRb;

  @NonNull
  public final RadioButton requestRb;

  @NonNull
  public final SelectCalendarViewGroup searchDateSCVg;

  @NonNull
  public final PayappButton searchPaBtn;

  @NonNull
  public final RadioGroup statusBottomRg;

  @NonNull
  public final RadioGroup statusTopRg;

  @NonNull
  public final RadioButton stoppageRb;

  @NonNull
  public final RadioButton terminationRb;

  @NonNull
  public final RadioButton weeklyRb;

  /**
   * Private and called only from bind once all twenty-two lookups succeeded, so every public field
   * of an instance refers to a found view.
   */
  private DialogTimePaymentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allRb, @NonNull EditTextViewGroup buyerEvg,
      @NonNull RadioButton cardRb, @NonNull LinearLayout closeLl, @NonNull RadioButton confirmRb,
      @NonNull RadioGroup cycleRg, @NonNull RadioButton dailyRb, @NonNull RadioButton errorRb,
      @NonNull PayappButton initPaBtn, @NonNull EditText maxPriceEt, @NonNull EditText minPriceEt,
      @NonNull RadioButton monthlyRb, @NonNull RadioGroup paytypeRg, @NonNull RadioButton phoneRb,
      @NonNull RadioButton requestRb, @NonNull SelectCalendarViewGroup searchDateSCVg,
      @NonNull PayappButton searchPaBtn, @NonNull RadioGroup statusBottomRg,
      @NonNull RadioGroup statusTopRg, @NonNull RadioButton stoppageRb,
      @NonNull RadioButton terminationRb, @NonNull RadioButton weeklyRb) {
    this.rootView = rootView;
    this.allRb = allRb;
    this.buyerEvg = buyerEvg;
    this.cardRb = cardRb;
    this.closeLl = closeLl;
    this.confirmRb = confirmRb;
    this.cycleRg = cycleRg;
    this.dailyRb = dailyRb;
    this.errorRb = errorRb;
    this.initPaBtn = initPaBtn;
    this.maxPriceEt = maxPriceEt;
    this.minPriceEt = minPriceEt;
    this.monthlyRb = monthlyRb;
    this.paytypeRg = paytypeRg;
    this.phoneRb = phoneRb;
    this.requestRb = requestRb;
    this.searchDateSCVg = searchDateSCVg;
    this.searchPaBtn = searchPaBtn;
    this.statusBottomRg = statusBottomRg;
    this.statusTopRg = statusTopRg;
    this.stoppageRb = stoppageRb;
    this.terminationRb = terminationRb;
    this.weeklyRb = weeklyRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePaymentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePaymentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
    // than the inflated root that bind needs; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_time_payment_search, parent, false);
    // Attaching is done here by hand, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePaymentSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before every lookup so that a break leaves it naming the failed view. If
      // allRb through confirmRb are found but cycleRg is not, id stays R.id.cycleRg and no later
      // lookup runs.
      id = R.id.allRb;
      RadioButton allRb = ViewBindings.findChildViewById(rootView, id);
      if (allRb == null) {
        break missingId;
      }

      id = R.id.buyerEvg;
      EditTextViewGroup buyerEvg = ViewBindings.findChildViewById(rootView, id);
      if (buyerEvg == null) {
        break missingId;
      }

      id = R.id.cardRb;
      RadioButton cardRb = ViewBindings.findChildViewById(rootView, id);
      if (cardRb == null) {
        break missingId;
      }

      id = R.id.closeLl;
      LinearLayout closeLl = ViewBindings.findChildViewById(rootView, id);
      if (closeLl == null) {
        break missingId;
      }

      id = R.id.confirmRb;
      RadioButton confirmRb = ViewBindings.findChildViewById(rootView, id);
      if (confirmRb == null) {
        break missingId;
      }

      id = R.id.cycleRg;
      RadioGroup cycleRg = ViewBindings.findChildViewById(rootView, id);
      if (cycleRg == null) {
        break missingId;
      }

      id = R.id.dailyRb;
      RadioButton dailyRb = ViewBindings.findChildViewById(rootView, id);
      if (dailyRb == null) {
        break missingId;
      }

      id = R.id.errorRb;
      RadioButton errorRb = ViewBindings.findChildViewById(rootView, id);
      if (errorRb == null) {
        break missingId;
      }

      // findChildViewById returns the view typed by the variable it is assigned to, so a view with
      // this id of another class fails with ClassCastException rather than a null.
      id = R.id.initPaBtn;
      PayappButton initPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (initPaBtn == null) {
        break missingId;
      }

      id = R.id.maxPriceEt;
      EditText maxPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceEt == null) {
        break missingId;
      }

      id = R.id.minPriceEt;
      EditText minPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (minPriceEt == null) {
        break missingId;
      }

      id = R.id.monthlyRb;
      RadioButton monthlyRb = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRb == null) {
        break missingId;
      }

      id = R.id.paytypeRg;
      RadioGroup paytypeRg = ViewBindings.findChildViewById(rootView, id);
      if (paytypeRg == null) {
        break missingId;
      }

      id = R.id.phoneRb;
      RadioButton phoneRb = ViewBindings.findChildViewById(rootView, id);
      if (phoneRb == null) {
        break missingId;
      }

      id = R.id.requestRb;
      RadioButton requestRb = ViewBindings.findChildViewById(rootView, id);
      if (requestRb == null) {
        break missingId;
      }

      id = R.id.searchDateSCVg;
      SelectCalendarViewGroup searchDateSCVg = ViewBindings.findChildViewById(rootView, id);
      if (searchDateSCVg == null) {
        break missingId;
      }

      id = R.id.searchPaBtn;
      PayappButton searchPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchPaBtn == null) {
        break missingId;
      }

      id = R.id.statusBottomRg;
      RadioGroup statusBottomRg = ViewBindings.findChildViewById(rootView, id);
      if (statusBottomRg == null) {
        break missingId;
      }

      id = R.id.statusTopRg;
      RadioGroup statusTopRg = ViewBindings.findChildViewById(rootView, id);
      if (statusTopRg == null) {
        break missingId;
      }

      id = R.id.stoppageRb;
      RadioButton stoppageRb = ViewBindings.findChildViewById(rootView, id);
      if (stoppageRb == null) {
        break missingId;
      }

      id = R.id.terminationRb;
      RadioButton terminationRb = ViewBindings.findChildViewById(rootView, id);
      if (terminationRb == null) {
        break missingId;
      }

      id = R.id.weeklyRb;
      RadioButton weeklyRb = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRb == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      // Arguments must follow the constructor's parameter order, and many share a type, so
      // swapping two RadioButton arguments would still compile.
      return new DialogTimePaymentSearchBinding((LinearLayout) rootView, allRb, buyerEvg, cardRb,
          closeLl, confirmRb, cycleRg, dailyRb, errorRb, initPaBtn, maxPriceEt, minPriceEt,
          monthlyRb, paytypeRg, phoneRb, requestRb, searchDateSCVg, searchPaBtn, statusBottomRg,
          statusTopRg, stoppageRb, terminationRb, weeklyRb);
    }
    // id still holds the failed lookup, so getResourceName yields a name such as
    // "com.pelbera.payapp:id/minPriceEt" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null or a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
