/*
 * Binds the adapter_pay_type layout to typed fields. Its root is a LinearLayoutCompat, which holds
 * a LinearLayout, an ImageView and a TextView found by id. Both inflate overloads hand the
 * inflated root to bind. bind resolves the three children in order and builds the binding only
 * when all were found. A child that cannot be found is reported by resource name in a
 * NullPointerException.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class AdapterPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTv;

  private AdapterPayTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout containerLl, @NonNull ImageView imageView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.imageView = imageView;
    this.titleTv = titleTv;
  }

  /**
   * Returns the narrower LinearLayoutCompat type, which is allowed because a Java override may
   * narrow the View return type declared by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind gets the layout root, not the parent.
    // When attachToParent is true, the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.containerLl;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top element must be that class or
      // a subclass of it; otherwise this throws a ClassCastException after all three lookups have
      // succeeded.
      return new AdapterPayTypeBinding((LinearLayoutCompat) rootView, containerLl, imageView,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
