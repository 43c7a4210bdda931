/*
 * Turns the view_group_check_radio layout into a typed holder for its LinearLayout root and six
 * required children, among them a CheckRadio, a RelativeLayout and two TextViews. The inflate
 * overloads create the tree and pass its root to bind. bind looks up the six ids in a fixed order,
 * then either builds the holder or throws naming the first id not found. The holder adds no
 * behaviour of its own; callers reach the views through its public final fields.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CheckRadio;

public final class ViewGroupCheckRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckRadio checkRadio;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final RelativeLayout guideRl;

  @NonNull
  public final TextView guideTv;

  @NonNull
  public final LinearLayout titleAreaLl;

  @NonNull
  public final TextView titleTv;

  private ViewGroupCheckRadioBinding(@NonNull LinearLayout rootView,
      @NonNull CheckRadio checkRadio, @NonNull ImageView guideIv, @NonNull RelativeLayout guideRl,
      @NonNull TextView guideTv, @NonNull LinearLayout titleAreaLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.checkRadio = checkRadio;
    this.guideIv = guideIv;
    this.guideRl = guideRl;
    this.guideTv = guideTv;
    this.titleAreaLl = titleAreaLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupCheckRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupCheckRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the returned view is this layout's root; a non-null parent still
    // supplies its layout params, and the following check attaches it by hand.
    View root = inflater.inflate(R.layout.view_group_check_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupCheckRadioBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // Example: if checkRadio, guideIv and guideRl are found but guideTv is not, id holds
    // R.id.guideTv when the break runs, so titleAreaLl and titleTv are never looked up and the
    // message names guideTv.
    missingId: {
      id = R.id.checkRadio;
      CheckRadio checkRadio = ViewBindings.findChildViewById(rootView, id);
      if (checkRadio == null) {
        break missingId;
      }

      id = R.id.guideIv;
      ImageView guideIv = ViewBindings.findChildViewById(rootView, id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.guideRl;
      RelativeLayout guideRl = ViewBindings.findChildViewById(rootView, id);
      if (guideRl == null) {
        break missingId;
      }

      id = R.id.guideTv;
      TextView guideTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTv == null) {
        break missingId;
      }

      id = R.id.titleAreaLl;
      LinearLayout titleAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (titleAreaLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ViewGroupCheckRadioBinding((LinearLayout) rootView, checkRadio, guideIv, guideRl,
          guideTv, titleAreaLl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
