/*
 * Holds the three views of the dialog_qr layout (a PayappButton, an ImageView and a TextView)
 * under a LinearLayout root. inflate builds the layout detached and passes its root to bind. bind
 * looks up copyUrlPaBtn, qrIv and urlTv in that order and constructs the holder only when all
 * three are found; otherwise it throws, naming the first one absent.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class DialogQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayappButton copyUrlPaBtn;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final TextView urlTv;

  /**
   * Private, so instances exist only through bind, after each view was checked to be non-null.
   */
  private DialogQrBinding(@NonNull LinearLayout rootView, @NonNull PayappButton copyUrlPaBtn,
      @NonNull ImageView qrIv, @NonNull TextView urlTv) {
    this.rootView = rootView;
    this.copyUrlPaBtn = copyUrlPaBtn;
    this.qrIv = qrIv;
    this.urlTv = urlTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog_qr root itself, which bind requires;
    // the optional attach is done afterwards with addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.copyUrlPaBtn;
      PayappButton copyUrlPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyUrlPaBtn == null) {
        break missingId;
      }

      id = R.id.qrIv;
      // The generic result is cast to ImageView on assignment, so a view with id qrIv of an
      // unrelated class throws ClassCastException instead of reaching the null check.
      ImageView qrIv = ViewBindings.findChildViewById(rootView, id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.urlTv;
      TextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      return new DialogQrBinding((LinearLayout) rootView, copyUrlPaBtn, qrIv, urlTv);
    }
    // getResourceName turns the int id back into a name such as "com.pelbera.payapp:id/qrIv" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
