/*
 * Binds the layout_dots view tree, whose root is a RelativeLayout, to typed fields for two
 * LinearLayout children, one ImageView, and the root itself under the name rlCicle. inflate
 * creates the tree and delegates to bind, which checks the three child ids in turn. The instance
 * is built only when all three are present; a missing one ends in a NullPointerException that
 * names it.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class LayoutDotsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomDotsLl;

  @NonNull
  public final ImageView cicleStatusIv;

  @NonNull
  public final RelativeLayout rlCicle;

  @NonNull
  public final LinearLayout topDotsLl;

  private LayoutDotsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomDotsLl,
      @NonNull ImageView cicleStatusIv, @NonNull RelativeLayout rlCicle,
      @NonNull LinearLayout topDotsLl) {
    // When built by bind, rootView and rlCicle hold the same object.
    this.rootView = rootView;
    this.bottomDotsLl = bottomDotsLl;
    this.cicleStatusIv = cicleStatusIv;
    this.rlCicle = rlCicle;
    this.topDotsLl = topDotsLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than parent because it is told not to attach;
    // attaching is done on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDotsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If bottomDotsLl is absent, the block exits at once with id at R.id.bottomDotsLl, and the
    // later lookups never run.
    missingId: {
      id = R.id.bottomDotsLl;
      LinearLayout bottomDotsLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomDotsLl == null) {
        break missingId;
      }

      id = R.id.cicleStatusIv;
      ImageView cicleStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (cicleStatusIv == null) {
        break missingId;
      }

      // rlCicle is the root view itself, so it is cast rather than looked up; this step has no
      // null case and fails only with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlCicle = (RelativeLayout) rootView;

      id = R.id.topDotsLl;
      LinearLayout topDotsLl = ViewBindings.findChildViewById(rootView, id);
      if (topDotsLl == null) {
        break missingId;
      }

      return new LayoutDotsBinding((RelativeLayout) rootView, bottomDotsLl, cicleStatusIv, rlCicle,
          topDotsLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
