/*
 * Binds the activity_sign_pad layout: three PayappButton fields, a RelativeLayout, a TextView and
 * a CommonTitleBar under a LinearLayout root. inflate inflates without attaching, optionally adds
 * the result to parent, then hands it to bind, which resolves all six views or throws for the
 * first missing one.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivitySignPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayappButton clearPaBtn;

  @NonNull
  public final PayappButton closePaBtn;

  @NonNull
  public final PayappButton confirmPaBtn;

  @NonNull
  public final RelativeLayout padRl;

  @NonNull
  public final TextView signPadTv;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Reached only from bind, so every argument has already passed a null check.
   */
  private ActivitySignPadBinding(@NonNull LinearLayout rootView, @NonNull PayappButton clearPaBtn,
      @NonNull PayappButton closePaBtn, @NonNull PayappButton confirmPaBtn,
      @NonNull RelativeLayout padRl, @NonNull TextView signPadTv,
      @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.clearPaBtn = clearPaBtn;
    this.closePaBtn = closePaBtn;
    this.confirmPaBtn = confirmPaBtn;
    this.padRl = padRl;
    this.signPadTv = signPadTv;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.activity_sign_pad, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignPadBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, which becomes the id reported if that lookup fails.
    int id;
    missingId: {
      id = R.id.clearPaBtn;
      PayappButton clearPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearPaBtn == null) {
        break missingId;
      }

      id = R.id.closePaBtn;
      PayappButton closePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePaBtn == null) {
        break missingId;
      }

      id = R.id.confirmPaBtn;
      PayappButton confirmPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaBtn == null) {
        break missingId;
      }

      id = R.id.padRl;
      RelativeLayout padRl = ViewBindings.findChildViewById(rootView, id);
      if (padRl == null) {
        break missingId;
      }

      // Worked case: a layout with every view but signPadTv passes the first four checks, sets id
      // to R.id.signPadTv, finds null and breaks, so the message names signPadTv and titleBarVg is
      // never looked up.
      id = R.id.signPadTv;
      TextView signPadTv = ViewBindings.findChildViewById(rootView, id);
      if (signPadTv == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      return new ActivitySignPadBinding((LinearLayout) rootView, clearPaBtn, closePaBtn,
          confirmPaBtn, padRl, signPadTv, titleBarVg);
    }
    // Converts the numeric id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
