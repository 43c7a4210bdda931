/*
 * Binds the fragment_kiosk_simple_order_tab layout, which holds eleven digit Buttons (0 to 9 and
 * 000), Buttons for clear, plus, minus and multiply, a LinearLayout under btnDelete, and the
 * TextViews inputTv and processTv. inflate builds the tree, bind looks up all eighteen views under
 * the root in field order, and the private constructor stores them. The first missing id stops the
 * lookups and is named in a NullPointerException, so a returned binding always has every field
 * set. The binding holds views only, not any input state.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class FragmentKioskSimpleOrderTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields and lookups follow the string order of their names, which puts btn000 between btn0 and
   * btn1 and the named buttons after btn9. That order decides which missing id is reported first.
   */
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn000;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnClear;

  /**
   * btnDelete is a LinearLayout, not a Button, so only View and LinearLayout methods are reachable
   * through this field without a cast.
   */
  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnMultiply;

  @NonNull
  public final Button btnPlus;

  /**
   * inputTv and processTv are plain TextViews. Nothing here sets their text, so whatever they show
   * comes from callers.
   */
  @NonNull
  public final TextView inputTv;

  @NonNull
  public final TextView processTv;

  /**
   * The constructor takes the eighteen views in lookup order. Being private, it is called only by
   * bind after every lookup has succeeded.
   */
  private FragmentKioskSimpleOrderTabBinding(@NonNull LinearLayout rootView, @NonNull Button btn0,
      @NonNull Button btn000, @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3,
      @NonNull Button btn4, @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7,
      @NonNull Button btn8, @NonNull Button btn9, @NonNull Button btnClear,
      @NonNull LinearLayout btnDelete, @NonNull Button btnMinus, @NonNull Button btnMultiply,
      @NonNull Button btnPlus, @NonNull TextView inputTv, @NonNull TextView processTv) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn000 = btn000;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
    this.btnMinus = btnMinus;
    this.btnMultiply = btnMultiply;
    this.btnPlus = btnPlus;
    this.inputTv = inputTv;
    this.processTv = processTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKioskSimpleOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKioskSimpleOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. The addView below
    // does the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kiosk_simple_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKioskSimpleOrderTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn0;
      // The generic result is cast to Button at assignment, so a view of another class under this
      // id throws ClassCastException rather than the missing-view exception.
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn000;
      Button btn000 = ViewBindings.findChildViewById(rootView, id);
      if (btn000 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Button btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Button btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Button btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      // The cast here is to LinearLayout. If the layout declared a Button under btnDelete, this
      // assignment would throw ClassCastException.
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      Button btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnMultiply;
      Button btnMultiply = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiply == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      Button btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.inputTv;
      TextView inputTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTv == null) {
        break missingId;
      }

      id = R.id.processTv;
      TextView processTv = ViewBindings.findChildViewById(rootView, id);
      if (processTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentKioskSimpleOrderTabBinding((LinearLayout) rootView, btn0, btn000, btn1,
          btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnClear, btnDelete, btnMinus,
          btnMultiply, btnPlus, inputTv, processTv);
    }
    // Example: if btn0 through btn9 are all found but btnClear is absent, id holds R.id.btnClear.
    // The message names it, and the remaining six lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
