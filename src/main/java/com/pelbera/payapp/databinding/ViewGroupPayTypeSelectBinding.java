/*
 * Wraps the view_group_pay_type_select layout, exposing its LinearLayout root and one
 * CustomGridView, payTypeGv. The inflate overloads create the tree and call bind, which throws a
 * NullPointerException naming the id when payTypeGv is absent, so a returned binding always holds
 * both views.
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
import com.pelbera.payapp.ui.common.Component.CustomGridView;

public final class ViewGroupPayTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomGridView, so a view of another class under payTypeGv fails in bind with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final CustomGridView payTypeGv;

  private ViewGroupPayTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView payTypeGv) {
    this.rootView = rootView;
    this.payTypeGv = payTypeGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupPayTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupPayTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_pay_type_select, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupPayTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payTypeGv;
      CustomGridView payTypeGv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeGv == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a LinearLayout.
      return new ViewGroupPayTypeSelectBinding((LinearLayout) rootView, payTypeGv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
