/*
 * Gives typed, non-null access to the four child views of the activity_country_select layout, a
 * TextView, a GridView, a LinearLayout and the title bar, under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which checks each id in order and either builds the
 * holder or throws a NullPointerException naming the first id that is absent.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

public final class ActivityCountrySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout selectCountryLl;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Only called from bind, after every argument has passed its null check.
   */
  private ActivityCountrySelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countryTv, @NonNull GridView gridView,
      @NonNull LinearLayout selectCountryLl, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.countryTv = countryTv;
    this.gridView = gridView;
    this.selectCountryLl = selectCountryLl;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, which bind requires; when attaching
    // is requested, addView does it below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_country_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountrySelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // A break skips the return and leaves id set to the lookup that failed; if only gridView is
    // absent, countryTv is found first and then gridView's name is reported.
    missingId: {
      id = R.id.countryTv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.selectCountryLl;
      LinearLayout selectCountryLl = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLl == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      return new ActivityCountrySelectBinding((LinearLayout) rootView, countryTv, gridView,
          selectCountryLl, titleBarVg);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
