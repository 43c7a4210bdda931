/*
 * Binds one adapter_mini_tap_button item and exposes its single category text view under a
 * LinearLayout root. inflate passes the inflated root to bind, which finds the text view once and
 * throws a NullPointerException naming it if it is absent.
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

public final class AdapterMiniTapButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTv;

  private AdapterMiniTapButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTv) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMiniTapButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; addView attaches the root
   * afterwards when attachToParent is true.
   */
  @NonNull
  public static AdapterMiniTapButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mini_tap_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMiniTapButtonBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block: the check and the throw sit inline, and id
    // is still set first so that the message can name the child.
    int id = R.id.categoryTv;
    TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
    if (categoryTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a root that is not a LinearLayout throws
    // ClassCastException even though the text view was found.
    return new AdapterMiniTapButtonBinding((LinearLayout) rootView, categoryTv);
  }
}
