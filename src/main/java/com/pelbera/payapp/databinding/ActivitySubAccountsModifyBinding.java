/*
 * Connects the layout R.layout.activity_sub_accounts_modify to typed, final view fields. The
 * one-argument inflate delegates to the three-argument one. That one inflates the tree, optionally
 * adds it to a parent and passes the root to bind. bind resolves the four required children by id
 * and either builds the binding or throws a NullPointerException naming the first child it could
 * not find. getRoot returns the same LinearLayout under which the fields were looked up.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.viewGroup.SubAccountRegModViewGroup;

public final class ActivitySubAccountsModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final PayappButton modifyPaBtn;

  @NonNull
  public final SubAccountRegModViewGroup subAccountRegModVg;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivitySubAccountsModifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnsLl, @NonNull PayappButton modifyPaBtn,
      @NonNull SubAccountRegModViewGroup subAccountRegModVg, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.modifyPaBtn = modifyPaBtn;
    this.subAccountRegModVg = subAccountRegModVg;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAccountsModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAccountsModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater still takes layout params from parent but
    // returns the inflated root rather than parent, and bind needs that root. Attaching is done by
    // hand afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_accounts_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAccountsModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.modifyPaBtn;
      PayappButton modifyPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyPaBtn == null) {
        break missingId;
      }

      id = R.id.subAccountRegModVg;
      SubAccountRegModViewGroup subAccountRegModVg = ViewBindings.findChildViewById(rootView, id);
      if (subAccountRegModVg == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Casting the root means the layout's top element must be a LinearLayout; otherwise this
      // step throws ClassCastException instead of the missing-view error.
      return new ActivitySubAccountsModifyBinding((LinearLayout) rootView, btnsLl, modifyPaBtn,
          subAccountRegModVg, titleBarVg);
    }
    // Only reached through a break, so id is the first lookup that came back null, and the message
    // carries its resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
