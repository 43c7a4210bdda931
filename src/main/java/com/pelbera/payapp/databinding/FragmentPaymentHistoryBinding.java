/*
 * Binds R.layout.fragment_payment_history, whose only looked-up view is an embedded list-view
 * layout. inflate creates the tree and passes it to bind, which finds that child by id, binds it
 * through LayoutListViewBinding.bind and pairs the result with the root LinearLayout. Callers
 * reach the list views through layoutListView and the whole tree through getRoot.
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

public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListViewBinding layoutListView;

  private FragmentPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListViewBinding layoutListView) {
    this.rootView = rootView;
    this.layoutListView = layoutListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.layout_list_view;
      View layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }
      LayoutListViewBinding binding_layoutListView = LayoutListViewBinding.bind(layoutListView);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentPaymentHistoryBinding((LinearLayout) rootView, binding_layoutListView);
    }
    // Reached only after a break; getResourceName turns the failed id into its full
    // package:id/layout_list_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
