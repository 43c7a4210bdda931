/*
 * Binds R.layout.fragment_payment_link to a LinearLayout root plus three children: a LinearLayout
 * button row, an embedded list-view layout and a PayappButton. Control flows from inflate into
 * bind, which resolves the children in the order btnsLl, layout_list_view, registPaBtn and binds
 * the embedded layout through LayoutListViewBinding.bind before building the instance. Every field
 * is final and set once by the private constructor, so a binding holds all three views.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class FragmentPaymentLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final LayoutListViewBinding layoutListView;

  @NonNull
  public final PayappButton registPaBtn;

  private FragmentPaymentLinkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnsLl,
      @NonNull LayoutListViewBinding layoutListView, @NonNull PayappButton registPaBtn) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.layoutListView = layoutListView;
    this.registPaBtn = registPaBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; passing true with a null parent throws at
    // parent.addView instead of inflating unattached.
    View root = inflater.inflate(R.layout.fragment_payment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported: with btnsLl present
    // and layout_list_view absent, the message names layout_list_view and registPaBtn is never
    // searched.
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.layout_list_view;
      View layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }
      LayoutListViewBinding binding_layoutListView = LayoutListViewBinding.bind(layoutListView);

      id = R.id.registPaBtn;
      PayappButton registPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (registPaBtn == null) {
        break missingId;
      }

      return new FragmentPaymentLinkBinding((LinearLayout) rootView, btnsLl, binding_layoutListView,
          registPaBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
