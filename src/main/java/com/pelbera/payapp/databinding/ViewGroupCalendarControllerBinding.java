/*
 * Turns the view_group_calendar_controller layout into a typed holder for its LinearLayout root,
 * three LinearLayout children and two TextView children. Callers inflate a new tree or pass an
 * existing root to bind. Either way, bind checks the five ids in a fixed order and constructs the
 * holder only after every lookup has returned a view. The fields are final, so a holder is tied to
 * one tree for its lifetime.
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

public final class ViewGroupCalendarControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarNextLl;

  @NonNull
  public final LinearLayout calendarPrevLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout dayMonthSearchLl;

  private ViewGroupCalendarControllerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarNextLl, @NonNull LinearLayout calendarPrevLl,
      @NonNull TextView contentTv, @NonNull TextView dateTv,
      @NonNull LinearLayout dayMonthSearchLl) {
    this.rootView = rootView;
    this.calendarNextLl = calendarNextLl;
    this.calendarPrevLl = calendarPrevLl;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.dayMonthSearchLl = dayMonthSearchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupCalendarControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root whose layout params are not derived from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupCalendarControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make inflate return the parent, and bind
    // must receive this layout's root.
    View root = inflater.inflate(R.layout.view_group_calendar_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupCalendarControllerBinding bind(@NonNull View rootView) {
    // The id of the first view not found is kept for the error message.
    int id;
    // Example: with calendarNextLl, calendarPrevLl and contentTv present but dateTv absent, the
    // fourth check breaks with id equal to R.id.dateTv, and dayMonthSearchLl is not checked.
    missingId: {
      id = R.id.calendarNextLl;
      LinearLayout calendarNextLl = ViewBindings.findChildViewById(rootView, id);
      if (calendarNextLl == null) {
        break missingId;
      }

      id = R.id.calendarPrevLl;
      LinearLayout calendarPrevLl = ViewBindings.findChildViewById(rootView, id);
      if (calendarPrevLl == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dayMonthSearchLl;
      LinearLayout dayMonthSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (dayMonthSearchLl == null) {
        break missingId;
      }

      return new ViewGroupCalendarControllerBinding((LinearLayout) rootView, calendarNextLl,
          calendarPrevLl, contentTv, dateTv, dayMonthSearchLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no partially bound holder escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
