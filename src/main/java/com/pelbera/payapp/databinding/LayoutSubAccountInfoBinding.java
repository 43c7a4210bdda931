/*
 * Turns the layout_sub_account_info layout into a typed holder for its root and three required
 * child views. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by id in a fixed order, then either constructs the holder or throws naming
 * the first id it could not find. The holder keeps no other state, so every call returns a new
 * instance over the tree it was given.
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

public final class LayoutSubAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextViewGroup nameEvg;

  @NonNull
  public final EditTextViewGroup phoneEvg;

  @NonNull
  public final EditTextViewGroup pwEvg;

  private LayoutSubAccountInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextViewGroup nameEvg, @NonNull EditTextViewGroup phoneEvg,
      @NonNull EditTextViewGroup pwEvg) {
    this.rootView = rootView;
    this.nameEvg = nameEvg;
    this.phoneEvg = phoneEvg;
    this.pwEvg = pwEvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of this layout's root, which bind needs; a non-null parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.layout_sub_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubAccountInfoBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // Example: if nameEvg and phoneEvg are found but pwEvg is not, id still holds R.id.pwEvg after
    // the break, so the message names pwEvg.
    missingId: {
      id = R.id.nameEvg;
      EditTextViewGroup nameEvg = ViewBindings.findChildViewById(rootView, id);
      if (nameEvg == null) {
        break missingId;
      }

      id = R.id.phoneEvg;
      EditTextViewGroup phoneEvg = ViewBindings.findChildViewById(rootView, id);
      if (phoneEvg == null) {
        break missingId;
      }

      id = R.id.pwEvg;
      EditTextViewGroup pwEvg = ViewBindings.findChildViewById(rootView, id);
      if (pwEvg == null) {
        break missingId;
      }

      return new LayoutSubAccountInfoBinding((LinearLayout) rootView, nameEvg, phoneEvg, pwEvg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
