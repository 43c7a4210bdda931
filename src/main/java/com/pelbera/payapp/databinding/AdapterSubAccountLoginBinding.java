/*
 * Binds one row of adapter_sub_account_login, holding a LinearLayout root and seven named views.
 * Six of them are looked up by ID and one is the root itself. inflate creates the row, adds it to
 * a parent if asked, and then calls bind. bind checks the IDs in a fixed order and stops at the
 * first one that is absent, throwing an exception that names it. Only when every lookup succeeds
 * does it build the instance, so every public field is non-null.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class AdapterSubAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout clickLl;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView companyNumTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LinearLayout imageIvBackLl;

  @NonNull
  public final LinearLayout selectLl;

  private AdapterSubAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull LinearLayout clickLl,
      @NonNull TextView companyNameTv, @NonNull TextView companyNumTv, @NonNull ImageView imageIv,
      @NonNull LinearLayout imageIvBackLl, @NonNull LinearLayout selectLl) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.clickLl = clickLl;
    this.companyNameTv = companyNameTv;
    this.companyNumTv = companyNumTv;
    this.imageIv = imageIv;
    this.imageIvBackLl = imageIvBackLl;
    this.selectLl = selectLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the row layout params from that parent without
    // adding it. The addView below is the only attach, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sub_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubAccountLoginBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw can report the ID of whichever lookup broke
    // out.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      // clickLl aliases the root and needs no null check. If the root were not a LinearLayout,
      // this cast would fail with ClassCastException before any later lookup ran.
      LinearLayout clickLl = (LinearLayout) rootView;

      id = R.id.companyNameTv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.companyNumTv;
      TextView companyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNumTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.imageIvBackLl;
      LinearLayout imageIvBackLl = ViewBindings.findChildViewById(rootView, id);
      if (imageIvBackLl == null) {
        break missingId;
      }

      // selectLl is the last lookup, so a row missing both imageIv and selectLl reports imageIv.
      id = R.id.selectLl;
      LinearLayout selectLl = ViewBindings.findChildViewById(rootView, id);
      if (selectLl == null) {
        break missingId;
      }

      return new AdapterSubAccountLoginBinding((LinearLayout) rootView, addressTv, clickLl,
          companyNameTv, companyNumTv, imageIv, imageIvBackLl, selectLl);
    }
    // Only reachable by break. The message uses the resource name, such as
    // "com.pelbera.payapp:id/selectLl".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
