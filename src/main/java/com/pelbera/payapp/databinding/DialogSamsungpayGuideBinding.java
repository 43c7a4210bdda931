/*
 * Wraps the dialog_samsungpay_guide layout the same way the QR guide binding does. inflate builds
 * the layout, and bind requires the one TextView with id tv_body_title, then returns a holder
 * exposing it as tvBodyTitle beside the LinearLayout root.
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

public final class DialogSamsungpayGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBodyTitle;

  private DialogSamsungpayGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBodyTitle) {
    this.rootView = rootView;
    this.tvBodyTitle = tvBodyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSamsungpayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSamsungpayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; when attachToParent is true the
    // root is added to parent by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_samsungpay_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSamsungpayGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_body_title;
      TextView tvBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after the child
      // lookup has already passed.
      return new DialogSamsungpayGuideBinding((LinearLayout) rootView, tvBodyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
