/*
 * Binds the stepper layout: a TextView holding the count and two LinearLayouts for minus and plus,
 * all under a LinearLayout root. inflate builds R.layout.view_group_stepper and passes the root to
 * bind. bind returns an instance only when all three children are found, and otherwise throws
 * NullPointerException naming the first one that is absent.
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

public final class ViewGroupStepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final LinearLayout minusRl;

  @NonNull
  public final LinearLayout plusRl;

  private ViewGroupStepperBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull LinearLayout minusRl, @NonNull LinearLayout plusRl) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.minusRl = minusRl;
    this.plusRl = plusRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the call returns the layout root rather than the parent.
   * The root is then added by hand when asked; attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static ViewGroupStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up countTv, minusRl and plusRl in that order. If minusRl and plusRl are both missing,
   * only minusRl is reported.
   */
  @NonNull
  public static ViewGroupStepperBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.minusRl;
      LinearLayout minusRl = ViewBindings.findChildViewById(rootView, id);
      if (minusRl == null) {
        break missingId;
      }

      id = R.id.plusRl;
      LinearLayout plusRl = ViewBindings.findChildViewById(rootView, id);
      if (plusRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // exist.
      return new ViewGroupStepperBinding((LinearLayout) rootView, countTv, minusRl, plusRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
