/*
 * Binds the fragment_bill_list layout into an object holding a PayappButton and a nested
 * LayoutListViewBinding for the included list layout. Both inflate methods end in bind, which
 * finds the button, then the included view, and wraps that view in its own binding before building
 * the object. A missing view throws a NullPointerException naming its id.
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

public final class FragmentBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayappButton billRegistPaBtn;

  @NonNull
  public final LayoutListViewBinding layoutListView;

  private FragmentBillListBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton billRegistPaBtn, @NonNull LayoutListViewBinding layoutListView) {
    this.rootView = rootView;
    this.billRegistPaBtn = billRegistPaBtn;
    this.layoutListView = layoutListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.billRegistPaBtn;
      PayappButton billRegistPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (billRegistPaBtn == null) {
        break missingId;
      }

      id = R.id.layout_list_view;
      // The included layout is first found as a plain View by its include id, then handed to
      // LayoutListViewBinding.bind, so this class stores a binding rather than a view.
      View layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      LayoutListViewBinding binding_layoutListView = LayoutListViewBinding.bind(layoutListView);

      return new FragmentBillListBinding((LinearLayout) rootView, billRegistPaBtn,
          binding_layoutListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
