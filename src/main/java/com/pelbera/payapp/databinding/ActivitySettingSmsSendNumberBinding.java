/*
 * Resolves the views of the activity_setting_sms_send_number layout into named fields: two check
 * boxes, four text views, three linear layouts, a PayappButton and a CommonTitleBar. Callers reach
 * bind either directly with an existing root or through inflate, which inflates and optionally
 * attaches first. bind checks the eleven views in declaration order and either returns a complete
 * binding or throws for the first one absent, so no caller ever sees a partly filled binding.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivitySettingSmsSendNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final CheckBox phoneNumCheckBox;

  @NonNull
  public final LinearLayout phoneNumLl;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView phoneStateTv;

  @NonNull
  public final PayappButton savePaBtn;

  @NonNull
  public final CheckBox smsNumCheckBox;

  @NonNull
  public final TextView smsNumTv;

  @NonNull
  public final LinearLayout smsSendNumLl;

  @NonNull
  public final TextView smsStatusTv;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Called only from bind after every lookup has succeeded; each argument is stored once into a
   * final field.
   */
  private ActivitySettingSmsSendNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnsLl, @NonNull CheckBox phoneNumCheckBox,
      @NonNull LinearLayout phoneNumLl, @NonNull TextView phoneNumTv,
      @NonNull TextView phoneStateTv, @NonNull PayappButton savePaBtn,
      @NonNull CheckBox smsNumCheckBox, @NonNull TextView smsNumTv,
      @NonNull LinearLayout smsSendNumLl, @NonNull TextView smsStatusTv,
      @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.phoneNumCheckBox = phoneNumCheckBox;
    this.phoneNumLl = phoneNumLl;
    this.phoneNumTv = phoneNumTv;
    this.phoneStateTv = phoneStateTv;
    this.savePaBtn = savePaBtn;
    this.smsNumCheckBox = smsNumCheckBox;
    this.smsNumTv = smsNumTv;
    this.smsSendNumLl = smsSendNumLl;
    this.smsStatusTv = smsStatusTv;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching, so layout_
   * attributes on the root element have no parent to turn them into layout params.
   */
  @NonNull
  public static ActivitySettingSmsSendNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSmsSendNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added afterwards
    // with addView, which still leaves root as the inflated view itself.
    View root = inflater.inflate(R.layout.activity_setting_sms_send_number, parent, false);
    // A true flag with a null parent throws NullPointerException at addView before any view lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSmsSendNumberBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path below; control cannot fall off
    // its end because the block ends in a return.
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      // Each lookup follows the same pattern: record the id, search under rootView, break on null.
      id = R.id.phoneNumCheckBox;
      CheckBox phoneNumCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumCheckBox == null) {
        break missingId;
      }

      id = R.id.phoneNumLl;
      LinearLayout phoneNumLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumLl == null) {
        break missingId;
      }

      id = R.id.phoneNumTv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.phoneStateTv;
      TextView phoneStateTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneStateTv == null) {
        break missingId;
      }

      id = R.id.savePaBtn;
      PayappButton savePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePaBtn == null) {
        break missingId;
      }

      id = R.id.smsNumCheckBox;
      CheckBox smsNumCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smsNumCheckBox == null) {
        break missingId;
      }

      id = R.id.smsNumTv;
      TextView smsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (smsNumTv == null) {
        break missingId;
      }

      id = R.id.smsSendNumLl;
      LinearLayout smsSendNumLl = ViewBindings.findChildViewById(rootView, id);
      if (smsSendNumLl == null) {
        break missingId;
      }

      id = R.id.smsStatusTv;
      TextView smsStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (smsStatusTv == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top-level element to be a LinearLayout; otherwise
      // this throws ClassCastException.
      return new ActivitySettingSmsSendNumberBinding((LinearLayout) rootView, btnsLl, phoneNumCheckBox,
          phoneNumLl, phoneNumTv, phoneStateTv, savePaBtn, smsNumCheckBox, smsNumTv, smsSendNumLl,
          smsStatusTv, titleBarVg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, for example ending in
    // id/savePaBtn if that button were the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
