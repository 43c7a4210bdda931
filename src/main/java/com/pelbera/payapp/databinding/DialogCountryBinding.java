/*
 * Gives typed access to the nine ChoiceBox views of the dialog_country layout. Both inflate
 * methods end in bind, which looks up the nine ids in a fixed order and throws on the first one it
 * cannot find. An instance therefore exists only when every box is present, and its fields never
 * change after construction.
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

public final class DialogCountryBinding implements ViewBinding {
  /**
   * The root is held as a LinearLayout because bind casts it to that class. Callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChoiceBox africaCb;

  @NonNull
  public final ChoiceBox asiaCb;

  @NonNull
  public final ChoiceBox etcCb;

  @NonNull
  public final ChoiceBox europeCb;

  @NonNull
  public final ChoiceBox mainLandCb;

  @NonNull
  public final ChoiceBox mideastCb;

  @NonNull
  public final ChoiceBox northAmericaCb;

  @NonNull
  public final ChoiceBox oceaniaCb;

  @NonNull
  public final ChoiceBox sourthAmericaCb;

  /**
   * Only bind calls this, after all nine lookups have succeeded, so none of these arguments can be
   * null.
   */
  private DialogCountryBinding(@NonNull LinearLayout rootView, @NonNull ChoiceBox africaCb,
      @NonNull ChoiceBox asiaCb, @NonNull ChoiceBox etcCb, @NonNull ChoiceBox europeCb,
      @NonNull ChoiceBox mainLandCb, @NonNull ChoiceBox mideastCb, @NonNull ChoiceBox northAmericaCb,
      @NonNull ChoiceBox oceaniaCb, @NonNull ChoiceBox sourthAmericaCb) {
    this.rootView = rootView;
    this.africaCb = africaCb;
    this.asiaCb = asiaCb;
    this.etcCb = etcCb;
    this.europeCb = europeCb;
    this.mainLandCb = mainLandCb;
    this.mideastCb = mideastCb;
    this.northAmericaCb = northAmericaCb;
    this.oceaniaCb = oceaniaCb;
    this.sourthAmericaCb = sourthAmericaCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the returned root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater returns the dialog root itself, even when a parent is
    // given. Attaching is then done by hand on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the value of the last lookup tried, so breaking out leaves the failing id in
    // place. For example, if europeCb is missing, africaCb, asiaCb and etcCb are found, id is set
    // to R.id.europeCb, and that name ends up in the thrown message.
    missingId: {
      id = R.id.africaCb;
      ChoiceBox africaCb = ViewBindings.findChildViewById(rootView, id);
      if (africaCb == null) {
        break missingId;
      }

      id = R.id.asiaCb;
      ChoiceBox asiaCb = ViewBindings.findChildViewById(rootView, id);
      if (asiaCb == null) {
        break missingId;
      }

      id = R.id.etcCb;
      ChoiceBox etcCb = ViewBindings.findChildViewById(rootView, id);
      if (etcCb == null) {
        break missingId;
      }

      id = R.id.europeCb;
      ChoiceBox europeCb = ViewBindings.findChildViewById(rootView, id);
      if (europeCb == null) {
        break missingId;
      }

      id = R.id.mainLandCb;
      ChoiceBox mainLandCb = ViewBindings.findChildViewById(rootView, id);
      if (mainLandCb == null) {
        break missingId;
      }

      id = R.id.mideastCb;
      ChoiceBox mideastCb = ViewBindings.findChildViewById(rootView, id);
      if (mideastCb == null) {
        break missingId;
      }

      id = R.id.northAmericaCb;
      ChoiceBox northAmericaCb = ViewBindings.findChildViewById(rootView, id);
      if (northAmericaCb == null) {
        break missingId;
      }

      id = R.id.oceaniaCb;
      ChoiceBox oceaniaCb = ViewBindings.findChildViewById(rootView, id);
      if (oceaniaCb == null) {
        break missingId;
      }

      id = R.id.sourthAmericaCb;
      ChoiceBox sourthAmericaCb = ViewBindings.findChildViewById(rootView, id);
      if (sourthAmericaCb == null) {
        break missingId;
      }

      // All nine boxes were found; a root that is not a LinearLayout still fails here with
      // ClassCastException.
      return new DialogCountryBinding((LinearLayout) rootView, africaCb, asiaCb, etcCb, europeCb,
          mainLandCb, mideastCb, northAmericaCb, oceaniaCb, sourthAmericaCb);
    }
    // Converts the failing id into its resource name so the exception names the view, for example
    // package:id/europeCb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
