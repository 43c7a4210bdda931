/*
 * Holds the two views of the adapter_simple_phone_data layout: the root, also exposed as deleteLl,
 * and a phone number text view. inflate builds the layout and calls bind, which casts the root and
 * searches for the one child id. It throws if that id is absent.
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

public final class AdapterSimplePhoneDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned in bind from the root, so deleteLl and getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final TextView phoneNumTv;

  private AdapterSimplePhoneDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLl, @NonNull TextView phoneNumTv) {
    this.rootView = rootView;
    this.deleteLl = deleteLl;
    this.phoneNumTv = phoneNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSimplePhoneDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, and it is added to parent afterwards only when
   * attachToParent is true.
   */
  @NonNull
  public static AdapterSimplePhoneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_simple_phone_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root first, so a root that is not a LinearLayout fails with ClassCastException
   * before the id search.
   */
  @NonNull
  public static AdapterSimplePhoneDataBinding bind(@NonNull View rootView) {
    LinearLayout deleteLl = (LinearLayout) rootView;

    int id = R.id.phoneNumTv;
    TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
    if (phoneNumTv == null) {
      // The error names phoneNumTv by its resource name, because that is the only id this method
      // checks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterSimplePhoneDataBinding((LinearLayout) rootView, deleteLl, phoneNumTv);
  }
}
