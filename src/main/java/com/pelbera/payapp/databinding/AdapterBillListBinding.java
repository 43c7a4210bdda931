/*
 * Wraps an inflated adapter_bill_list tree. inflate builds the tree, and bind looks up nine child
 * views (seven TextViews and two Buttons) in a fixed order, then packs them with the root
 * LinearLayout into one immutable object. A missing view stops bind at once with an exception that
 * names it, so an instance never holds a null field.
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

public final class AdapterBillListBinding implements ViewBinding {
  /**
   * bind obtains this by casting its argument, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardInfoTv;

  @NonNull
  public final TextView cardNameTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final Button payRequestBtn;

  @NonNull
  public final TextView phoneTv;

  private AdapterBillListBinding(@NonNull LinearLayout rootView, @NonNull TextView cardInfoTv,
      @NonNull TextView cardNameTv, @NonNull TextView dateTv, @NonNull Button deleteBtn,
      @NonNull TextView idTv, @NonNull TextView nameTv, @NonNull TextView noTv,
      @NonNull Button payRequestBtn, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.cardInfoTv = cardInfoTv;
    this.cardNameTv = cardNameTv;
    this.dateTv = dateTv;
    this.deleteBtn = deleteBtn;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.noTv = noTv;
    this.payRequestBtn = payRequestBtn;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's LayoutParams are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.adapter_bill_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBillListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, and views after the first missing one are never checked. For
    // example, if deleteBtn is absent, cardInfoTv, cardNameTv and dateTv pass, id is set to
    // R.id.deleteBtn, and the block breaks.
    missingId: {
      id = R.id.cardInfoTv;
      TextView cardInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTv == null) {
        break missingId;
      }

      id = R.id.cardNameTv;
      TextView cardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.idTv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.payRequestBtn;
      Button payRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (payRequestBtn == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // The only return. Most parameters are TextViews in a row, so the argument order must match
      // the constructor exactly, because a swap would compile and misplace views.
      return new AdapterBillListBinding((LinearLayout) rootView, cardInfoTv, cardNameTv, dateTv,
          deleteBtn, idTv, nameTv, noTv, payRequestBtn, phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the failed id, which is resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
