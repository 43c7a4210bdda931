/*
 * Binds the layout_choice_box view tree to a LinearLayout root plus three typed children: checkIv,
 * containerLl and titleTv. inflate builds the tree and calls bind, which finds the children in
 * declaration order. An instance is constructed only once all three exist; otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutChoiceBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView titleTv;

  private LayoutChoiceBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIv,
      @NonNull LinearLayout containerLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.containerLl = containerLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiceBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: no parent is given and the root is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoiceBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line, so inflate returns the layout root itself; that line
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choice_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiceBoxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If checkIv is found but containerLl is not, the break leaves id at R.id.containerLl and
    // titleTv is never searched.
    missingId: {
      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.containerLl;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutChoiceBoxBinding((LinearLayout) rootView, checkIv, containerLl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
