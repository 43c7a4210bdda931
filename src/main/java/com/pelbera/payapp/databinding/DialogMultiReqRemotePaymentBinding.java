/*
 * Gives typed access to the views of the dialog_multi_req_remote_payment layout: a button row, a
 * close button, a list and a result text. The inflate methods inflate the layout and pass its root
 * to bind. bind looks up the four ids in order and throws at the first one missing, so a returned
 * instance always has every field set.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class DialogMultiReqRemotePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child, separate from the LinearLayout root held in rootView.
   */
  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final PayappButton closeBtn;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView resultTv;

  private DialogMultiReqRemotePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnsLl, @NonNull PayappButton closeBtn, @NonNull ListView listView,
      @NonNull TextView resultTv) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.closeBtn = closeBtn;
    this.listView = listView;
    this.resultTv = resultTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiReqRemotePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiReqRemotePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is this layout's root. Attaching, when requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_multi_req_remote_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiReqRemotePaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btnsLl, closeBtn, listView, then resultTv. For example, if closeBtn is missing,
    // btnsLl is found, id is left as R.id.closeBtn, and the last two lookups are skipped.
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      PayappButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // R.id.listView is shared with DialogListBinding, but this search covers only this root, so
      // that layout's list cannot be picked up here.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.resultTv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      // All four views were found; the root must also be a LinearLayout, or the cast throws
      // ClassCastException.
      return new DialogMultiReqRemotePaymentBinding((LinearLayout) rootView, btnsLl, closeBtn,
          listView, resultTv);
    }
    // The id left by the break becomes a resource name, such as package:id/closeBtn, so the error
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
