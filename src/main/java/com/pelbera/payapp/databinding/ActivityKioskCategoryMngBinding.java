/*
 * Binds the activity_kiosk_category_mng layout, which has a button row, an included list layout, a
 * sort-order button and a title bar. inflate creates the view tree. bind looks up the four
 * children in order, wraps the list in LayoutListViewBinding and then calls the private
 * constructor. Any missing child aborts with a NullPointerException naming its id, so a returned
 * binding has no null field.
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

public final class ActivityKioskCategoryMngBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  /**
   * Nested binding of the included list layout rather than a plain View.
   */
  @NonNull
  public final LayoutListViewBinding layoutListView;

  @NonNull
  public final PayappButton sortOrderPaBtn;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Private; reachable only from bind once all four lookups succeed.
   */
  private ActivityKioskCategoryMngBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnsLl, @NonNull LayoutListViewBinding layoutListView,
      @NonNull PayappButton sortOrderPaBtn, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.layoutListView = layoutListView;
    this.sortOrderPaBtn = sortOrderPaBtn;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKioskCategoryMngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKioskCategoryMngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes layout params only; the view is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_kiosk_category_mng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKioskCategoryMngBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // Example: with btnsLl present and sortOrderPaBtn missing, layout_list_view is found and
    // wrapped first, then the break leaves id at R.id.sortOrderPaBtn for the error message.
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.layout_list_view;
      View layout_list_view = ViewBindings.findChildViewById(rootView, id);
      if (layout_list_view == null) {
        break missingId;
      }
      // The wrapped binding is discarded if a later lookup fails, since the constructor is never
      // reached.
      LayoutListViewBinding binding_layout_list_view = LayoutListViewBinding.bind(layout_list_view);

      id = R.id.sortOrderPaBtn;
      PayappButton sortOrderPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortOrderPaBtn == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new ActivityKioskCategoryMngBinding((LinearLayout) rootView, btnsLl,
          binding_layout_list_view, sortOrderPaBtn, titleBarVg);
    }
    // Reached only through a break; the id is resolved to its resource name, or
    // Resources.NotFoundException is thrown if it is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
