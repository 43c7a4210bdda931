/*
 * Wraps the view_group_pay_way_button layout, exposing its LinearLayout root and a RecyclerView,
 * payWayRv. inflate creates the tree and hands it to bind. bind finds payWayRv by id and builds
 * the binding, or throws a NullPointerException naming the id when the view is missing.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class ViewGroupPayWayButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView is stored as found: bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView payWayRv;

  private ViewGroupPayWayButtonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView payWayRv) {
    this.rootView = rootView;
    this.payWayRv = payWayRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupPayWayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupPayWayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root, which bind needs. Any attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.view_group_pay_way_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupPayWayButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payWayRv;
      RecyclerView payWayRv = ViewBindings.findChildViewById(rootView, id);
      if (payWayRv == null) {
        break missingId;
      }

      return new ViewGroupPayWayButtonBinding((LinearLayout) rootView, payWayRv);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
