/*
 * Gives typed, non-null access to the seven child views of the activity_change_main_account
 * layout, whose root is a LinearLayout. Inflation goes through inflate, which hands the new root
 * to bind; bind checks each id in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

/**
 * All references are final and fixed at construction, so one instance always describes one
 * inflated tree.
 */
public final class ActivityChangeMainAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailInfoBtnLl;

  @NonNull
  public final EditTextViewGroup idEvg;

  @NonNull
  public final CommonListView listView;

  @NonNull
  public final LinearLayout noDataArea;

  @NonNull
  public final EditTextViewGroup pwEvg;

  @NonNull
  public final PayappButton registPaBtn;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityChangeMainAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailInfoBtnLl, @NonNull EditTextViewGroup idEvg,
      @NonNull CommonListView listView, @NonNull LinearLayout noDataArea,
      @NonNull EditTextViewGroup pwEvg, @NonNull PayappButton registPaBtn,
      @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.detailInfoBtnLl = detailInfoBtnLl;
    this.idEvg = idEvg;
    this.listView = listView;
    this.noDataArea = noDataArea;
    this.pwEvg = pwEvg;
    this.registPaBtn = registPaBtn;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMainAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and layout params for the root
    // are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMainAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs; attaching, when asked for, is done separately with addView.
    View root = inflater.inflate(R.layout.activity_change_main_account, parent, false);
    // A true flag with a null parent throws, since addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMainAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // A break here jumps past the return to the error path with id still set to the failed lookup;
    // for example, if only pwEvg is absent, the first four lookups succeed and pwEvg's name is
    // reported.
    missingId: {
      id = R.id.detailInfoBtnLl;
      LinearLayout detailInfoBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoBtnLl == null) {
        break missingId;
      }

      id = R.id.idEvg;
      EditTextViewGroup idEvg = ViewBindings.findChildViewById(rootView, id);
      if (idEvg == null) {
        break missingId;
      }

      id = R.id.listView;
      CommonListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.noDataArea;
      LinearLayout noDataArea = ViewBindings.findChildViewById(rootView, id);
      if (noDataArea == null) {
        break missingId;
      }

      id = R.id.pwEvg;
      EditTextViewGroup pwEvg = ViewBindings.findChildViewById(rootView, id);
      if (pwEvg == null) {
        break missingId;
      }

      id = R.id.registPaBtn;
      PayappButton registPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (registPaBtn == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityChangeMainAccountBinding((LinearLayout) rootView, detailInfoBtnLl, idEvg,
          listView, noDataArea, pwEvg, registPaBtn, titleBarVg);
    }
    // Turns the numeric id into its package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
