/*
 * Inflates R.layout.activity_setting_change_phone, or wraps a view already inflated from it, and
 * holds its LinearLayout root plus six children, two of them PayappButtons and two
 * EditTextViewGroups. Control flows from inflate to bind to the private constructor. bind checks
 * the six ids in a fixed order and throws a NullPointerException for the first one it cannot find,
 * so callers never see a binding with a null field. Nothing is reassigned after construction.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivitySettingChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextViewGroup authNumEvg;

  @NonNull
  public final PayappButton authNumRequestPaBtn;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final EditTextViewGroup phoneEvg;

  @NonNull
  public final PayappButton savePaBtn;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Only bind calls this, after confirming each child view is non-null; the values are stored
   * unchanged.
   */
  private ActivitySettingChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextViewGroup authNumEvg, @NonNull PayappButton authNumRequestPaBtn,
      @NonNull LinearLayout btnsLl, @NonNull EditTextViewGroup phoneEvg,
      @NonNull PayappButton savePaBtn, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.authNumEvg = authNumEvg;
    this.authNumRequestPaBtn = authNumRequestPaBtn;
    this.btnsLl = btnsLl;
    this.phoneEvg = phoneEvg;
    this.savePaBtn = savePaBtn;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySettingChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_change_phone, parent, false);
    // Attaching is done here rather than by the inflater, and it needs a non-null parent; a null
    // parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingChangePhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If the layout is missing only phoneEvg, then authNumEvg, authNumRequestPaBtn and btnsLl
    // resolve first, and the fourth lookup breaks out with id equal to R.id.phoneEvg.
    missingId: {
      id = R.id.authNumEvg;
      EditTextViewGroup authNumEvg = ViewBindings.findChildViewById(rootView, id);
      if (authNumEvg == null) {
        break missingId;
      }

      id = R.id.authNumRequestPaBtn;
      PayappButton authNumRequestPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (authNumRequestPaBtn == null) {
        break missingId;
      }

      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.phoneEvg;
      EditTextViewGroup phoneEvg = ViewBindings.findChildViewById(rootView, id);
      if (phoneEvg == null) {
        break missingId;
      }

      id = R.id.savePaBtn;
      PayappButton savePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePaBtn == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivitySettingChangePhoneBinding((LinearLayout) rootView, authNumEvg,
          authNumRequestPaBtn, btnsLl, phoneEvg, savePaBtn, titleBarVg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
