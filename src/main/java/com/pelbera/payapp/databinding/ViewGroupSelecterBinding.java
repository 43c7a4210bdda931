/*
 * Gives typed access to the view_group_selecter layout: title, star and content texts, a titleTvLl
 * layout and two nested underline bindings. inflate builds the tree and passes it to bind, which
 * finds six children by id and wraps both underline views in ViewLineMiddleBinding. It builds one
 * holder only when all six lookups succeed.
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

public final class ViewGroupSelecterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewLineMiddleBinding allUnderlineView;

  /**
   * Refers to the same object as the root, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView starTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout titleTvLl;

  @NonNull
  public final ViewLineMiddleBinding underlineView;

  private ViewGroupSelecterBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLineMiddleBinding allUnderlineView, @NonNull LinearLayout containerLl,
      @NonNull TextView contentTv, @NonNull TextView starTv, @NonNull TextView titleTv,
      @NonNull LinearLayout titleTvLl, @NonNull ViewLineMiddleBinding underlineView) {
    this.rootView = rootView;
    this.allUnderlineView = allUnderlineView;
    this.containerLl = containerLl;
    this.contentTv = contentTv;
    this.starTv = starTv;
    this.titleTv = titleTv;
    this.titleTvLl = titleTvLl;
    this.underlineView = underlineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupSelecterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, and its layout_ attributes are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_group_selecter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupSelecterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before every lookup, so whichever lookup breaks out leaves id naming the missing
    // view for the message below.
    missingId: {
      id = R.id.allUnderlineView;
      View allUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (allUnderlineView == null) {
        break missingId;
      }
      ViewLineMiddleBinding binding_allUnderlineView = ViewLineMiddleBinding.bind(allUnderlineView);

      // The container is the root element itself, and findChildViewById searches only below the
      // root, so it is taken by a cast instead of a lookup and can never be reported missing.
      LinearLayout containerLl = (LinearLayout) rootView;

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.starTv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titleTvLl;
      LinearLayout titleTvLl = ViewBindings.findChildViewById(rootView, id);
      if (titleTvLl == null) {
        break missingId;
      }

      id = R.id.underlineView;
      View underlineView = ViewBindings.findChildViewById(rootView, id);
      if (underlineView == null) {
        break missingId;
      }
      // Both underline views are wrapped only after their null checks, so each nested bind
      // receives a found view.
      ViewLineMiddleBinding binding_underlineView = ViewLineMiddleBinding.bind(underlineView);

      return new ViewGroupSelecterBinding((LinearLayout) rootView, binding_allUnderlineView,
          containerLl, contentTv, starTv, titleTv, titleTvLl, binding_underlineView);
    }
    // A layout without starTv, for example, ends with a message naming
    // com.pelbera.payapp:id/starTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
