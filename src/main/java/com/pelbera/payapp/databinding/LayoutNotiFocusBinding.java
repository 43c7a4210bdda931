/*
 * Binds the layout_noti_focus view tree: a RelativeLayout root whose only required child is the
 * TextView tvErrorTextTop. inflate creates the tree, and bind performs the single lookup.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class LayoutNotiFocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvErrorTextTop;

  private LayoutNotiFocusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvErrorTextTop) {
    this.rootView = rootView;
    this.tvErrorTextTop = tvErrorTextTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotiFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotiFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root; when attachToParent is true,
    // parent must be non-null for the next line.
    View root = inflater.inflate(R.layout.layout_noti_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiFocusBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block; id is still kept in a variable so the exception
    // can name it.
    int id = R.id.tv_error_text_top;
    TextView tvErrorTextTop = ViewBindings.findChildViewById(rootView, id);
    // A null result means the tree lacks that child, and construction stops with a
    // NullPointerException rather than a binding that holds null.
    if (tvErrorTextTop == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new LayoutNotiFocusBinding((RelativeLayout) rootView, tvErrorTextTop);
  }
}
