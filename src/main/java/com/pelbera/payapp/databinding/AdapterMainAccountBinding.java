/*
 * Binds one adapter_main_account row and exposes the delete area, the id, login and phone text
 * views, the selection check box and the LinearLayout that holds it. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves six children in a fixed order and
 * returns them in a new instance. If any child is absent, bind stops at the first gap and throws a
 * NullPointerException that names it.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class AdapterMainAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout deleteRl;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final CheckBox selectChk;

  @NonNull
  public final LinearLayout selectLl;

  private AdapterMainAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout deleteRl, @NonNull TextView idTv, @NonNull TextView loginTv,
      @NonNull TextView phoneTv, @NonNull CheckBox selectChk, @NonNull LinearLayout selectLl) {
    this.rootView = rootView;
    this.deleteRl = deleteRl;
    this.idTv = idTv;
    this.loginTv = loginTv;
    this.phoneTv = phoneTv;
    this.selectChk = selectChk;
    this.selectLl = selectLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is not attached and gets no parent-specific layout params.
   */
  @NonNull
  public static AdapterMainAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false sizes the root for that parent; addView attaches it
   * afterwards only when requested.
   */
  @NonNull
  public static AdapterMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_main_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainAccountBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Children are checked as deleteRl, idTv, loginTv, phoneTv, selectChk, selectLl; if selectChk
    // is missing, id is R.id.selectChk at the break and selectLl is not searched.
    missingId: {
      id = R.id.deleteRl;
      RelativeLayout deleteRl = ViewBindings.findChildViewById(rootView, id);
      if (deleteRl == null) {
        break missingId;
      }

      id = R.id.idTv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.loginTv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.selectChk;
      // selectChk and selectLl are two separate lookups, so each must carry its own id in the
      // layout.
      CheckBox selectChk = ViewBindings.findChildViewById(rootView, id);
      if (selectChk == null) {
        break missingId;
      }

      id = R.id.selectLl;
      LinearLayout selectLl = ViewBindings.findChildViewById(rootView, id);
      if (selectLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last; a root of another type throws ClassCastException
      // after all six children are found.
      return new AdapterMainAccountBinding((LinearLayout) rootView, deleteRl, idTv, loginTv,
          phoneTv, selectChk, selectLl);
    }
    // Reached only through a break, so id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
