/*
 * Holds the views of the adapter_setting_pay_list layout, including a Button and a Switch
 * alongside text views and a clickable row. inflate creates the layout and hands its root to bind.
 * bind searches for seven ids in order, throws with the name of the first one missing, and builds
 * the instance only when all are found. Here clickLl comes from an id search, not from the root.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class AdapterSettingPayListBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountInfoTv;

  /**
   * Declared as Button, so findChildViewById returns it as a Button. A view of an unrelated class
   * under this id would make bind throw ClassCastException.
   */
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView availablePayWayTv;

  @NonNull
  public final LinearLayout clickLl;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView payTypeTv;

  /**
   * Typed as android.widget.Switch. The lookup in bind casts to this class, so the layout must use
   * it, or a subclass of it, under switchBtn.
   */
  @NonNull
  public final Switch switchBtn;

  /**
   * Only bind calls this, once each lookup has returned a view.
   */
  private AdapterSettingPayListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountInfoTv, @NonNull Button actionBtn,
      @NonNull TextView availablePayWayTv, @NonNull LinearLayout clickLl, @NonNull TextView infoTv,
      @NonNull TextView payTypeTv, @NonNull Switch switchBtn) {
    this.rootView = rootView;
    this.accountInfoTv = accountInfoTv;
    this.actionBtn = actionBtn;
    this.availablePayWayTv = availablePayWayTv;
    this.clickLl = clickLl;
    this.infoTv = infoTv;
    this.payTypeTv = payTypeTv;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettingPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, never by the inflater. The one-argument overload
   * passes a null parent and false.
   */
  @NonNull
  public static AdapterSettingPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_setting_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is accountInfoTv, actionBtn, availablePayWayTv, clickLl, infoTv, payTypeTv,
   * switchBtn. If actionBtn and switchBtn are both absent, the message names actionBtn.
   */
  @NonNull
  public static AdapterSettingPayListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.accountInfoTv;
      TextView accountInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoTv == null) {
        break missingId;
      }

      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.availablePayWayTv;
      TextView availablePayWayTv = ViewBindings.findChildViewById(rootView, id);
      if (availablePayWayTv == null) {
        break missingId;
      }

      id = R.id.clickLl;
      LinearLayout clickLl = ViewBindings.findChildViewById(rootView, id);
      if (clickLl == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.payTypeTv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new AdapterSettingPayListBinding((LinearLayout) rootView, accountInfoTv, actionBtn,
          availablePayWayTv, clickLl, infoTv, payTypeTv, switchBtn);
    }
    // id still holds the id of the lookup that failed, since each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
