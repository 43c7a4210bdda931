/*
 * Inflates or wraps the view_group_manual_module layout and exposes its LinearLayout root plus
 * nineteen named child views as final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which looks up each child by resource id in a fixed order and
 * calls the private constructor only once all of them are found. The first missing id stops
 * binding with a NullPointerException naming that id, so a returned binding never holds a null
 * view. An instance holds only these view references and no other state.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ViewGroupManualModuleBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private so callers reach it only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAreaLl;

  /**
   * cardNum1Et to cardNum4Et are four separate EditText fields, and bind checks them in that
   * numeric order.
   */
  @NonNull
  public final EditText cardNum1Et;

  @NonNull
  public final EditText cardNum2Et;

  @NonNull
  public final EditText cardNum3Et;

  @NonNull
  public final EditText cardNum4Et;

  @NonNull
  public final LinearLayout companyCardLl;

  @NonNull
  public final TextView companyCardTv;

  @NonNull
  public final View companyCardUnderline;

  @NonNull
  public final EditText expiryMonthEt;

  @NonNull
  public final EditText expiryYearEt;

  @NonNull
  public final EditText juminEt;

  @NonNull
  public final LinearLayout juminLl;

  /**
   * Typed as PayappButton, so the layout must put a view of that class, or a subclass, under this
   * id. The generic result of findChildViewById is cast on assignment, so a view of another type
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PayappButton manualPaymentPaBtn;

  @NonNull
  public final TextView persnalCardWarnningTv;

  @NonNull
  public final LinearLayout personalCardLl;

  @NonNull
  public final TextView personalCardTv;

  @NonNull
  public final View personalCardUnderline;

  @NonNull
  public final EditText pwEt;

  @NonNull
  public final LinearLayout pwLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references.
   */
  private ViewGroupManualModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAreaLl, @NonNull EditText cardNum1Et, @NonNull EditText cardNum2Et,
      @NonNull EditText cardNum3Et, @NonNull EditText cardNum4Et,
      @NonNull LinearLayout companyCardLl, @NonNull TextView companyCardTv,
      @NonNull View companyCardUnderline, @NonNull EditText expiryMonthEt,
      @NonNull EditText expiryYearEt, @NonNull EditText juminEt, @NonNull LinearLayout juminLl,
      @NonNull PayappButton manualPaymentPaBtn, @NonNull TextView persnalCardWarnningTv,
      @NonNull LinearLayout personalCardLl, @NonNull TextView personalCardTv,
      @NonNull View personalCardUnderline, @NonNull EditText pwEt, @NonNull LinearLayout pwLl) {
    this.rootView = rootView;
    this.btnAreaLl = btnAreaLl;
    this.cardNum1Et = cardNum1Et;
    this.cardNum2Et = cardNum2Et;
    this.cardNum3Et = cardNum3Et;
    this.cardNum4Et = cardNum4Et;
    this.companyCardLl = companyCardLl;
    this.companyCardTv = companyCardTv;
    this.companyCardUnderline = companyCardUnderline;
    this.expiryMonthEt = expiryMonthEt;
    this.expiryYearEt = expiryYearEt;
    this.juminEt = juminEt;
    this.juminLl = juminLl;
    this.manualPaymentPaBtn = manualPaymentPaBtn;
    this.persnalCardWarnningTv = persnalCardWarnningTv;
    this.personalCardLl = personalCardLl;
    this.personalCardTv = personalCardTv;
    this.personalCardUnderline = personalCardUnderline;
    this.pwEt = pwEt;
    this.pwLl = pwLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewGroupManualModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached until the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupManualModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // parent. parent is still passed so the root's layout params are built for it. Any attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.view_group_manual_module, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewGroupManualModuleBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first
    // missing view.
    int id;
    // Each lookup breaks out of this labelled block on null, and only reaching the return means
    // all nineteen views exist. Because ids are checked in the order listed, if btnAreaLl and pwLl
    // are both absent the error names btnAreaLl.
    missingId: {
      id = R.id.btnAreaLl;
      LinearLayout btnAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaLl == null) {
        break missingId;
      }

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

      id = R.id.companyCardLl;
      LinearLayout companyCardLl = ViewBindings.findChildViewById(rootView, id);
      if (companyCardLl == null) {
        break missingId;
      }

      id = R.id.companyCardTv;
      TextView companyCardTv = ViewBindings.findChildViewById(rootView, id);
      if (companyCardTv == null) {
        break missingId;
      }

      id = R.id.companyCardUnderline;
      View companyCardUnderline = ViewBindings.findChildViewById(rootView, id);
      if (companyCardUnderline == null) {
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

      id = R.id.manualPaymentPaBtn;
      PayappButton manualPaymentPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (manualPaymentPaBtn == null) {
        break missingId;
      }

      id = R.id.persnalCardWarnningTv;
      TextView persnalCardWarnningTv = ViewBindings.findChildViewById(rootView, id);
      if (persnalCardWarnningTv == null) {
        break missingId;
      }

      id = R.id.personalCardLl;
      LinearLayout personalCardLl = ViewBindings.findChildViewById(rootView, id);
      if (personalCardLl == null) {
        break missingId;
      }

      id = R.id.personalCardTv;
      TextView personalCardTv = ViewBindings.findChildViewById(rootView, id);
      if (personalCardTv == null) {
        break missingId;
      }

      id = R.id.personalCardUnderline;
      View personalCardUnderline = ViewBindings.findChildViewById(rootView, id);
      if (personalCardUnderline == null) {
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

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child id was found.
      return new ViewGroupManualModuleBinding((LinearLayout) rootView, btnAreaLl, cardNum1Et,
          cardNum2Et, cardNum3Et, cardNum4Et, companyCardLl, companyCardTv, companyCardUnderline,
          expiryMonthEt, expiryYearEt, juminEt, juminLl, manualPaymentPaBtn, persnalCardWarnningTv,
          personalCardLl, personalCardTv, personalCardUnderline, pwEt, pwLl);
    }
    // getResourceName gives the package:type/entry form, for example com.pelbera.payapp:id/pwEt.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The exception type is NullPointerException even though the
    // cause is a view missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
