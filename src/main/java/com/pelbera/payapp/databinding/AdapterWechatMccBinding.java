/*
 * Binds one row of adapter_wechat_mcc, made of a LinearLayout root, a check box and a text view.
 * The root doubles as clickLl. inflate creates the row, can attach it to a parent, and then calls
 * bind, which checks both children and throws on the first one missing.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class AdapterWechatMccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkbox;

  @NonNull
  public final LinearLayout clickLl;

  @NonNull
  public final TextView mccTv;

  private AdapterWechatMccBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkbox,
      @NonNull LinearLayout clickLl, @NonNull TextView mccTv) {
    this.rootView = rootView;
    this.chkbox = chkbox;
    this.clickLl = clickLl;
    this.mccTv = mccTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWechatMccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWechatMccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_wechat_mcc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWechatMccBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chkbox;
      CheckBox chkbox = ViewBindings.findChildViewById(rootView, id);
      if (chkbox == null) {
        break missingId;
      }

      // clickLl aliases the root, so it is never missing and equals getRoot().
      LinearLayout clickLl = (LinearLayout) rootView;

      id = R.id.mccTv;
      TextView mccTv = ViewBindings.findChildViewById(rootView, id);
      if (mccTv == null) {
        break missingId;
      }

      return new AdapterWechatMccBinding((LinearLayout) rootView, chkbox, clickLl, mccTv);
    }
    // Reached only via break. id holds the first missing ID, checked in the order chkbox then
    // mccTv, and the message reads like "com.pelbera.payapp:id/mccTv".
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
