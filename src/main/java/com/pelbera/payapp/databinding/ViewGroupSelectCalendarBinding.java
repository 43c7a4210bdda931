/*
 * Gives typed access to the view_group_select_calendar layout: a title, start and end date rows
 * each with a layout, a text and a calendar image, and a nested underline binding. inflate builds
 * the tree and passes it to bind, which finds each child by id, wraps the underline view in its
 * own binding, and builds one holder only if all eight lookups succeed.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class ViewGroupSelectCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ViewLineMiddleBinding built from the view with id allUnderlineView, not the raw View.
   */
  @NonNull
  public final ViewLineMiddleBinding allUnderlineView;

  @NonNull
  public final ImageView endCalendarIv;

  @NonNull
  public final LinearLayout endDateLl;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final ImageView startCalendarIv;

  @NonNull
  public final LinearLayout startDateLl;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView titleTv;

  private ViewGroupSelectCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ViewLineMiddleBinding allUnderlineView, @NonNull ImageView endCalendarIv,
      @NonNull LinearLayout endDateLl, @NonNull TextView endDateTv,
      @NonNull ImageView startCalendarIv, @NonNull LinearLayout startDateLl,
      @NonNull TextView startDateTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allUnderlineView = allUnderlineView;
    this.endCalendarIv = endCalendarIv;
    this.endDateLl = endDateLl;
    this.endDateTv = endDateTv;
    this.startCalendarIv = startCalendarIv;
    this.startDateLl = startDateLl;
    this.startDateTv = startDateTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupSelectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached and without layout params resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupSelectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so it happens once below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_group_select_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupSelectCalendarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; lookups
    // run in alphabetical order of id name, starting with allUnderlineView and ending with
    // titleTv.
    missingId: {
      id = R.id.allUnderlineView;
      View allUnderlineView = ViewBindings.findChildViewById(rootView, id);
      if (allUnderlineView == null) {
        break missingId;
      }
      // Binding happens only after the null check, so ViewLineMiddleBinding.bind never receives
      // null here.
      ViewLineMiddleBinding binding_allUnderlineView = ViewLineMiddleBinding.bind(allUnderlineView);

      id = R.id.endCalendarIv;
      ImageView endCalendarIv = ViewBindings.findChildViewById(rootView, id);
      if (endCalendarIv == null) {
        break missingId;
      }

      id = R.id.endDateLl;
      LinearLayout endDateLl = ViewBindings.findChildViewById(rootView, id);
      if (endDateLl == null) {
        break missingId;
      }

      id = R.id.endDateTv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.startCalendarIv;
      ImageView startCalendarIv = ViewBindings.findChildViewById(rootView, id);
      if (startCalendarIv == null) {
        break missingId;
      }

      id = R.id.startDateLl;
      LinearLayout startDateLl = ViewBindings.findChildViewById(rootView, id);
      if (startDateLl == null) {
        break missingId;
      }

      id = R.id.startDateTv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a LinearLayout for this to succeed.
      return new ViewGroupSelectCalendarBinding((LinearLayout) rootView,
          binding_allUnderlineView, endCalendarIv, endDateLl, endDateTv, startCalendarIv,
          startDateLl, startDateTv, titleTv);
    }
    // For example, a layout lacking endDateTv ends here with a message naming
    // com.pelbera.payapp:id/endDateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
