/*
 * Inflates or wraps the R.layout.activity_auth_login tree and keeps typed references to a Button,
 * an EditText, two PayappButton views and a plain View, each found by id under the root. Both
 * inflate overloads end in bind, which checks the five ids in a fixed order. It constructs the
 * object only if every id resolves; otherwise it throws with the name of the first missing id.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivityAuthLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button authMakeBtn;

  @NonNull
  public final EditText authTxt;

  @NonNull
  public final PayappButton backPaBtn;

  @NonNull
  public final PayappButton loginPaBtn;

  /**
   * This field is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vUnderLine;

  private ActivityAuthLoginBinding(@NonNull LinearLayout rootView, @NonNull Button authMakeBtn,
      @NonNull EditText authTxt, @NonNull PayappButton backPaBtn, @NonNull PayappButton loginPaBtn,
      @NonNull View vUnderLine) {
    this.rootView = rootView;
    this.authMakeBtn = authMakeBtn;
    this.authTxt = authTxt;
    this.backPaBtn = backPaBtn;
    this.loginPaBtn = loginPaBtn;
    this.vUnderLine = vUnderLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The root is attached below by addView instead,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.authMakeBtn;
      Button authMakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (authMakeBtn == null) {
        break missingId;
      }

      id = R.id.authTxt;
      EditText authTxt = ViewBindings.findChildViewById(rootView, id);
      if (authTxt == null) {
        break missingId;
      }

      id = R.id.backPaBtn;
      PayappButton backPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (backPaBtn == null) {
        break missingId;
      }

      id = R.id.loginPaBtn;
      PayappButton loginPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginPaBtn == null) {
        break missingId;
      }

      // The layout id is v_under_line while the field is vUnderLine, and the lookup must use the
      // id as it is written in the layout, not the field name.
      id = R.id.v_under_line;
      View vUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (vUnderLine == null) {
        break missingId;
      }

      return new ActivityAuthLoginBinding((LinearLayout) rootView, authMakeBtn, authTxt, backPaBtn,
          loginPaBtn, vUnderLine);
    }
    // Only the break path reaches here, and id holds the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
