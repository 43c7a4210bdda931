/*
 * Binds one row of adapter_time_payment, a LinearLayout root with nine text views found by ID plus
 * parentLl, which is the root itself. inflate creates the row, can add it to a parent, and then
 * calls bind. bind can also run on its own against a row that is already inflated. The lookups run
 * in declaration order inside a labelled block, and the first absent ID breaks out to one throw
 * that names it. The constructor is private, so an instance exists only after all nine lookups
 * have succeeded.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class AdapterTimePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expireDateTv;

  @NonNull
  public final TextView goodNameTv;

  @NonNull
  public final TextView goodPriceTv;

  @NonNull
  public final TextView lastUpateTimeTv;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView payCycleTv;

  @NonNull
  public final TextView payDateTv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView statusTv;

  private AdapterTimePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expireDateTv, @NonNull TextView goodNameTv, @NonNull TextView goodPriceTv,
      @NonNull TextView lastUpateTimeTv, @NonNull LinearLayout parentLl,
      @NonNull TextView payCycleTv, @NonNull TextView payDateTv, @NonNull TextView payTypeTv,
      @NonNull TextView phoneTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.expireDateTv = expireDateTv;
    this.goodNameTv = goodNameTv;
    this.goodPriceTv = goodPriceTv;
    this.lastUpateTimeTv = lastUpateTimeTv;
    this.parentLl = parentLl;
    this.payCycleTv = payCycleTv;
    this.payDateTv = payDateTv;
    this.payTypeTv = payTypeTv;
    this.phoneTv = phoneTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTimePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives correct layout params without adding
    // the row. Only addView attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_time_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimePaymentBinding bind(@NonNull View rootView) {
    // Declared before the block so the throw after it still sees the ID of the lookup that failed.
    int id;
    missingId: {
      id = R.id.expireDateTv;
      TextView expireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTv == null) {
        break missingId;
      }

      id = R.id.goodNameTv;
      TextView goodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodNameTv == null) {
        break missingId;
      }

      id = R.id.goodPriceTv;
      TextView goodPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceTv == null) {
        break missingId;
      }

      id = R.id.lastUpateTimeTv;
      TextView lastUpateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (lastUpateTimeTv == null) {
        break missingId;
      }

      // parentLl is the root itself, not a child. It needs no null check, and changing it changes
      // the whole row that getRoot() returns.
      LinearLayout parentLl = (LinearLayout) rootView;

      id = R.id.payCycleTv;
      TextView payCycleTv = ViewBindings.findChildViewById(rootView, id);
      if (payCycleTv == null) {
        break missingId;
      }

      id = R.id.payDateTv;
      TextView payDateTv = ViewBindings.findChildViewById(rootView, id);
      if (payDateTv == null) {
        break missingId;
      }

      id = R.id.payTypeTv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // statusTv is the last of nine lookups, so reaching the constructor means all nine were
      // found.
      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      return new AdapterTimePaymentBinding((LinearLayout) rootView, expireDateTv, goodNameTv,
          goodPriceTv, lastUpateTimeTv, parentLl, payCycleTv, payDateTv, payTypeTv, phoneTv,
          statusTv);
    }
    // Only reached via break. The message gives the resource name, for example
    // "com.pelbera.payapp:id/statusTv".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
