/*
 * Inflates R.layout.activity_setting_change_passwd, or wraps a view already inflated from it, and
 * exposes the LinearLayout root and six child views as final typed fields. Both inflate overloads
 * end in bind. bind resolves every child by id before calling the private constructor, so an
 * instance exists only once all six are found. If any child is absent, bind throws a
 * NullPointerException naming the first missing id rather than returning a partly filled object.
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

public final class ActivitySettingChangePasswdBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind and cast there, so the layout's top element
   * has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final EditTextViewGroup checkPasswordEvg;

  @NonNull
  public final EditTextViewGroup currentPasswordEvg;

  @NonNull
  public final EditTextViewGroup newPasswordEvg;

  @NonNull
  public final PayappButton savePaBtn;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivitySettingChangePasswdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnsLl, @NonNull EditTextViewGroup checkPasswordEvg,
      @NonNull EditTextViewGroup currentPasswordEvg, @NonNull EditTextViewGroup newPasswordEvg,
      @NonNull PayappButton savePaBtn, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.checkPasswordEvg = checkPasswordEvg;
    this.currentPasswordEvg = currentPasswordEvg;
    this.newPasswordEvg = newPasswordEvg;
    this.savePaBtn = savePaBtn;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingChangePasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attaching false lets LayoutInflater give the root layout params from
   * parent without adding it to parent; addView below does the attaching. With attachToParent
   * true, parent must not be null.
   */
  @NonNull
  public static ActivitySettingChangePasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_change_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingChangePasswdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id, skipping the return. If
    // checkPasswordEvg and savePaBtn are both absent, only checkPasswordEvg is reported because it
    // is checked earlier.
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.checkPasswordEvg;
      EditTextViewGroup checkPasswordEvg = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordEvg == null) {
        break missingId;
      }

      id = R.id.currentPasswordEvg;
      EditTextViewGroup currentPasswordEvg = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEvg == null) {
        break missingId;
      }

      id = R.id.newPasswordEvg;
      EditTextViewGroup newPasswordEvg = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEvg == null) {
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

      return new ActivitySettingChangePasswdBinding((LinearLayout) rootView, btnsLl,
          checkPasswordEvg, currentPasswordEvg, newPasswordEvg, savePaBtn, titleBarVg);
    }
    // getResourceName returns the full name, e.g. com.pelbera.payapp:id/titleBarVg when only that
    // child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
