/*
 * Wraps the dialog_qr_guide layout: inflate creates it, and bind checks that its single TextView,
 * tv_body_title, is present before building the holder around the LinearLayout root. Callers reach
 * the text view as tvBodyTitle and the whole tree through getRoot.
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

public final class DialogQrGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBodyTitle;

  private DialogQrGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBodyTitle) {
    this.rootView = rootView;
    this.tvBodyTitle = tvBodyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; attaching happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.dialog_qr_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The field is tvBodyTitle but the id is R.id.tv_body_title; the same id constant is also
      // used by the dialog_samsungpay_guide binding, and the search stays inside this rootView, so
      // only this dialog's view matches.
      id = R.id.tv_body_title;
      TextView tvBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyTitle == null) {
        break missingId;
      }

      return new DialogQrGuideBinding((LinearLayout) rootView, tvBodyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
