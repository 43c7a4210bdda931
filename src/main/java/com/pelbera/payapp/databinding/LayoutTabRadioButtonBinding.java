/*
 * Turns the layout_tab_radio_button layout into a typed holder for its LinearLayout root and its
 * single Button, tabBtn. inflate creates the tree and forwards the root to bind, which fails with
 * a NullPointerException naming tabBtn if that button is absent.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class LayoutTabRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tabBtn;

  private LayoutTabRadioButtonBinding(@NonNull LinearLayout rootView, @NonNull Button tabBtn) {
    this.rootView = rootView;
    this.tabBtn = tabBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root; attaching is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_tab_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabRadioButtonBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // With one required view, the error path can only ever name tabBtn.
    missingId: {
      id = R.id.tabBtn;
      Button tabBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabBtn == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new LayoutTabRadioButtonBinding((LinearLayout) rootView, tabBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
