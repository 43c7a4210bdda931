/*
 * Gives typed access to the views of the view_group_qr_module layout: inflate builds the view tree
 * and passes it to bind, which finds four child views by id and stores them with the root in one
 * immutable holder. Because an instance is built only once every lookup succeeds, each public
 * field is non-null.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ViewGroupQrModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAreaLl;

  @NonNull
  public final PayappButton paymentCheck;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final TextView qrPayWarningTv;

  private ViewGroupQrModuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAreaLl,
      @NonNull PayappButton paymentCheck, @NonNull ImageView qrIv,
      @NonNull TextView qrPayWarningTv) {
    this.rootView = rootView;
    this.btnAreaLl = btnAreaLl;
    this.paymentCheck = paymentCheck;
    this.qrIv = qrIv;
    this.qrPayWarningTv = qrPayWarningTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupQrModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupQrModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_group_qr_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupQrModuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and any miss breaks out of this block, so the first absent view in
    // this order is the one reported.
    missingId: {
      id = R.id.btnAreaLl;
      LinearLayout btnAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaLl == null) {
        break missingId;
      }

      id = R.id.paymentCheck;
      PayappButton paymentCheck = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheck == null) {
        break missingId;
      }

      id = R.id.qrIv;
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.qrPayWarningTv;
      TextView qrPayWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (qrPayWarningTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ViewGroupQrModuleBinding((LinearLayout) rootView, btnAreaLl, paymentCheck, qrIv,
          qrPayWarningTv);
    }
    // A missing qrIv, for example, yields a message ending in com.pelbera.payapp:id/qrIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
