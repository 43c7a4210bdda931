/*
 * Binds the activity_good_list layout, which has buttons, a search field, a title bar and an
 * included list layout. The inflate overloads create the view tree and hand it to bind. bind looks
 * up seven children in declaration order, wraps the included list in LayoutListViewBinding and
 * then calls the private constructor. When a child is absent, bind throws a NullPointerException
 * naming the first missing id, so callers never receive a binding with a null field.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivityGoodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final TextView initTv;

  /**
   * Nested binding for the included list layout; its own fields are reached through this object
   * rather than through separate lookups here.
   */
  @NonNull
  public final LayoutListViewBinding layoutListView;

  @NonNull
  public final LinearLayout searchGoodsLl;

  @NonNull
  public final EditTextViewGroup searchVg;

  @NonNull
  public final PayappButton selectPaBtn;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Private constructor; bind is the only path, so every argument has already passed its null
   * check.
   */
  private ActivityGoodListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnsLl,
      @NonNull TextView initTv, @NonNull LayoutListViewBinding layoutListView,
      @NonNull LinearLayout searchGoodsLl, @NonNull EditTextViewGroup searchVg,
      @NonNull PayappButton selectPaBtn, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.initTv = initTv;
    this.layoutListView = layoutListView;
    this.searchGoodsLl = searchGoodsLl;
    this.searchVg = searchVg;
    this.selectPaBtn = selectPaBtn;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here because attachToRoot is false. Attaching is done
    // separately, which avoids inflate attaching and returning the parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // Lookups run in the order btnsLl, initTv, layout_list_view, searchGoodsLl, searchVg,
    // selectPaBtn, titleBarVg. Example: if btnsLl and initTv exist but layout_list_view does not,
    // the break leaves id at R.id.layout_list_view.
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.initTv;
      TextView initTv = ViewBindings.findChildViewById(rootView, id);
      if (initTv == null) {
        break missingId;
      }

      id = R.id.layout_list_view;
      View layout_list_view = ViewBindings.findChildViewById(rootView, id);
      if (layout_list_view == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, before any later lookups, so a missing later
      // child discards this nested binding along with the rest.
      LayoutListViewBinding binding_layout_list_view = LayoutListViewBinding.bind(layout_list_view);

      id = R.id.searchGoodsLl;
      LinearLayout searchGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (searchGoodsLl == null) {
        break missingId;
      }

      id = R.id.searchVg;
      EditTextViewGroup searchVg = ViewBindings.findChildViewById(rootView, id);
      if (searchVg == null) {
        break missingId;
      }

      id = R.id.selectPaBtn;
      PayappButton selectPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPaBtn == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root type throws ClassCastException
      // here.
      return new ActivityGoodListBinding((LinearLayout) rootView, btnsLl, initTv,
          binding_layout_list_view, searchGoodsLl, searchVg, selectPaBtn, titleBarVg);
    }
    // Runs only after a break. The numeric id becomes its resource name for the message, or
    // Resources.NotFoundException is thrown if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
