/*
 * Binds the activity_intro layout, whose single required child is logoIv. inflate builds the tree
 * and bind finds that child, throwing a NullPointerException that names its id if it is absent.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoIv;

  /**
   * Private; bind supplies both arguments after the lookup succeeds.
   */
  private ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoIv) {
    this.rootView = rootView;
    this.logoIv = logoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block knows which one failed.
    int id;
    missingId: {
      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityIntroBinding((LinearLayout) rootView, logoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when logoIv is missing; the message carries its resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
