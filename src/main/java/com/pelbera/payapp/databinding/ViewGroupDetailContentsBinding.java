/*
 * Wraps the view tree of the view_group_detail_contents layout: a title TextView and a contents
 * TextView under a LinearLayout root. inflate builds the tree and bind looks up both text views by
 * id. The root doubles as mainLl. An absent id stops bind with a NullPointerException naming it.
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

/**
 * View가 바인드한 객체의 Binding을 담당하는 Class
 *
 * View가 바인드한 객체를 클래스 형식으로 관리합니다.
 *
 */
public final class ViewGroupDetailContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentsTv;

  /**
   * Same object as the root; bind sets it from the root cast.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind reaches this private constructor, after both lookups have succeeded.
   */
  private ViewGroupDetailContentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentsTv, @NonNull LinearLayout mainLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentsTv = contentsTv;
    this.mainLl = mainLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupDetailContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupDetailContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_group_detail_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupDetailContentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // contentsTv is checked first, so if both text views are absent, only contentsTv is
      // reported.
      id = R.id.contentsTv;
      TextView contentsTv = ViewBindings.findChildViewById(rootView, id);
      if (contentsTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before titleTv is
      // checked.
      LinearLayout mainLl = (LinearLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and it refers to the same object as
      // mainLl.
      return new ViewGroupDetailContentsBinding((LinearLayout) rootView, contentsTv, mainLl, titleTv);
    }
    // id holds the id that failed; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
