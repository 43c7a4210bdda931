/*
 * Binds the dialog_surety_insurance layout, a RelativeLayout holding a check box and two text
 * views, into one object whose public fields hold those views. Both inflate methods end in bind,
 * which looks up the three views by id in order and builds the object only if all three are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class DialogSuretyInsuranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkbox;

  @NonNull
  public final TextView contents1Tv;

  @NonNull
  public final TextView contents2Tv;

  /**
   * Only bind calls this private constructor, after its null checks, so no field of an instance is
   * ever null.
   */
  private DialogSuretyInsuranceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkbox,
      @NonNull TextView contents1Tv, @NonNull TextView contents2Tv) {
    this.rootView = rootView;
    this.chkbox = chkbox;
    this.contents1Tv = contents1Tv;
    this.contents2Tv = contents2Tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuretyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuretyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_surety_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuretyInsuranceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chkbox;
      CheckBox chkbox = ViewBindings.findChildViewById(rootView, id);
      if (chkbox == null) {
        break missingId;
      }

      id = R.id.contents1Tv;
      TextView contents1Tv = ViewBindings.findChildViewById(rootView, id);
      if (contents1Tv == null) {
        break missingId;
      }

      id = R.id.contents2Tv;
      TextView contents2Tv = ViewBindings.findChildViewById(rootView, id);
      if (contents2Tv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new DialogSuretyInsuranceBinding((RelativeLayout) rootView, chkbox, contents1Tv,
          contents2Tv);
    }
    // Because id is assigned before each lookup, it holds the id of the one that failed, for
    // example R.id.contents1Tv when only chkbox was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
