/*
 * Binds a tab button layout whose one required child is the LinearLayout btnAreaLl, under a
 * LinearLayout root. inflate builds R.layout.view_group_tab_button and passes the root to bind,
 * which returns the binding or throws NullPointerException when btnAreaLl is absent.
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

public final class ViewGroupTabButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAreaLl;

  private ViewGroupTabButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAreaLl) {
    this.rootView = rootView;
    this.btnAreaLl = btnAreaLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false in the inflater call so the layout root, not the parent, comes back for bind;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewGroupTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_tab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single child there is no labelled block: a failed lookup goes straight to the throw,
   * with the message built from btnAreaLl's resource name.
   */
  @NonNull
  public static ViewGroupTabButtonBinding bind(@NonNull View rootView) {
    int id = R.id.btnAreaLl;
    LinearLayout btnAreaLl = ViewBindings.findChildViewById(rootView, id);
    if (btnAreaLl == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewGroupTabButtonBinding((LinearLayout) rootView, btnAreaLl);
  }
}
