/*
 * Holds direct references to the views of R.layout.fragment_mylink_list. inflate builds the view
 * tree and hands its root to bind, which looks up an embedded list-view layout and a Button by id
 * and stores them with the root LinearLayout. The embedded layout is bound again through
 * LayoutListViewBinding.bind, so its views are reached through the layoutListView field. An
 * instance exists only after both lookups succeed.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class FragmentMylinkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutListViewBinding layoutListView;

  @NonNull
  public final Button myLinkRegistBtn;

  private FragmentMylinkListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutListViewBinding layoutListView, @NonNull Button myLinkRegistBtn) {
    this.rootView = rootView;
    this.layoutListView = layoutListView;
    this.myLinkRegistBtn = myLinkRegistBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMylinkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMylinkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and attaching is done by hand
    // below; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_mylink_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMylinkListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.layout_list_view;
      View layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }
      LayoutListViewBinding binding_layoutListView = LayoutListViewBinding.bind(layoutListView);

      id = R.id.myLinkRegistBtn;
      Button myLinkRegistBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLinkRegistBtn == null) {
        break missingId;
      }

      return new FragmentMylinkListBinding((LinearLayout) rootView, binding_layoutListView,
          myLinkRegistBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
