/*
 * Turns the view_group_bubble layout into a typed holder for its RelativeLayout root, a TextView
 * and a LinearLayout. The inflate overloads build the tree and hand it to bind, which finds bodyTv
 * then closeLl and either builds the holder or throws naming the missing id.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class ViewGroupBubbleBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, and bind's cast throws ClassCastException if the
   * layout's top element is of another type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final LinearLayout closeLl;

  private ViewGroupBubbleBinding(@NonNull RelativeLayout rootView, @NonNull TextView bodyTv,
      @NonNull LinearLayout closeLl) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.closeLl = closeLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupBubbleBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    missingId: {
      id = R.id.bodyTv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.closeLl;
      LinearLayout closeLl = ViewBindings.findChildViewById(rootView, id);
      if (closeLl == null) {
        break missingId;
      }

      // Both lookups succeeded here, so bodyTv and closeLl are non-null as annotated.
      return new ViewGroupBubbleBinding((RelativeLayout) rootView, bodyTv, closeLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends binding, so no holder exists for a tree that lacks either child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
