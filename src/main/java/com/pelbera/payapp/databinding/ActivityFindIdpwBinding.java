/*
 * Binds the activity_find_idpw layout: inflate builds the tree and bind looks up four required
 * children, then builds the instance. A missing child raises a NullPointerException naming its id,
 * so a returned binding has every field set. The root view must be a LinearLayout.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivityFindIdpwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final LinearLayout callLl;

  @NonNull
  public final PayappButton findIdPaBtn;

  @NonNull
  public final PayappButton findPwPaBtn;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityFindIdpwBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backRl,
      @NonNull LinearLayout callLl, @NonNull PayappButton findIdPaBtn,
      @NonNull PayappButton findPwPaBtn) {
    this.rootView = rootView;
    this.backRl = backRl;
    this.callLl = callLl;
    this.findIdPaBtn = findIdPaBtn;
    this.findPwPaBtn = findPwPaBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindIdpwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindIdpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // addView below then runs only on the caller's flag, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_idpw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindIdpwBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // A break leaves this block with id still set to the lookup that returned null. Falling off
    // the end is impossible because the block ends in a return.
    missingId: {
      id = R.id.backRl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.callLl;
      LinearLayout callLl = ViewBindings.findChildViewById(rootView, id);
      if (callLl == null) {
        break missingId;
      }

      id = R.id.findIdPaBtn;
      PayappButton findIdPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (findIdPaBtn == null) {
        break missingId;
      }

      id = R.id.findPwPaBtn;
      PayappButton findPwPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (findPwPaBtn == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a LinearLayout; a different root throws
      // ClassCastException.
      return new ActivityFindIdpwBinding((LinearLayout) rootView, backRl, callLl, findIdPaBtn,
          findPwPaBtn);
    }
    // Converts the failing id to its resource name; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
