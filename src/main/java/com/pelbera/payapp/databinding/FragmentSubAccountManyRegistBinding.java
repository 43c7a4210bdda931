/*
 * Holds typed references to the views of the fragment_sub_account_many_regist layout, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves seven child views by id in a fixed order. It either returns an
 * instance with every field set or throws, naming the first id it could not find. The included
 * list layout is wrapped in its own LayoutListViewBinding, and no field changes after
 * construction.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.common.Component.CustomGridView;

public final class FragmentSubAccountManyRegistBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final TextView cntTv;

  @NonNull
  public final LayoutListViewBinding layoutListView;

  @NonNull
  public final CustomGridView phoneGridView;

  @NonNull
  public final PayappButton registPaBtn;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final EditTextViewGroup searchWordEvg;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentSubAccountManyRegistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnsLl, @NonNull TextView cntTv,
      @NonNull LayoutListViewBinding layoutListView, @NonNull CustomGridView phoneGridView,
      @NonNull PayappButton registPaBtn, @NonNull LinearLayout searchLl,
      @NonNull EditTextViewGroup searchWordEvg) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.cntTv = cntTv;
    this.layoutListView = layoutListView;
    this.phoneGridView = phoneGridView;
    this.registPaBtn = registPaBtn;
    this.searchLl = searchLl;
    this.searchWordEvg = searchWordEvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentSubAccountManyRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubAccountManyRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching happens
    // afterwards through addView. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sub_account_many_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubAccountManyRegistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable still holds the id that
      // failed. For example, a missing cntTv leaves id equal to R.id.cntTv.
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.cntTv;
      TextView cntTv = ViewBindings.findChildViewById(rootView, id);
      if (cntTv == null) {
        break missingId;
      }

      id = R.id.layout_list_view;
      View layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }
      // The included layout's root is bound into its own binding class, so the layoutListView
      // field exposes that binding rather than the raw view.
      LayoutListViewBinding binding_layoutListView = LayoutListViewBinding.bind(layoutListView);

      id = R.id.phoneGridView;
      CustomGridView phoneGridView = ViewBindings.findChildViewById(rootView, id);
      if (phoneGridView == null) {
        break missingId;
      }

      id = R.id.registPaBtn;
      PayappButton registPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (registPaBtn == null) {
        break missingId;
      }

      id = R.id.searchLl;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.searchWordEvg;
      EditTextViewGroup searchWordEvg = ViewBindings.findChildViewById(rootView, id);
      if (searchWordEvg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout, instead of
      // the missing-view error.
      return new FragmentSubAccountManyRegistBinding((LinearLayout) rootView, btnsLl, cntTv,
          binding_layoutListView, phoneGridView, registPaBtn, searchLl, searchWordEvg);
    }
    // Turns the numeric id into its resource name for the message, so a missing cntTv is reported
    // by a name ending in id/cntTv rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
