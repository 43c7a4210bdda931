/*
 * Inflates R.layout.activity_setting_pay_info, or wraps a view already inflated from it, and
 * exposes its LinearLayout root with five children, among them a CheckBox, a CommonListView and a
 * PayappButton. Both inflate overloads hand the root to bind, which looks up the five ids in order
 * and constructs the binding only when every one is found. Otherwise bind throws a
 * NullPointerException with the first missing id's resource name.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivitySettingPayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  /**
   * A platform CheckBox; listView, savePaBtn and titleBarVg use the app's own view types instead.
   */
  @NonNull
  public final CheckBox customerAddrCheckBox;

  @NonNull
  public final CommonListView listView;

  @NonNull
  public final PayappButton savePaBtn;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Private; bind supplies each view after its null check.
   */
  private ActivitySettingPayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnsLl, @NonNull CheckBox customerAddrCheckBox,
      @NonNull CommonListView listView, @NonNull PayappButton savePaBtn,
      @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.customerAddrCheckBox = customerAddrCheckBox;
    this.listView = listView;
    this.savePaBtn = savePaBtn;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static ActivitySettingPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPayInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      // Second of five lookups. If this id is missing, btnsLl has already been found, but nothing
      // after it is checked.
      id = R.id.customerAddrCheckBox;
      CheckBox customerAddrCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (customerAddrCheckBox == null) {
        break missingId;
      }

      id = R.id.listView;
      CommonListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      // Every child is non-null here; the root cast still throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivitySettingPayInfoBinding((LinearLayout) rootView, btnsLl, customerAddrCheckBox,
          listView, savePaBtn, titleBarVg);
    }
    // Reached only via break; getResourceName builds a name like com.pelbera.payapp:id/listView
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
