/*
 * Inflates or wraps the R.layout.activity_bluetooth_list tree and holds typed references to two
 * ListView views, a PayappButton, a TextView, the LinearLayout btnsLl and the CommonTitleBar.
 * Callers obtain an instance through inflate, which inflates and then binds, or through bind on a
 * tree that is already built. bind resolves all six ids beneath the root and only then builds the
 * object, so no public field is null after construction. getRoot hands back the root LinearLayout.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivityBluetoothListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final ListView newDevicesListView;

  @NonNull
  public final ListView pairedListView;

  @NonNull
  public final PayappButton scanPaBtn;

  @NonNull
  public final CommonTitleBar titleBarVg;

  @NonNull
  public final TextView titleNewDevices;

  private ActivityBluetoothListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnsLl, @NonNull ListView newDevicesListView,
      @NonNull ListView pairedListView, @NonNull PayappButton scanPaBtn,
      @NonNull CommonTitleBar titleBarVg, @NonNull TextView titleNewDevices) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.newDevicesListView = newDevicesListView;
    this.pairedListView = pairedListView;
    this.scanPaBtn = scanPaBtn;
    this.titleBarVg = titleBarVg;
    this.titleNewDevices = titleNewDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and the following addView performs the attach, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bluetooth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The six lookups run in the same order as the fields, and the first null one breaks out with
    // id still set to it. For example, an absent pairedListView leaves id equal to
    // R.id.pairedListView, even though btnsLl and newDevicesListView were found.
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.newDevicesListView;
      ListView newDevicesListView = ViewBindings.findChildViewById(rootView, id);
      if (newDevicesListView == null) {
        break missingId;
      }

      id = R.id.pairedListView;
      ListView pairedListView = ViewBindings.findChildViewById(rootView, id);
      if (pairedListView == null) {
        break missingId;
      }

      id = R.id.scanPaBtn;
      PayappButton scanPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanPaBtn == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // The lookup uses the layout's underscore id title_new_devices, and the field name
      // titleNewDevices is its camel-case form.
      id = R.id.title_new_devices;
      TextView titleNewDevices = ViewBindings.findChildViewById(rootView, id);
      if (titleNewDevices == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded.
      return new ActivityBluetoothListBinding((LinearLayout) rootView, btnsLl, newDevicesListView,
          pairedListView, scanPaBtn, titleBarVg, titleNewDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
