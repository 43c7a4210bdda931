/*
 * Binds seven ChoiceBox views, one field per weekday name, from the dialog_payment_week layout,
 * together with its root LinearLayout. inflate builds the layout and passes the root to bind. bind
 * resolves every box by id and returns the holder only when all seven are found; otherwise it
 * throws with the name of the first one absent. Callers read or change the boxes through the
 * public final fields.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.ChoiceBox;

public final class DialogPaymentWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChoiceBox friCb;

  @NonNull
  public final ChoiceBox monCb;

  @NonNull
  public final ChoiceBox satCb;

  @NonNull
  public final ChoiceBox sunCb;

  @NonNull
  public final ChoiceBox thuCb;

  @NonNull
  public final ChoiceBox tueCb;

  @NonNull
  public final ChoiceBox wedCb;

  /**
   * Parameters follow the alphabetical order of the names, not weekday order, so friCb comes
   * before monCb; since all seven share one type, a positional call in the wrong order would swap
   * boxes without any error.
   */
  private DialogPaymentWeekBinding(@NonNull LinearLayout rootView, @NonNull ChoiceBox friCb,
      @NonNull ChoiceBox monCb, @NonNull ChoiceBox satCb, @NonNull ChoiceBox sunCb,
      @NonNull ChoiceBox thuCb, @NonNull ChoiceBox tueCb, @NonNull ChoiceBox wedCb) {
    this.rootView = rootView;
    this.friCb = friCb;
    this.monCb = monCb;
    this.satCb = satCb;
    this.sunCb = sunCb;
    this.thuCb = thuCb;
    this.tueCb = tueCb;
    this.wedCb = wedCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; addView below then attaches it when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_payment_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentWeekBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups also go alphabetically, so if both monCb and wedCb are absent the message names
      // monCb, and with friCb absent nothing after it is checked.
      id = R.id.friCb;
      ChoiceBox friCb = ViewBindings.findChildViewById(rootView, id);
      if (friCb == null) {
        break missingId;
      }

      id = R.id.monCb;
      ChoiceBox monCb = ViewBindings.findChildViewById(rootView, id);
      if (monCb == null) {
        break missingId;
      }

      id = R.id.satCb;
      ChoiceBox satCb = ViewBindings.findChildViewById(rootView, id);
      if (satCb == null) {
        break missingId;
      }

      id = R.id.sunCb;
      ChoiceBox sunCb = ViewBindings.findChildViewById(rootView, id);
      if (sunCb == null) {
        break missingId;
      }

      id = R.id.thuCb;
      ChoiceBox thuCb = ViewBindings.findChildViewById(rootView, id);
      if (thuCb == null) {
        break missingId;
      }

      id = R.id.tueCb;
      ChoiceBox tueCb = ViewBindings.findChildViewById(rootView, id);
      if (tueCb == null) {
        break missingId;
      }

      id = R.id.wedCb;
      ChoiceBox wedCb = ViewBindings.findChildViewById(rootView, id);
      if (wedCb == null) {
        break missingId;
      }

      return new DialogPaymentWeekBinding((LinearLayout) rootView, friCb, monCb, satCb, sunCb,
          thuCb, tueCb, wedCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
