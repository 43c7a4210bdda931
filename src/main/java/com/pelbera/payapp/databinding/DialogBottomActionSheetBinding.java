/*
 * Binds the dialog_bottom_action_sheet layout, a LinearLayout root holding one ListView found by
 * the actionSheetListView id. Either inflate overload creates the tree and calls bind, which
 * throws a NullPointerException naming that id when the list is absent.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class DialogBottomActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView actionSheetListView;

  private DialogBottomActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ListView actionSheetListView) {
    this.rootView = rootView;
    this.actionSheetListView = actionSheetListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. attachToParent true requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_bottom_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomActionSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.actionSheetListView;
      // With a single lookup, this is the only id the exception can ever name.
      ListView actionSheetListView = ViewBindings.findChildViewById(rootView, id);
      if (actionSheetListView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though the list was
      // found.
      return new DialogBottomActionSheetBinding((LinearLayout) rootView, actionSheetListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
