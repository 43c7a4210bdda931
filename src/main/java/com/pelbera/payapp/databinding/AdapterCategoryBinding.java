/*
 * Binds the adapter_category layout, giving typed access to arrowTv, textTv and clickLl. inflate
 * builds the view tree and hands it to bind. bind looks up the two text views by id and reuses the
 * root LinearLayout itself as clickLl, so clickLl and getRoot() are one object.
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

public final class AdapterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrowTv;

  /**
   * Equal to rootView, so a listener set on clickLl applies to the whole root of the item.
   */
  @NonNull
  public final LinearLayout clickLl;

  @NonNull
  public final TextView textTv;

  private AdapterCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView arrowTv,
      @NonNull LinearLayout clickLl, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.arrowTv = arrowTv;
    this.clickLl = clickLl;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's LayoutParams; the
    // optional addView follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowTv;
      TextView arrowTv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTv == null) {
        break missingId;
      }

      // No id is assigned before this step, so a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      LinearLayout clickLl = (LinearLayout) rootView;

      id = R.id.textTv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new AdapterCategoryBinding((LinearLayout) rootView, arrowTv, clickLl, textTv);
    }
    // id still holds whichever lookup broke out, either arrowTv or textTv, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
