/*
 * Binds the adapter_pay_way_menu layout to typed fields: a LinearLayout root with one nested
 * LinearLayout, two ImageViews and one TextView found by id. Both inflate overloads pass the
 * inflated root to bind. bind checks the four children in a fixed order and constructs the binding
 * only when every one of them is present. The first child that cannot be found is named in a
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class AdapterPayWayMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final ImageView imageView;

  /**
   * imageView and leftIv are both ImageViews, told apart only by their ids.
   */
  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView titleTv;

  private AdapterPayWayMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull ImageView imageView, @NonNull ImageView leftIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.imageView = imageView;
    this.leftIv = leftIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayWayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayWayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, so the returned view is the layout root that
    // bind needs. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pay_way_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayWayMenuBinding bind(@NonNull View rootView) {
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

      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a root that is not a
      // LinearLayout throws a ClassCastException at this point.
      return new AdapterPayWayMenuBinding((LinearLayout) rootView, containerLl, imageView, leftIv,
          titleTv);
    }
    // For example, with containerLl and imageView found but leftIv missing, the message names
    // leftIv and titleTv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
