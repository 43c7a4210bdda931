/*
 * Gives typed access to the activity_permission layout, whose root is a RelativeLayout, through
 * twelve public fields: two PayappButton views, five ImageView children and five TextView
 * children. Inflation and binding share one path: inflate creates the hierarchy, bind resolves
 * each ID in turn, and the private constructor stores the results, so a returned binding has no
 * null field. The first ID that bind cannot find aborts the whole binding with an exception that
 * names it.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * RelativeLayout here matches the cast that bind applies to the root; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PayappButton agreePaBtn;

  @NonNull
  public final ImageView ivCall2;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPhoneBook;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final PayappButton skipPaBtn;

  @NonNull
  public final TextView tvCallTitle2;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvPhoneBookTitle;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvSaveTitle;

  /**
   * Only bind calls this, after checking each view for null, so callers can read every field
   * without null checks.
   */
  private ActivityPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull PayappButton agreePaBtn, @NonNull ImageView ivCall2, @NonNull ImageView ivCamera,
      @NonNull ImageView ivPhoneBook, @NonNull ImageView ivPosition, @NonNull ImageView ivSave,
      @NonNull PayappButton skipPaBtn, @NonNull TextView tvCallTitle2,
      @NonNull TextView tvCameraTitle, @NonNull TextView tvPhoneBookTitle,
      @NonNull TextView tvPositionTitle, @NonNull TextView tvSaveTitle) {
    this.rootView = rootView;
    this.agreePaBtn = agreePaBtn;
    this.ivCall2 = ivCall2;
    this.ivCamera = ivCamera;
    this.ivPhoneBook = ivPhoneBook;
    this.ivPosition = ivPosition;
    this.ivSave = ivSave;
    this.skipPaBtn = skipPaBtn;
    this.tvCallTitle2 = tvCallTitle2;
    this.tvCameraTitle = tvCameraTitle;
    this.tvPhoneBookTitle = tvPhoneBookTitle;
    this.tvPositionTitle = tvPositionTitle;
    this.tvSaveTitle = tvSaveTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand; a null parent combined with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout built from this layout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break leaves it holding the ID that failed; since
    // lookups use resource IDs such as R.id.iv_call2 rather than the camelCase field names, the
    // error message shows the resource-style name.
    missingId: {
      id = R.id.agreePaBtn;
      // The found view is cast to PayappButton on assignment, so a view of another class under
      // this ID throws ClassCastException instead of the missing-view error.
      PayappButton agreePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreePaBtn == null) {
        break missingId;
      }

      id = R.id.iv_call2;
      ImageView ivCall2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCall2 == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_phone_book;
      ImageView ivPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneBook == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.skipPaBtn;
      PayappButton skipPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipPaBtn == null) {
        break missingId;
      }

      id = R.id.tv_call_title2;
      TextView tvCallTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_book_title;
      TextView tvPhoneBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_position_title;
      TextView tvPositionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tv_save_title;
      TextView tvSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the views are passed in the constructor's
      // parameter order.
      return new ActivityPermissionBinding((RelativeLayout) rootView, agreePaBtn, ivCall2,
          ivCamera, ivPhoneBook, ivPosition, ivSave, skipPaBtn, tvCallTitle2, tvCameraTitle,
          tvPhoneBookTitle, tvPositionTitle, tvSaveTitle);
    }
    // getResourceName maps the integer ID back to its name, so the NullPointerException message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
