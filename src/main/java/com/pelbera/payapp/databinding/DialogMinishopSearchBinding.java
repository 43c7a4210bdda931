/*
 * Gives typed access to the one EditTextViewGroup of the dialog_minishop_search layout under a
 * LinearLayout root. Both inflate methods end in bind, which requires the shopNameEvg id to be
 * present and otherwise throws with that id's resource name.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;

public final class DialogMinishopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextViewGroup shopNameEvg;

  /**
   * Reached only from bind, after shopNameEvg has been found, so both references are non-null.
   */
  private DialogMinishopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextViewGroup shopNameEvg) {
    this.rootView = rootView;
    this.shopNameEvg = shopNameEvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinishopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinishopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attaching is done by hand below. A true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_minishop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinishopSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup, a break here always means shopNameEvg is not under the root.
    missingId: {
      id = R.id.shopNameEvg;
      EditTextViewGroup shopNameEvg = ViewBindings.findChildViewById(rootView, id);
      if (shopNameEvg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogMinishopSearchBinding((LinearLayout) rootView, shopNameEvg);
    }
    // Reports the missing view by its resource name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
