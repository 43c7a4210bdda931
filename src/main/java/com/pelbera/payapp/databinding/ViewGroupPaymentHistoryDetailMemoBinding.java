/*
 * Wraps the view_group_payment_history_detail_memo layout. It exposes dateTv, memoTv and statusTv,
 * the LinearLayout root (also as rlLayout), and a nested LayoutDotsBinding for the included
 * include_dots view. bind finds each child in field order and stops at the first missing id with a
 * NullPointerException. The included view is found like any other child and then passed to
 * LayoutDotsBinding.bind, so this binding holds a second binding object rather than a raw view.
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

public final class ViewGroupPaymentHistoryDetailMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  /**
   * A nested binding, not a View; the included layout's own children are reached through it.
   */
  @NonNull
  public final LayoutDotsBinding includeDots;

  @NonNull
  public final TextView memoTv;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout rlLayout;

  @NonNull
  public final TextView statusTv;

  private ViewGroupPaymentHistoryDetailMemoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTv, @NonNull LayoutDotsBinding includeDots, @NonNull TextView memoTv,
      @NonNull LinearLayout rlLayout, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.includeDots = includeDots;
    this.memoTv = memoTv;
    this.rlLayout = rlLayout;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupPaymentHistoryDetailMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupPaymentHistoryDetailMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_payment_history_detail_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupPaymentHistoryDetailMemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The resource id keeps its underscore form, include_dots, while the field is named
      // includeDots.
      id = R.id.include_dots;
      View includeDots = ViewBindings.findChildViewById(rootView, id);
      if (includeDots == null) {
        break missingId;
      }
      // Lookups of children inside the included layout are left to LayoutDotsBinding.bind, which
      // receives the view found above.
      LayoutDotsBinding binding_includeDots = LayoutDotsBinding.bind(includeDots);

      id = R.id.memoTv;
      TextView memoTv = ViewBindings.findChildViewById(rootView, id);
      if (memoTv == null) {
        break missingId;
      }

      // Assigned before statusTv is checked. It reads the root directly, so this step cannot break
      // out of the block.
      LinearLayout rlLayout = (LinearLayout) rootView;

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlLayout.
      return new ViewGroupPaymentHistoryDetailMemoBinding((LinearLayout) rootView, dateTv,
          binding_includeDots, memoTv, rlLayout, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
