/*
 * Gives typed access to the two LinearLayouts of the dialog_payment_req layout, phoneBookLl and
 * writeLl, beside the root. inflate builds the tree detached and passes the root to bind. bind
 * finds phoneBookLl, then writeLl, and builds the holder only when both exist; otherwise it
 * throws, naming the first one absent.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class DialogPaymentReqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout phoneBookLl;

  @NonNull
  public final LinearLayout writeLl;

  private DialogPaymentReqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout phoneBookLl,
      @NonNull LinearLayout writeLl) {
    this.rootView = rootView;
    this.phoneBookLl = phoneBookLl;
    this.writeLl = writeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back the layout root for bind; attaching,
    // when asked for, is done by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_req, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentReqBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.phoneBookLl;
      LinearLayout phoneBookLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneBookLl == null) {
        break missingId;
      }

      id = R.id.writeLl;
      LinearLayout writeLl = ViewBindings.findChildViewById(rootView, id);
      if (writeLl == null) {
        break missingId;
      }

      // Both children are non-null here; the root cast requires the layout's top element to be a
      // LinearLayout.
      return new DialogPaymentReqBinding((LinearLayout) rootView, phoneBookLl, writeLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
