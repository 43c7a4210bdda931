/*
 * Holds typed references to the app password screen's views: ten digit buttons, a cancel button,
 * backspace and delete controls, the button area, title and subtitle texts, four views named
 * passwordView1 to passwordView4, and the common title bar. inflate builds the tree from
 * activity_app_passwd and passes it to bind. bind resolves each view by ID in a fixed order and
 * only then calls the private constructor with all twenty-one views. The first lookup that returns
 * null stops the sequence and raises a NullPointerException naming that resource.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

public final class ActivityAppPasswdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout IDs: the capitalized KeyCancelBtn mirrors R.id.KeyCancelBtn, and
   * snake_case IDs become camelCase, so ll_btn_area becomes llBtnArea and key_backspace becomes
   * keyBackspace.
   */
  @NonNull
  public final Button KeyCancelBtn;

  /**
   * One field per digit button, btnKey0 through btnKey9, each bound to the ID with the same name.
   */
  @NonNull
  public final Button btnKey0;

  @NonNull
  public final Button btnKey1;

  @NonNull
  public final Button btnKey2;

  @NonNull
  public final Button btnKey3;

  @NonNull
  public final Button btnKey4;

  @NonNull
  public final Button btnKey5;

  @NonNull
  public final Button btnKey6;

  @NonNull
  public final Button btnKey7;

  @NonNull
  public final Button btnKey8;

  @NonNull
  public final Button btnKey9;

  @NonNull
  public final ImageView keyBackspace;

  @NonNull
  public final RelativeLayout keyDeleteBtn;

  @NonNull
  public final LinearLayout llBtnArea;

  @NonNull
  public final TextView passwordSubTitleTv;

  @NonNull
  public final TextView passwordTitleTv;

  /**
   * The four passwordView fields are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View passwordView1;

  @NonNull
  public final View passwordView2;

  @NonNull
  public final View passwordView3;

  @NonNull
  public final View passwordView4;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Private so that bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ActivityAppPasswdBinding(@NonNull LinearLayout rootView, @NonNull Button KeyCancelBtn,
      @NonNull Button btnKey0, @NonNull Button btnKey1, @NonNull Button btnKey2,
      @NonNull Button btnKey3, @NonNull Button btnKey4, @NonNull Button btnKey5,
      @NonNull Button btnKey6, @NonNull Button btnKey7, @NonNull Button btnKey8,
      @NonNull Button btnKey9, @NonNull ImageView keyBackspace,
      @NonNull RelativeLayout keyDeleteBtn, @NonNull LinearLayout llBtnArea,
      @NonNull TextView passwordSubTitleTv, @NonNull TextView passwordTitleTv,
      @NonNull View passwordView1, @NonNull View passwordView2, @NonNull View passwordView3,
      @NonNull View passwordView4, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.KeyCancelBtn = KeyCancelBtn;
    this.btnKey0 = btnKey0;
    this.btnKey1 = btnKey1;
    this.btnKey2 = btnKey2;
    this.btnKey3 = btnKey3;
    this.btnKey4 = btnKey4;
    this.btnKey5 = btnKey5;
    this.btnKey6 = btnKey6;
    this.btnKey7 = btnKey7;
    this.btnKey8 = btnKey8;
    this.btnKey9 = btnKey9;
    this.keyBackspace = keyBackspace;
    this.keyDeleteBtn = keyDeleteBtn;
    this.llBtnArea = llBtnArea;
    this.passwordSubTitleTv = passwordSubTitleTv;
    this.passwordTitleTv = passwordTitleTv;
    this.passwordView1 = passwordView1;
    this.passwordView2 = passwordView2;
    this.passwordView3 = passwordView3;
    this.passwordView4 = passwordView4;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked, so bind always receives the
    // layout's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPasswdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.KeyCancelBtn;
      Button KeyCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (KeyCancelBtn == null) {
        break missingId;
      }

      id = R.id.btnKey0;
      Button btnKey0 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey0 == null) {
        break missingId;
      }

      id = R.id.btnKey1;
      Button btnKey1 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey1 == null) {
        break missingId;
      }

      id = R.id.btnKey2;
      Button btnKey2 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey2 == null) {
        break missingId;
      }

      id = R.id.btnKey3;
      Button btnKey3 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey3 == null) {
        break missingId;
      }

      id = R.id.btnKey4;
      Button btnKey4 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey4 == null) {
        break missingId;
      }

      id = R.id.btnKey5;
      Button btnKey5 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey5 == null) {
        break missingId;
      }

      id = R.id.btnKey6;
      Button btnKey6 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey6 == null) {
        break missingId;
      }

      id = R.id.btnKey7;
      Button btnKey7 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey7 == null) {
        break missingId;
      }

      id = R.id.btnKey8;
      Button btnKey8 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey8 == null) {
        break missingId;
      }

      id = R.id.btnKey9;
      Button btnKey9 = ViewBindings.findChildViewById(rootView, id);
      if (btnKey9 == null) {
        break missingId;
      }

      // Lookups run in the order of the constructor's parameters; that order only decides which
      // missing ID is reported when several are absent.
      id = R.id.key_backspace;
      ImageView keyBackspace = ViewBindings.findChildViewById(rootView, id);
      if (keyBackspace == null) {
        break missingId;
      }

      id = R.id.keyDeleteBtn;
      RelativeLayout keyDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (keyDeleteBtn == null) {
        break missingId;
      }

      id = R.id.ll_btn_area;
      LinearLayout llBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (llBtnArea == null) {
        break missingId;
      }

      id = R.id.passwordSubTitleTv;
      TextView passwordSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordSubTitleTv == null) {
        break missingId;
      }

      id = R.id.passwordTitleTv;
      TextView passwordTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitleTv == null) {
        break missingId;
      }

      id = R.id.passwordView1;
      View passwordView1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordView1 == null) {
        break missingId;
      }

      id = R.id.passwordView2;
      View passwordView2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordView2 == null) {
        break missingId;
      }

      id = R.id.passwordView3;
      View passwordView3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordView3 == null) {
        break missingId;
      }

      id = R.id.passwordView4;
      View passwordView4 = ViewBindings.findChildViewById(rootView, id);
      if (passwordView4 == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root element is a
      // LinearLayout.
      return new ActivityAppPasswdBinding((LinearLayout) rootView, KeyCancelBtn, btnKey0, btnKey1,
          btnKey2, btnKey3, btnKey4, btnKey5, btnKey6, btnKey7, btnKey8, btnKey9, keyBackspace,
          keyDeleteBtn, llBtnArea, passwordSubTitleTv, passwordTitleTv, passwordView1,
          passwordView2, passwordView3, passwordView4, titleBarVg);
    }
    // getResourceName gives the full package:type/entry form, so a missing passwordView3 yields a
    // message ending in id/passwordView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
