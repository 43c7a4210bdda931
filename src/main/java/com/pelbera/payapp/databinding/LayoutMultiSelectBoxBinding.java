/*
 * Binds the layout_multi_select_box view tree: a LinearLayout root with two ImageViews, two
 * TextViews, and the root itself exposed again as selectLl. Both inflate overloads produce a tree
 * and pass it to bind. bind looks up the four child ids in order, fills selectLl from the root
 * without a lookup, and constructs the binding only when nothing is missing.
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

public final class LayoutMultiSelectBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private LayoutMultiSelectBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ImageView calendarIv, @NonNull TextView contentTv, @NonNull LinearLayout selectLl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.calendarIv = calendarIv;
    this.contentTv = contentTv;
    this.selectLl = selectLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiSelectBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Told not to attach, the inflater returns this layout's root; parent only shapes its layout
    // parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_multi_select_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiSelectBoxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If every child but titleTv is present, the block breaks after selectLl is assigned and id
    // names R.id.titleTv; the views found so far are dropped.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.calendarIv;
      ImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // selectLl is the root view, so it needs no lookup and has no null case; it and rootView
      // refer to the same object.
      LinearLayout selectLl = (LinearLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutMultiSelectBoxBinding((LinearLayout) rootView, arrowIv, calendarIv,
          contentTv, selectLl, titleTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
