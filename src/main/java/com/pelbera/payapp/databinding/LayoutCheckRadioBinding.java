/*
 * Inflates or wraps the layout_check_radio view tree and keeps typed references to its
 * LinearLayout root and seven child views, so callers need no findViewById calls. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and passes them
 * to the private constructor. The first lookup that finds nothing stops the search and is reported
 * in a NullPointerException. All fields are final and set once, so an instance refers to one view
 * tree for its whole life.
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

public final class LayoutCheckRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final View vDivider;

  /**
   * Private, so every instance comes from bind after each child has been checked for null.
   */
  private LayoutCheckRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIv,
      @NonNull LinearLayout leftLl, @NonNull TextView leftTv, @NonNull ImageView rightIv,
      @NonNull LinearLayout rightLl, @NonNull TextView rightTv, @NonNull View vDivider) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.leftLl = leftLl;
    this.leftTv = leftTv;
    this.rightIv = rightIv;
    this.rightLl = rightLl;
    this.rightTv = rightTv;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new tree stays detached and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent is still passed so the root's layout attributes give parameters that fit it.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_check_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckRadioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, skipping the
    // return; for example, a root lacking rightIv leaves id equal to R.id.rightIv, and the message
    // names that resource.
    missingId: {
      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.leftLl;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.rightLl;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCheckRadioBinding((LinearLayout) rootView, leftIv, leftLl, leftTv, rightIv,
          rightLl, rightTv, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
