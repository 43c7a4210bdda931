/*
 * Inflates or wraps the R.layout.activity_apppos_guide tree and holds typed references to the
 * LinearLayout btnsLl, a PayappButton and a CommonTitleBar found beneath the root. inflate builds
 * the tree and passes it to bind, and bind can also wrap an existing tree on its own. It succeeds
 * only when all three ids resolve.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivityAppposGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final PayappButton closePaBtn;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivityAppposGuideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnsLl,
      @NonNull PayappButton closePaBtn, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.closePaBtn = closePaBtn;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppposGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppposGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. When attachToParent is true the explicit addView does the
    // attach, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_apppos_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppposGuideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every lookup stores its id first, so breaking out of this block leaves id naming the first
    // view, in this order, that was not found.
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

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned a view, and the cast assumes the
      // layout's root is a LinearLayout.
      return new ActivityAppposGuideBinding((LinearLayout) rootView, btnsLl, closePaBtn, titleBarVg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name, for example
    // com.pelbera.payapp:id/closePaBtn when the close button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
