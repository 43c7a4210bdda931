/*
 * Wraps the view_group_mini_tab_button layout, whose LinearLayout root is exposed both through
 * getRoot and as mainLl, with adapterViewLl as its only looked-up child. inflate builds the view
 * tree and hands it to bind, which throws a NullPointerException naming the id when adapterViewLl
 * is absent.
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

public final class ViewGroupMiniTabButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterViewLl;

  /**
   * Same object as rootView: bind assigns the root to this field instead of searching for it.
   */
  @NonNull
  public final LinearLayout mainLl;

  private ViewGroupMiniTabButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterViewLl, @NonNull LinearLayout mainLl) {
    this.rootView = rootView;
    this.adapterViewLl = adapterViewLl;
    this.mainLl = mainLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupMiniTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupMiniTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_mini_tab_button, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupMiniTabButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adapterViewLl;
      LinearLayout adapterViewLl = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewLl == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is used directly, so this step
      // cannot break out of the block the way adapterViewLl can.
      LinearLayout mainLl = (LinearLayout) rootView;

      return new ViewGroupMiniTabButtonBinding((LinearLayout) rootView, adapterViewLl, mainLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
