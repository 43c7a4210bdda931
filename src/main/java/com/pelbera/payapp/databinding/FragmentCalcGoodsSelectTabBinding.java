/*
 * Binds the fragment_calc_goods_select_tab layout into an object holding a GridView and a nested
 * LayoutNoDataBinding for the included no-data layout. Both inflate methods end in bind, which
 * resolves the grid, then the included view, and wraps it in its own binding before constructing
 * the object. A missing view raises a NullPointerException with its resource name.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class FragmentCalcGoodsSelectTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  private FragmentCalcGoodsSelectTabBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridView, @NonNull LayoutNoDataBinding layoutNoData) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.layoutNoData = layoutNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalcGoodsSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalcGoodsSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calc_goods_select_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalcGoodsSelectTabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // Looked up as a plain View under the include's id layout_no_data, since only the binding
      // built from it is stored.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      // Requires the root to be a LinearLayout, or else the cast throws ClassCastException.
      return new FragmentCalcGoodsSelectTabBinding((LinearLayout) rootView, gridView,
          binding_layoutNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
