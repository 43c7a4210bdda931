/*
 * Holds the views of the adapter_push_history layout. inflate builds the layout and forwards the
 * root to bind. bind looks up eight child ids in order, leaves the labelled block at the first one
 * missing and throws with that id's resource name; otherwise it builds an instance whose fields
 * are all non-null. Unlike the phone book and payment link bindings, every field here, containerLl
 * and deleteLl included, comes from an id search and not from the root.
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

public final class AdapterPushHistoryBinding implements ViewBinding {
  /**
   * Obtained by a cast in bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmNumberTv;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final TextView goodNameTv;

  @NonNull
  public final ImageView newIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView stateTv;

  /**
   * Private; the only caller is bind, after every lookup has succeeded.
   */
  private AdapterPushHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmNumberTv, @NonNull LinearLayout containerLl,
      @NonNull TextView dateTv, @NonNull LinearLayout deleteLl, @NonNull TextView goodNameTv,
      @NonNull ImageView newIv, @NonNull TextView priceTv, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.confirmNumberTv = confirmNumberTv;
    this.containerLl = containerLl;
    this.dateTv = dateTv;
    this.deleteLl = deleteLl;
    this.goodNameTv = goodNameTv;
    this.newIv = newIv;
    this.priceTv = priceTv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view cast in bind, which is the one to add to a list or parent.
    return rootView;
  }

  @NonNull
  public static AdapterPushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView only if attachToParent is true, so parent
   * affects layout parameters even when the view is not attached.
   */
  @NonNull
  public static AdapterPushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_push_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With dateTv missing, the confirmNumberTv and containerLl lookups succeed, id is then set to
   * R.id.dateTv, its lookup returns null, and the block is left with that id.
   */
  @NonNull
  public static AdapterPushHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirmNumberTv;
      TextView confirmNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmNumberTv == null) {
        break missingId;
      }

      id = R.id.containerLl;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deleteLl;
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.goodNameTv;
      TextView goodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodNameTv == null) {
        break missingId;
      }

      id = R.id.newIv;
      ImageView newIv = ViewBindings.findChildViewById(rootView, id);
      if (newIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // Every lookup above found its view, so all eight fields are non-null.
      return new AdapterPushHistoryBinding((LinearLayout) rootView, confirmNumberTv, containerLl,
          dateTv, deleteLl, goodNameTv, newIv, priceTv, stateTv);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
