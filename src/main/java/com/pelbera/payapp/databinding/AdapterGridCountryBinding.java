/*
 * Binds the adapter_grid_country layout and exposes the country code and name text views and the
 * country image view found under a LinearLayout root. inflate builds the view tree and hands its
 * root to bind. bind resolves all three children once and returns them in a new instance, or
 * throws when one of them is absent.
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

public final class AdapterGridCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ImageView countryIv;

  @NonNull
  public final TextView countryNameTv;

  private AdapterGridCountryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryCodeTv, @NonNull ImageView countryIv,
      @NonNull TextView countryNameTv) {
    this.rootView = rootView;
    this.countryCodeTv = countryCodeTv;
    this.countryIv = countryIv;
    this.countryNameTv = countryNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attachment, so the root carries no container-specific layout
   * params.
   */
  @NonNull
  public static AdapterGridCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent here only supplies layout params during inflation; attaching happens separately
   * with addView, and only when attachToParent is set.
   */
  @NonNull
  public static AdapterGridCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_grid_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGridCountryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Checks run code, then image, then name; if countryIv is missing, id is R.id.countryIv at the
    // break and countryNameTv is never searched.
    missingId: {
      id = R.id.countryCodeTv;
      TextView countryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTv == null) {
        break missingId;
      }

      id = R.id.countryIv;
      ImageView countryIv = ViewBindings.findChildViewById(rootView, id);
      if (countryIv == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all three lookups, so a root of another type fails
      // with ClassCastException only once every child has been found.
      return new AdapterGridCountryBinding((LinearLayout) rootView, countryCodeTv, countryIv,
          countryNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
