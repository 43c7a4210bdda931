/*
 * Binds the adapter_multi_req_remote_payment layout to typed fields: a LinearLayout root holding
 * one ImageView and one TextView. Both inflate overloads lead into bind. bind looks up each child
 * by id and builds the instance through the private constructor only when every child was found. A
 * child that cannot be found ends in a NullPointerException that names its id.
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

public final class AdapterMultiReqRemotePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView phoneTv;

  private AdapterMultiReqRemotePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkIv, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMultiReqRemotePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMultiReqRemotePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it supplies layout parameters, but nothing is attached here, so
    // bind receives the inflated root; an attaching inflate would return the parent instead.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_multi_req_remote_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMultiReqRemotePaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      return new AdapterMultiReqRemotePaymentBinding((LinearLayout) rootView, checkIv, phoneTv);
    }
    // Ids are checked in field order, so only the first missing one is named: with checkIv found
    // but phoneTv absent, id still holds R.id.phoneTv and the message ends with a name of the form
    // package:id/phoneTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
