/*
 * Binds the dialog_bill_regist layout, a LinearLayout root holding sixteen named views. They are
 * eight EditTexts (cardNum1Et to cardNum4Et, expiryMonthEt, expiryYearEt, juminEt and pwEt), three
 * EditTextViewGroup instances, three LinearLayouts and two TextViews. bind resolves them one id at
 * a time and builds the binding only when every one is present; the first absent id is named in a
 * NullPointerException. Both inflate overloads end in bind, so the same checks apply however the
 * tree was created.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;

public final class DialogBillRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardNum1Et;

  @NonNull
  public final EditText cardNum2Et;

  @NonNull
  public final EditText cardNum3Et;

  @NonNull
  public final EditText cardNum4Et;

  @NonNull
  public final EditText expiryMonthEt;

  @NonNull
  public final EditText expiryYearEt;

  @NonNull
  public final EditText juminEt;

  @NonNull
  public final LinearLayout juminLl;

  @NonNull
  public final EditTextViewGroup memberIDEvg;

  @NonNull
  public final EditTextViewGroup memberNameEvg;

  @NonNull
  public final EditTextViewGroup phoneNumEvg;

  @NonNull
  public final EditText pwEt;

  @NonNull
  public final LinearLayout pwLl;

  @NonNull
  public final TextView starTv;

  @NonNull
  public final LinearLayout titleAreaLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private: instances exist only through bind, so none of these seventeen references is null.
   */
  private DialogBillRegistBinding(@NonNull LinearLayout rootView, @NonNull EditText cardNum1Et,
      @NonNull EditText cardNum2Et, @NonNull EditText cardNum3Et, @NonNull EditText cardNum4Et,
      @NonNull EditText expiryMonthEt, @NonNull EditText expiryYearEt, @NonNull EditText juminEt,
      @NonNull LinearLayout juminLl, @NonNull EditTextViewGroup memberIDEvg,
      @NonNull EditTextViewGroup memberNameEvg, @NonNull EditTextViewGroup phoneNumEvg,
      @NonNull EditText pwEt, @NonNull LinearLayout pwLl, @NonNull TextView starTv,
      @NonNull LinearLayout titleAreaLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardNum1Et = cardNum1Et;
    this.cardNum2Et = cardNum2Et;
    this.cardNum3Et = cardNum3Et;
    this.cardNum4Et = cardNum4Et;
    this.expiryMonthEt = expiryMonthEt;
    this.expiryYearEt = expiryYearEt;
    this.juminEt = juminEt;
    this.juminLl = juminLl;
    this.memberIDEvg = memberIDEvg;
    this.memberNameEvg = memberNameEvg;
    this.phoneNumEvg = phoneNumEvg;
    this.pwEt = pwEt;
    this.pwLl = pwLl;
    this.starTv = starTv;
    this.titleAreaLl = titleAreaLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout parameters, while
    // attachment is left to the addView call below. That call needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bill_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillRegistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Checks run from cardNum1Et to titleTv. If cardNum3Et and pwEt are both absent, the search
      // stops at cardNum3Et and pwEt is never looked up.
      id = R.id.cardNum1Et;
      EditText cardNum1Et = ViewBindings.findChildViewById(rootView, id);
      if (cardNum1Et == null) {
        break missingId;
      }

      id = R.id.cardNum2Et;
      EditText cardNum2Et = ViewBindings.findChildViewById(rootView, id);
      if (cardNum2Et == null) {
        break missingId;
      }

      id = R.id.cardNum3Et;
      EditText cardNum3Et = ViewBindings.findChildViewById(rootView, id);
      if (cardNum3Et == null) {
        break missingId;
      }

      id = R.id.cardNum4Et;
      EditText cardNum4Et = ViewBindings.findChildViewById(rootView, id);
      if (cardNum4Et == null) {
        break missingId;
      }

      id = R.id.expiryMonthEt;
      EditText expiryMonthEt = ViewBindings.findChildViewById(rootView, id);
      if (expiryMonthEt == null) {
        break missingId;
      }

      id = R.id.expiryYearEt;
      EditText expiryYearEt = ViewBindings.findChildViewById(rootView, id);
      if (expiryYearEt == null) {
        break missingId;
      }

      id = R.id.juminEt;
      EditText juminEt = ViewBindings.findChildViewById(rootView, id);
      if (juminEt == null) {
        break missingId;
      }

      id = R.id.juminLl;
      LinearLayout juminLl = ViewBindings.findChildViewById(rootView, id);
      if (juminLl == null) {
        break missingId;
      }

      id = R.id.memberIDEvg;
      // A view found under this id but of another class fails this assignment with
      // ClassCastException instead of reaching the missing-view message.
      EditTextViewGroup memberIDEvg = ViewBindings.findChildViewById(rootView, id);
      if (memberIDEvg == null) {
        break missingId;
      }

      id = R.id.memberNameEvg;
      EditTextViewGroup memberNameEvg = ViewBindings.findChildViewById(rootView, id);
      if (memberNameEvg == null) {
        break missingId;
      }

      id = R.id.phoneNumEvg;
      EditTextViewGroup phoneNumEvg = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEvg == null) {
        break missingId;
      }

      id = R.id.pwEt;
      EditText pwEt = ViewBindings.findChildViewById(rootView, id);
      if (pwEt == null) {
        break missingId;
      }

      id = R.id.pwLl;
      LinearLayout pwLl = ViewBindings.findChildViewById(rootView, id);
      if (pwLl == null) {
        break missingId;
      }

      id = R.id.starTv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.titleAreaLl;
      LinearLayout titleAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (titleAreaLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout is reported only
      // after all sixteen lookups have succeeded.
      return new DialogBillRegistBinding((LinearLayout) rootView, cardNum1Et, cardNum2Et,
          cardNum3Et, cardNum4Et, expiryMonthEt, expiryYearEt, juminEt, juminLl, memberIDEvg,
          memberNameEvg, phoneNumEvg, pwEt, pwLl, starTv, titleAreaLl, titleTv);
    }
    // id still holds the value set just before the failing check, so the resolved name matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
