/*
 * Binds the activity_push_history layout, a LinearLayout root with a delete button, a button row,
 * a title bar and a nested list layout, to typed fields. bind resolves the direct children by ID
 * and wraps the nested list layout in its own LayoutListViewBinding, so its inner views are
 * reached through the layoutListView field. inflate always ends in bind, and the first missing ID
 * stops binding with an exception.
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

public final class ActivityPushHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayappButton allDeletePaBtn;

  @NonNull
  public final LinearLayout btnsLl;

  /**
   * A nested binding object rather than a view; it wraps the hierarchy found under
   * R.id.layout_list_view.
   */
  @NonNull
  public final LayoutListViewBinding layoutListView;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Only bind calls this, with the nested binding already built and the other views checked for
   * null.
   */
  private ActivityPushHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton allDeletePaBtn, @NonNull LinearLayout btnsLl,
      @NonNull LayoutListViewBinding layoutListView, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.allDeletePaBtn = allDeletePaBtn;
    this.btnsLl = btnsLl;
    this.layoutListView = layoutListView;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below so a given parent can supply layout parameters;
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break leaves it holding the ID of the first view not
    // found.
    missingId: {
      id = R.id.allDeletePaBtn;
      PayappButton allDeletePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (allDeletePaBtn == null) {
        break missingId;
      }

      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.layout_list_view;
      // Looked up as a plain View because its typed children are resolved by
      // LayoutListViewBinding.bind on the next step.
      View layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }
      // The nested bind runs before the titleBarVg lookup, so a failure inside the list layout
      // surfaces before a missing title bar is checked.
      LayoutListViewBinding binding_layoutListView = LayoutListViewBinding.bind(layoutListView);

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Reached only when the three direct lookups and the nested bind have all returned.
      return new ActivityPushHistoryBinding((LinearLayout) rootView, allDeletePaBtn, btnsLl,
          binding_layoutListView, titleBarVg);
    }
    // The exception message carries the resource name of the failing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
