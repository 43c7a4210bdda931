/*
 * Inflates R.layout.activity_setting_notice_list, or wraps a view already inflated from it, and
 * holds its LinearLayout root, a CommonListView, a CommonTitleBar and a nested
 * LayoutNoDataBinding. bind finds the three child ids in order. For noDataLl, it binds the found
 * view with LayoutNoDataBinding.bind before continuing. A missing id ends in a
 * NullPointerException naming it.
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
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

public final class ActivitySettingNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListView listView;

  /**
   * Holds the nested binding built from the noDataLl view, not the View found under that id.
   */
  @NonNull
  public final LayoutNoDataBinding noDataLl;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivitySettingNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListView listView, @NonNull LayoutNoDataBinding noDataLl,
      @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.listView = listView;
    this.noDataLl = noDataLl;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNoticeListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.listView;
      CommonListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.noDataLl;
      // Typed as a plain View because only the nested binding made from it is kept.
      View noDataLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataLl == null) {
        break missingId;
      }
      // Runs before titleBarVg is looked up, so anything LayoutNoDataBinding.bind throws for the
      // included layout surfaces ahead of a missing titleBarVg.
      LayoutNoDataBinding binding_noDataLl = LayoutNoDataBinding.bind(noDataLl);

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all three lookups succeeded.
      return new ActivitySettingNoticeListBinding((LinearLayout) rootView, listView, binding_noDataLl,
          titleBarVg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
