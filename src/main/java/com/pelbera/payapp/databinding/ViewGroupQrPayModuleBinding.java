/*
 * Gives typed access to the views of the view_group_qr_pay_module layout, which has a button area,
 * a button, an image and two texts, timeTv and warningTv. inflate builds the tree and passes it to
 * bind, which finds five child views by id and keeps them with the root in one immutable holder.
 * An instance exists only when every lookup succeeds, so no field is null.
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

public final class ViewGroupQrPayModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAreaLl;

  @NonNull
  public final PayappButton paymentCheck;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView warningTv;

  private ViewGroupQrPayModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAreaLl, @NonNull PayappButton paymentCheck,
      @NonNull ImageView qrIv, @NonNull TextView timeTv, @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.btnAreaLl = btnAreaLl;
    this.paymentCheck = paymentCheck;
    this.qrIv = qrIv;
    this.timeTv = timeTv;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupQrPayModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupQrPayModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the attach below happens once and only on
    // request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_group_qr_pay_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupQrPayModuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id names the view being searched, so when a lookup returns null the break leaves id on that
    // view and the code below reports it; views are checked in the order btnAreaLl, paymentCheck,
    // qrIv, timeTv, warningTv.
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

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.warningTv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root element other than LinearLayout fails
      // here with a ClassCastException.
      return new ViewGroupQrPayModuleBinding((LinearLayout) rootView, btnAreaLl, paymentCheck, qrIv,
          timeTv, warningTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the full resource name, such as
    // com.pelbera.payapp:id/timeTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
