/*
 * Holds direct references to the views of the adapter_payment_history layout, so callers can reach
 * them without repeated id searches. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or they call bind on a root inflated
 * elsewhere. bind looks up thirteen child ids in a fixed order, stops at the first one that is
 * absent and throws with that id's resource name. It calls the private constructor only when every
 * lookup succeeds, so each public field of a returned instance is non-null.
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

public final class AdapterPaymentHistoryBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the given root to LinearLayout, so the layout's top
   * element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkRecvConfirmTv;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView dateAndCardInfoTv;

  @NonNull
  public final TextView goodNameTv;

  @NonNull
  public final ImageView newIv;

  @NonNull
  public final TextView partCancelStateTv;

  @NonNull
  public final ImageView payTypeIv;

  @NonNull
  public final TextView paymentStateTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout qrLl;

  @NonNull
  public final TextView sudIdTv;

  @NonNull
  public final TextView unitTv;

  /**
   * Private, so instances only come from bind, which has already checked each view argument for
   * null.
   */
  private AdapterPaymentHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView checkRecvConfirmTv,
      @NonNull LinearLayout containerLl, @NonNull TextView dateAndCardInfoTv,
      @NonNull TextView goodNameTv, @NonNull ImageView newIv, @NonNull TextView partCancelStateTv,
      @NonNull ImageView payTypeIv, @NonNull TextView paymentStateTv, @NonNull TextView phoneTv,
      @NonNull TextView priceTv, @NonNull LinearLayout qrLl, @NonNull TextView sudIdTv,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.checkRecvConfirmTv = checkRecvConfirmTv;
    this.containerLl = containerLl;
    this.dateAndCardInfoTv = dateAndCardInfoTv;
    this.goodNameTv = goodNameTv;
    this.newIv = newIv;
    this.partCancelStateTv = partCancelStateTv;
    this.payTypeIv = payTypeIv;
    this.paymentStateTv = paymentStateTv;
    this.phoneTv = phoneTv;
    this.priceTv = priceTv;
    this.qrLl = qrLl;
    this.sudIdTv = sudIdTv;
    this.unitTv = unitTv;
  }

  /**
   * Returns the same root view that bind received, which is the view a list adapter or parent adds
   * to its hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout parameters generated
   * from a parent.
   */
  @NonNull
  public static AdapterPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards with addView, so parent only supplies layout
    // parameters during inflation and attaching happens once the view exists.
    View root = inflater.inflate(R.layout.adapter_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order written below, and only the first absent one is reported. With both
   * goodNameTv and unitTv missing from the layout, the loop passes checkRecvConfirmTv, containerLl
   * and dateAndCardInfoTv, then breaks with id set to goodNameTv, so unitTv is never checked.
   */
  @NonNull
  public static AdapterPaymentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkRecvConfirmTv;
      // findChildViewById searches below the root for the id and returns null when nothing
      // matches; the null is the signal to leave the block.
      TextView checkRecvConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (checkRecvConfirmTv == null) {
        break missingId;
      }

      id = R.id.containerLl;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.dateAndCardInfoTv;
      TextView dateAndCardInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (dateAndCardInfoTv == null) {
        break missingId;
      }

      id = R.id.goodNameTv;
      TextView goodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodNameTv == null) {
        break missingId;
      }

      id = R.id.newIv;
      ImageView newIv = ViewBindings.findChildViewById(rootView, id);
      if (newIv == null) {
        break missingId;
      }

      id = R.id.partCancelStateTv;
      TextView partCancelStateTv = ViewBindings.findChildViewById(rootView, id);
      if (partCancelStateTv == null) {
        break missingId;
      }

      id = R.id.payTypeIv;
      ImageView payTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIv == null) {
        break missingId;
      }

      id = R.id.paymentStateTv;
      TextView paymentStateTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentStateTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.qrLl;
      LinearLayout qrLl = ViewBindings.findChildViewById(rootView, id);
      if (qrLl == null) {
        break missingId;
      }

      id = R.id.sudIdTv;
      TextView sudIdTv = ViewBindings.findChildViewById(rootView, id);
      if (sudIdTv == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast to LinearLayout to
      // match the type of the rootView field.
      return new AdapterPaymentHistoryBinding((LinearLayout) rootView, checkRecvConfirmTv,
          containerLl, dateAndCardInfoTv, goodNameTv, newIv, partCancelStateTv, payTypeIv,
          paymentStateTv, phoneTv, priceTv, qrLl, sudIdTv, unitTv);
    }
    // id still holds the last id assigned before the break, so the resource name here is the
    // missing view's, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks a required view fails here and not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
