/*
 * Holds the views of the adapter_phone_book layout: a check box, two text views, and the root,
 * which also serves as clickLl. inflate creates the layout and passes it to bind, which looks up
 * three ids and throws with the name of the first one missing.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class AdapterPhoneBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkbox;

  /**
   * Same object as the root. bind assigns it by casting, not by looking up an id.
   */
  @NonNull
  public final LinearLayout clickLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * Only bind calls this, after confirming that chkbox, nameTv and phoneTv exist.
   */
  private AdapterPhoneBookBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkbox,
      @NonNull LinearLayout clickLl, @NonNull TextView nameTv, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.chkbox = chkbox;
    this.clickLl = clickLl;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. When attachToParent is true, the root is added with addView
   * afterwards.
   */
  @NonNull
  public static AdapterPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_phone_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhoneBookBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run chkbox, nameTv, phoneTv. If chkbox and phoneTv were both missing, the message
    // would name chkbox.
    missingId: {
      id = R.id.chkbox;
      CheckBox chkbox = ViewBindings.findChildViewById(rootView, id);
      if (chkbox == null) {
        break missingId;
      }

      // No lookup here, so id keeps chkbox's value. Nothing between this line and the next
      // assignment can break out, so the stale value is never reported.
      LinearLayout clickLl = (LinearLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      return new AdapterPhoneBookBinding((LinearLayout) rootView, chkbox, clickLl, nameTv, phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order; views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
