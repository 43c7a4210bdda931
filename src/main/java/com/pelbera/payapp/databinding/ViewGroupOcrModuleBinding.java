/*
 * Wraps the view_group_ocr_module layout, whose root is a ScrollView rather than a LinearLayout.
 * It exposes seven looked-up children, plus the root again as mainSv. inflate creates the tree and
 * always delegates to bind, which resolves cameraRl, cameraRotImg, cameraViewRect, cardGuideLl,
 * containerRl, flashIv and guideLl in that order and stops at the first one missing. A complete
 * lookup yields an object whose fields are all final, and an incomplete one throws before any
 * instance exists.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class ViewGroupOcrModuleBinding implements ViewBinding {
  /**
   * Typed ScrollView, so getRoot returns ScrollView and callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout cameraRl;

  @NonNull
  public final ImageView cameraRotImg;

  /**
   * Declared as FrameLayout, so a layout that puts a different view type under cameraViewRect
   * fails with ClassCastException on assignment in bind.
   */
  @NonNull
  public final FrameLayout cameraViewRect;

  @NonNull
  public final LinearLayout cardGuideLl;

  @NonNull
  public final RelativeLayout containerRl;

  @NonNull
  public final ImageView flashIv;

  @NonNull
  public final LinearLayout guideLl;

  /**
   * Refers to the same ScrollView as rootView.
   */
  @NonNull
  public final ScrollView mainSv;

  private ViewGroupOcrModuleBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout cameraRl,
      @NonNull ImageView cameraRotImg, @NonNull FrameLayout cameraViewRect,
      @NonNull LinearLayout cardGuideLl, @NonNull RelativeLayout containerRl,
      @NonNull ImageView flashIv, @NonNull LinearLayout guideLl, @NonNull ScrollView mainSv) {
    this.rootView = rootView;
    this.cameraRl = cameraRl;
    this.cameraRotImg = cameraRotImg;
    this.cameraViewRect = cameraViewRect;
    this.cardGuideLl = cardGuideLl;
    this.containerRl = containerRl;
    this.flashIv = flashIv;
    this.guideLl = guideLl;
    this.mainSv = mainSv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupOcrModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupOcrModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the returned view is the ScrollView root. addView
    // below performs any attach.
    View root = inflater.inflate(R.layout.view_group_ocr_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupOcrModuleBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still set to that view's id, and the code after the
    // block turns that id into the message.
    missingId: {
      id = R.id.cameraRl;
      RelativeLayout cameraRl = ViewBindings.findChildViewById(rootView, id);
      if (cameraRl == null) {
        break missingId;
      }

      id = R.id.cameraRotImg;
      ImageView cameraRotImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraRotImg == null) {
        break missingId;
      }

      id = R.id.cameraViewRect;
      FrameLayout cameraViewRect = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewRect == null) {
        break missingId;
      }

      id = R.id.cardGuideLl;
      LinearLayout cardGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (cardGuideLl == null) {
        break missingId;
      }

      id = R.id.containerRl;
      RelativeLayout containerRl = ViewBindings.findChildViewById(rootView, id);
      if (containerRl == null) {
        break missingId;
      }

      id = R.id.flashIv;
      ImageView flashIv = ViewBindings.findChildViewById(rootView, id);
      if (flashIv == null) {
        break missingId;
      }

      id = R.id.guideLl;
      LinearLayout guideLl = ViewBindings.findChildViewById(rootView, id);
      if (guideLl == null) {
        break missingId;
      }

      // mainSv needs no lookup. This cast throws ClassCastException, not the missing-view error,
      // if the root is not a ScrollView.
      ScrollView mainSv = (ScrollView) rootView;

      return new ViewGroupOcrModuleBinding((ScrollView) rootView, cameraRl, cameraRotImg,
          cameraViewRect, cardGuideLl, containerRl, flashIv, guideLl, mainSv);
    }
    // For example, a missing flashIv gives "Missing required view with ID:
    // com.pelbera.payapp:id/flashIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
