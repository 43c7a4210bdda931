/*
 * Turns the layout_sub_permission_info layout into a typed holder for its LinearLayout root, a
 * LinearLayout child and three CheckRadioViewGroup children. Callers either inflate a fresh tree
 * through one of the inflate overloads or pass an existing root straight to bind. Both paths end
 * in bind's ordered id lookups, which either build the holder or throw. Nothing is cached, so
 * binding the same root twice gives two holders over the same views.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CheckRadioViewGroup;

public final class LayoutSubPermissionInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its static type is LinearLayout because bind casts the root to that
   * class, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckRadioViewGroup mainAccountCrvg;

  @NonNull
  public final CheckRadioViewGroup payCancelCrvg;

  @NonNull
  public final LinearLayout permissionLl;

  @NonNull
  public final CheckRadioViewGroup useSubAccountCrvg;

  private LayoutSubPermissionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CheckRadioViewGroup mainAccountCrvg, @NonNull CheckRadioViewGroup payCancelCrvg,
      @NonNull LinearLayout permissionLl, @NonNull CheckRadioViewGroup useSubAccountCrvg) {
    this.rootView = rootView;
    this.mainAccountCrvg = mainAccountCrvg;
    this.payCancelCrvg = payCancelCrvg;
    this.permissionLl = permissionLl;
    this.useSubAccountCrvg = useSubAccountCrvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sub_permission_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubPermissionInfoBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    missingId: {
      id = R.id.mainAccountCrvg;
      CheckRadioViewGroup mainAccountCrvg = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountCrvg == null) {
        break missingId;
      }

      id = R.id.payCancelCrvg;
      CheckRadioViewGroup payCancelCrvg = ViewBindings.findChildViewById(rootView, id);
      if (payCancelCrvg == null) {
        break missingId;
      }

      id = R.id.permissionLl;
      LinearLayout permissionLl = ViewBindings.findChildViewById(rootView, id);
      if (permissionLl == null) {
        break missingId;
      }

      id = R.id.useSubAccountCrvg;
      CheckRadioViewGroup useSubAccountCrvg = ViewBindings.findChildViewById(rootView, id);
      if (useSubAccountCrvg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field passed in is non-null as its
      // annotation states.
      return new LayoutSubPermissionInfoBinding((LinearLayout) rootView, mainAccountCrvg,
          payCancelCrvg, permissionLl, useSubAccountCrvg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a
    // partially filled holder; the message carries the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
