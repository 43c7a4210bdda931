/*
 * Gives typed access to the views of the activity_calculate_day_detail layout: a LinearLayout root
 * holding a button row, a close button, an info row, a date text, a list and a title bar. The
 * inflate methods build the tree and pass it to bind. bind looks up each child by id and either
 * wraps them all in a new binding or throws, naming the first id it could not find.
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
import com.pelbera.payapp.ui.CustomObject.CustomObj.CommonListView;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivityCalculateDayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final PayappButton closePaBtn;

  @NonNull
  public final LinearLayout danalInfoLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CommonListView listView;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivityCalculateDayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnsLl, @NonNull PayappButton closePaBtn,
      @NonNull LinearLayout danalInfoLl, @NonNull TextView dateTv,
      @NonNull CommonListView listView, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.closePaBtn = closePaBtn;
    this.danalInfoLl = danalInfoLl;
    this.dateTv = dateTv;
    this.listView = listView;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculateDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching is left to the addView below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calculate_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalculateDayDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id naming that view.
    // When several views are absent, the earliest check in this order is reported; for example, a
    // missing closePaBtn is named after btnsLl is found.
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.closePaBtn;
      PayappButton closePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePaBtn == null) {
        break missingId;
      }

      id = R.id.danalInfoLl;
      LinearLayout danalInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (danalInfoLl == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.listView;
      CommonListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout, or a ClassCastException follows even
      // when all six children were found.
      return new ActivityCalculateDayDetailBinding((LinearLayout) rootView, btnsLl, closePaBtn,
          danalInfoLl, dateTv, listView, titleBarVg);
    }
    // getResourceName gives the full name for the message, e.g. "com.pelbera.payapp:id/dateTv".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the constructor never gets a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
