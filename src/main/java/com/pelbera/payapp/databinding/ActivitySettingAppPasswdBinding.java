/*
 * Keeps typed references to the app-password settings screen: a platform Switch, a change-password
 * button inside a button area, and the title bar. inflate builds the tree from
 * R.layout.activity_setting_app_passwd and gives its root to bind. bind checks four required ids
 * in order before calling the private constructor. A missing view makes binding fail with an
 * exception naming its id.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivitySettingAppPasswdBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the same object as the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAreaLl;

  @NonNull
  public final PayappButton changePwPaBtn;

  @NonNull
  public final Switch passwordSwitch;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivitySettingAppPasswdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAreaLl, @NonNull PayappButton changePwPaBtn,
      @NonNull Switch passwordSwitch, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.btnAreaLl = btnAreaLl;
    this.changePwPaBtn = changePwPaBtn;
    this.passwordSwitch = passwordSwitch;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAppPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAppPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The manual addView below keeps the returned
    // binding rooted at the layout, not at the parent.
    View root = inflater.inflate(R.layout.activity_setting_app_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAppPasswdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAreaLl;
      LinearLayout btnAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaLl == null) {
        break missingId;
      }

      id = R.id.changePwPaBtn;
      PayappButton changePwPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePwPaBtn == null) {
        break missingId;
      }

      id = R.id.passwordSwitch;
      // The view under this id must be an android.widget.Switch or a subclass; a different class
      // fails the generic cast here.
      Switch passwordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (passwordSwitch == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivitySettingAppPasswdBinding((LinearLayout) rootView, btnAreaLl, changePwPaBtn,
          passwordSwitch, titleBarVg);
    }
    // Only a break reaches this line, so id names the first missing view; the lookups after it
    // were never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
