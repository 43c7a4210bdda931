/*
 * Wraps one row inflated from adapter_simple_price, exposing its LinearLayout root and its price
 * text view as typed fields. Both inflate overloads create the row and pass it to bind. bind
 * checks that the one required child exists before it builds the instance.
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

public final class AdapterSimplePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final TextView priceTv;

  private AdapterSimplePriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLl, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.deleteLl = deleteLl;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSimplePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSimplePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. The addView below is the only attach, so a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.adapter_simple_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSimplePriceBinding bind(@NonNull View rootView) {
    // The delete row is the root itself, so deleteLl and getRoot() return the same object.
    LinearLayout deleteLl = (LinearLayout) rootView;

    int id = R.id.priceTv;
    TextView priceTv = ViewBindings.findChildViewById(rootView, id);
    if (priceTv == null) {
      // The message carries the full resource name, for example "com.pelbera.payapp:id/priceTv".
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new AdapterSimplePriceBinding((LinearLayout) rootView, deleteLl, priceTv);
  }
}
