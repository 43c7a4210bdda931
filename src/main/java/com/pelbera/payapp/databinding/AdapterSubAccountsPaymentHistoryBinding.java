/*
 * Binds one row of adapter_sub_accounts_payment_history, a LinearLayout holding six text views
 * that bind finds by ID. inflate creates the row, optionally adds it to a parent, and delegates to
 * bind. bind can also be called directly on a row that is already inflated. Each lookup stores its
 * ID before searching, and a failed one breaks out to a single throw that names the absent view.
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

public final class AdapterSubAccountsPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView subEtcTv;

  private AdapterSubAccountsPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTv, @NonNull TextView idTv, @NonNull TextView nameTv,
      @NonNull TextView priceTv, @NonNull TextView rankTv, @NonNull TextView subEtcTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.rankTv = rankTv;
    this.subEtcTv = subEtcTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubAccountsPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubAccountsPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, because attach is false. Joining the parent
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sub_accounts_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubAccountsPaymentHistoryBinding bind(@NonNull View rootView) {
    // Visible after the block so the shared throw can use the ID that was last assigned.
    int id;
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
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

      // Each step overwrites id before its lookup. If priceTv is absent, id holds R.id.priceTv
      // when the block breaks, so the message names priceTv and not the three views already found.
      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.subEtcTv;
      TextView subEtcTv = ViewBindings.findChildViewById(rootView, id);
      if (subEtcTv == null) {
        break missingId;
      }

      return new AdapterSubAccountsPaymentHistoryBinding((LinearLayout) rootView, countTv, idTv,
          nameTv, priceTv, rankTv, subEtcTv);
    }
    // Reached only via break, and it names the missing ID, for example
    // "com.pelbera.payapp:id/rankTv".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
