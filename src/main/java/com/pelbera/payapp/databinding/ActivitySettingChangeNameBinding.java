/*
 * Keeps typed references to the seller-name change screen: two EditTextViewGroup fields, a save
 * button and the title bar. inflate builds the tree from R.layout.activity_setting_change_name and
 * passes its root to bind. bind resolves four required ids in order and calls the private
 * constructor only when all are found. A missing view stops binding with an exception that names
 * its id.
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

public final class ActivitySettingChangeNameBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayappButton savePaBtn;

  @NonNull
  public final EditTextViewGroup sellerNameEngEvg;

  @NonNull
  public final EditTextViewGroup sellerNameKorEvg;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivitySettingChangeNameBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton savePaBtn, @NonNull EditTextViewGroup sellerNameEngEvg,
      @NonNull EditTextViewGroup sellerNameKorEvg, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.savePaBtn = savePaBtn;
    this.sellerNameEngEvg = sellerNameEngEvg;
    this.sellerNameKorEvg = sellerNameKorEvg;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching by hand afterwards keeps the binding
    // rooted at the layout rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingChangeNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.savePaBtn;
      PayappButton savePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (savePaBtn == null) {
        break missingId;
      }

      id = R.id.sellerNameEngEvg;
      // Both name fields share the EditTextViewGroup type, so each id must point to that class; a
      // view of another class fails the generic cast here.
      EditTextViewGroup sellerNameEngEvg = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameEngEvg == null) {
        break missingId;
      }

      id = R.id.sellerNameKorEvg;
      EditTextViewGroup sellerNameKorEvg = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameKorEvg == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after all four
      // children were found.
      return new ActivitySettingChangeNameBinding((LinearLayout) rootView, savePaBtn,
          sellerNameEngEvg, sellerNameKorEvg, titleBarVg);
    }
    // id is the first id that failed. For example, with only titleBarVg absent, the three earlier
    // lookups succeed and the message names titleBarVg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
