/*
 * Binds custom_grid_view_item, a LinearLayout root with a header text view, a CustomGridView body
 * and a footer view, all found by ID. inflate creates the item, can attach it to a parent, and
 * then calls bind. bind can also be used on its own with an item that is already inflated. The
 * lookups run in the order body, footer, header, and the first one that is missing breaks out to
 * one throw that names its ID.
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
import com.pelbera.payapp.ui.common.Component.CustomGridView;

public final class CustomGridViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView body;

  @NonNull
  public final View footer;

  @NonNull
  public final TextView header;

  private CustomGridViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView body, @NonNull View footer, @NonNull TextView header) {
    this.rootView = rootView;
    this.body = body;
    this.footer = footer;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGridViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      // The generic lookup result is assigned to CustomGridView, so a view with this ID but of
      // another type fails with ClassCastException rather than the missing-ID exception.
      CustomGridView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new CustomGridViewItemBinding((LinearLayout) rootView, body, footer, header);
    }
    // Reached only via break, with the full resource name, for example
    // "com.pelbera.payapp:id/footer".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
