/*
 * Binds the layout_list_view view tree: a LinearLayout root holding a CommonListView and an
 * included no-data section. bind finds the list view, then finds the included section's root and
 * hands it to LayoutNoDataBinding.bind, so the result nests a second binding in noDataLl. If
 * either lookup fails, or anything fails inside the nested bind, construction stops with an
 * exception.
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
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;

public final class LayoutListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListView listView;

  /**
   * Holds the included section as its own binding rather than as a plain View, so its children are
   * reached as noDataLl.titleTv and so on.
   */
  @NonNull
  public final LayoutNoDataBinding noDataLl;

  private LayoutListViewBinding(@NonNull LinearLayout rootView, @NonNull CommonListView listView,
      @NonNull LayoutNoDataBinding noDataLl) {
    this.rootView = rootView;
    this.listView = listView;
    this.noDataLl = noDataLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; a true attachToParent
    // with a null parent throws on the next line.
    View root = inflater.inflate(R.layout.layout_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.listView;
      CommonListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.noDataLl;
      View noDataLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataLl == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws its own
      // NullPointerException, naming that child's id, if one is absent.
      LayoutNoDataBinding binding_noDataLl = LayoutNoDataBinding.bind(noDataLl);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutListViewBinding((LinearLayout) rootView, listView, binding_noDataLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
