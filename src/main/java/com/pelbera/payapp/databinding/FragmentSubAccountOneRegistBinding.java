/*
 * Binds the fragment_sub_account_one_regist layout, exposing a LinearLayout, a PayappButton and a
 * SubAccountRegModViewGroup as typed fields. Inflation funnels into bind, which checks the three
 * ids in order and throws a NullPointerException naming the first absent one. A returned instance
 * therefore never holds a null view.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.viewGroup.SubAccountRegModViewGroup;

public final class FragmentSubAccountOneRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final PayappButton registPaBtn;

  @NonNull
  public final SubAccountRegModViewGroup subAccountRegModVg;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private FragmentSubAccountOneRegistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnsLl, @NonNull PayappButton registPaBtn,
      @NonNull SubAccountRegModViewGroup subAccountRegModVg) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.registPaBtn = registPaBtn;
    this.subAccountRegModVg = subAccountRegModVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubAccountOneRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to resolve against. Use the
    // three-argument overload when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubAccountOneRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sub_account_one_regist, parent, false);
    // Passing attachToParent as true with a null parent fails at addView, so the two arguments
    // must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubAccountOneRegistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both btnsLl and
      // registPaBtn are absent, only btnsLl is named.
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.registPaBtn;
      PayappButton registPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (registPaBtn == null) {
        break missingId;
      }

      id = R.id.subAccountRegModVg;
      SubAccountRegModViewGroup subAccountRegModVg = ViewBindings.findChildViewById(rootView, id);
      if (subAccountRegModVg == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout; otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSubAccountOneRegistBinding((LinearLayout) rootView, btnsLl, registPaBtn,
          subAccountRegModVg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
