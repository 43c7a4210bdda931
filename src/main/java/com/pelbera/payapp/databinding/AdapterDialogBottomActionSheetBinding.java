/*
 * Wraps the adapter_dialog_bottom_action_sheet layout, whose only bound child is actionSheetBtn, a
 * Button under a LinearLayout root. The inflate overloads create the view tree and delegate to
 * bind. bind throws a NullPointerException naming the id when actionSheetBtn is absent.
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

public final class AdapterDialogBottomActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionSheetBtn;

  private AdapterDialogBottomActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionSheetBtn) {
    this.rootView = rootView;
    this.actionSheetBtn = actionSheetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogBottomActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogBottomActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation, and attaching is done manually
    // afterwards; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_dialog_bottom_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogBottomActionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionSheetBtn;
      // The generic result is assigned to Button here, so a view with this id but of another class
      // fails with ClassCastException, not with the missing-view error.
      Button actionSheetBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionSheetBtn == null) {
        break missingId;
      }

      return new AdapterDialogBottomActionSheetBinding((LinearLayout) rootView, actionSheetBtn);
    }
    // getResourceName converts actionSheetBtn's numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
