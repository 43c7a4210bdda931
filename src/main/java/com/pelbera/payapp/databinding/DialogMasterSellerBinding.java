/*
 * Gives typed access to the four TextViews of the dialog_master_seller layout under a
 * RelativeLayout root. Callers inflate the layout through one of the inflate methods or pass an
 * existing root to bind. bind looks up guideTv, masterIdTv, masterNameTv and masterNumTv in that
 * order and throws on the first one missing. A returned instance therefore always holds all four
 * non-null views.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class DialogMasterSellerBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guideTv;

  @NonNull
  public final TextView masterIdTv;

  @NonNull
  public final TextView masterNameTv;

  @NonNull
  public final TextView masterNumTv;

  private DialogMasterSellerBinding(@NonNull RelativeLayout rootView, @NonNull TextView guideTv,
      @NonNull TextView masterIdTv, @NonNull TextView masterNameTv,
      @NonNull TextView masterNumTv) {
    this.rootView = rootView;
    this.guideTv = guideTv;
    this.masterIdTv = masterIdTv;
    this.masterNameTv = masterNameTv;
    this.masterNumTv = masterNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is this layout's root. Attaching, when requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_master_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterSellerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before each search means a break reports the view that failed. For example, if
    // masterNameTv is missing, id holds R.id.masterNameTv and masterNumTv is never looked up.
    missingId: {
      id = R.id.guideTv;
      TextView guideTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTv == null) {
        break missingId;
      }

      id = R.id.masterIdTv;
      TextView masterIdTv = ViewBindings.findChildViewById(rootView, id);
      if (masterIdTv == null) {
        break missingId;
      }

      id = R.id.masterNameTv;
      TextView masterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (masterNameTv == null) {
        break missingId;
      }

      id = R.id.masterNumTv;
      TextView masterNumTv = ViewBindings.findChildViewById(rootView, id);
      if (masterNumTv == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a RelativeLayout fails the cast with
      // ClassCastException.
      return new DialogMasterSellerBinding((RelativeLayout) rootView, guideTv, masterIdTv,
          masterNameTv, masterNumTv);
    }
    // The failing id is turned into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
