/*
 * Binds one row of adapter_sub_account, pulling six child views by ID out of a LinearLayout root
 * and holding them in public final fields. inflate creates the row, adds it to a parent if asked,
 * then calls bind. bind can also be called directly on a row that is already inflated. Lookups run
 * in a fixed order inside a labelled block, and the first missing ID aborts with an exception that
 * names it.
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

public final class AdapterSubAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountInfoTv;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final LinearLayout clickLl;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LinearLayout imageIvBackLl;

  @NonNull
  public final TextView permissionTv;

  private AdapterSubAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountInfoTv, @NonNull TextView categoryTv,
      @NonNull LinearLayout clickLl, @NonNull LinearLayout deleteLl, @NonNull ImageView imageIv,
      @NonNull LinearLayout imageIvBackLl, @NonNull TextView permissionTv) {
    this.rootView = rootView;
    this.accountInfoTv = accountInfoTv;
    this.categoryTv = categoryTv;
    this.clickLl = clickLl;
    this.deleteLl = deleteLl;
    this.imageIv = imageIv;
    this.imageIvBackLl = imageIvBackLl;
    this.permissionTv = permissionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params, but attach stays false. Attaching happens
    // only through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sub_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubAccountBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw after it can still read the ID of the lookup that
    // just failed.
    int id;
    missingId: {
      id = R.id.accountInfoTv;
      TextView accountInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoTv == null) {
        break missingId;
      }

      id = R.id.categoryTv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      // clickLl is the root itself, not a looked-up child. It can never be missing, and it is the
      // same object that getRoot() returns.
      LinearLayout clickLl = (LinearLayout) rootView;

      // Unlike clickLl, deleteLl is a separate child found by ID, so the two fields refer to
      // different views.
      id = R.id.deleteLl;
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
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

      id = R.id.permissionTv;
      TextView permissionTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv == null) {
        break missingId;
      }

      return new AdapterSubAccountBinding((LinearLayout) rootView, accountInfoTv, categoryTv,
          clickLl, deleteLl, imageIv, imageIvBackLl, permissionTv);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.pelbera.payapp:id/categoryTv".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
