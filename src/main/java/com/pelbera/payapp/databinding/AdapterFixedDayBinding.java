/*
 * Binds the adapter_fixed_day layout to a single TextView, dayTv, under a LinearLayout root.
 * Callers inflate through either inflate overload or pass an existing view to bind, which must
 * find dayTv below the root before it builds the binding.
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

public final class AdapterFixedDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTv;

  private AdapterFixedDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFixedDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFixedDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper LayoutParams; addView
    // runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_fixed_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFixedDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayTv;
      // The search covers only descendants of rootView, so dayTv has to be a child inside the
      // root, not the root itself.
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      return new AdapterFixedDayBinding((LinearLayout) rootView, dayTv);
    }
    // Reached only when dayTv is absent; its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
