/*
 * Keeps typed references to the twenty-two views of the settings screen. These are mostly
 * TextViews and LinearLayouts used as rows and buttons, plus one ImageView and a CustomListView
 * menu. inflate builds the tree from R.layout.activity_setting and passes the root to bind. bind
 * resolves every id in a fixed order and builds the binding only when all twenty-two are present.
 * One missing id fails the whole bind: no partial binding is ever returned, and callers can use
 * every field without a null check.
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
import com.pelbera.payapp.ui.common.Component.CustomListView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; equals the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVerisonTv;

  @NonNull
  public final TextView blogpayMallTv;

  /**
   * The only ImageView in this binding; its lookup fails with ClassCastException if the layout
   * gives this id to a view of another class.
   */
  @NonNull
  public final ImageView blogpayMngIv;

  @NonNull
  public final TextView blogpayMngTv;

  @NonNull
  public final LinearLayout changeInfoBtn;

  @NonNull
  public final TextView changePasswordTv;

  @NonNull
  public final TextView changePhoneNumTv;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final TextView customerPayTv;

  @NonNull
  public final LinearLayout loginResultLl;

  @NonNull
  public final LinearLayout logoutBtn;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final LinearLayout payappMngLl;

  @NonNull
  public final LinearLayout prosellMngLl;

  @NonNull
  public final TextView sellerNameTv;

  /**
   * Typed as the app's CustomListView, so the view under settingMenuView must be that class or a
   * subclass.
   */
  @NonNull
  public final CustomListView settingMenuView;

  @NonNull
  public final TextView smsSendNumTv;

  @NonNull
  public final LinearLayout subPermissionLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout uCanSignMallLl;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind, which supplies every argument after a successful
   * lookup; the argument order matches the lookup order in bind.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView appVerisonTv,
      @NonNull TextView blogpayMallTv, @NonNull ImageView blogpayMngIv,
      @NonNull TextView blogpayMngTv, @NonNull LinearLayout changeInfoBtn,
      @NonNull TextView changePasswordTv, @NonNull TextView changePhoneNumTv,
      @NonNull LinearLayout closeBtn, @NonNull TextView customerPayTv,
      @NonNull LinearLayout loginResultLl, @NonNull LinearLayout logoutBtn,
      @NonNull TextView noticeTv, @NonNull LinearLayout payappMngLl,
      @NonNull LinearLayout prosellMngLl, @NonNull TextView sellerNameTv,
      @NonNull CustomListView settingMenuView, @NonNull TextView smsSendNumTv,
      @NonNull LinearLayout subPermissionLl, @NonNull TextView titleTv,
      @NonNull LinearLayout uCanSignMallLl, @NonNull TextView userIdTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.appVerisonTv = appVerisonTv;
    this.blogpayMallTv = blogpayMallTv;
    this.blogpayMngIv = blogpayMngIv;
    this.blogpayMngTv = blogpayMngTv;
    this.changeInfoBtn = changeInfoBtn;
    this.changePasswordTv = changePasswordTv;
    this.changePhoneNumTv = changePhoneNumTv;
    this.closeBtn = closeBtn;
    this.customerPayTv = customerPayTv;
    this.loginResultLl = loginResultLl;
    this.logoutBtn = logoutBtn;
    this.noticeTv = noticeTv;
    this.payappMngLl = payappMngLl;
    this.prosellMngLl = prosellMngLl;
    this.sellerNameTv = sellerNameTv;
    this.settingMenuView = settingMenuView;
    this.smsSendNumTv = smsSendNumTv;
    this.subPermissionLl = subPermissionLl;
    this.titleTv = titleTv;
    this.uCanSignMallLl = uCanSignMallLl;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params; this suits use as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching by hand afterwards keeps bind working on
    // the layout root instead of on the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // addView is skipped when attachToParent is false, leaving the caller to place the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run one by one in the order below, and each failure leaves the loop at once.
      id = R.id.appVerisonTv;
      TextView appVerisonTv = ViewBindings.findChildViewById(rootView, id);
      if (appVerisonTv == null) {
        break missingId;
      }

      id = R.id.blogpayMallTv;
      TextView blogpayMallTv = ViewBindings.findChildViewById(rootView, id);
      if (blogpayMallTv == null) {
        break missingId;
      }

      id = R.id.blogpayMngIv;
      // findChildViewById is generic, so this assignment casts the found view to ImageView; a view
      // of another class under this id throws ClassCastException instead of reaching the break.
      ImageView blogpayMngIv = ViewBindings.findChildViewById(rootView, id);
      if (blogpayMngIv == null) {
        break missingId;
      }

      id = R.id.blogpayMngTv;
      TextView blogpayMngTv = ViewBindings.findChildViewById(rootView, id);
      if (blogpayMngTv == null) {
        break missingId;
      }

      id = R.id.changeInfoBtn;
      LinearLayout changeInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeInfoBtn == null) {
        break missingId;
      }

      id = R.id.changePasswordTv;
      TextView changePasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTv == null) {
        break missingId;
      }

      id = R.id.changePhoneNumTv;
      TextView changePhoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.customerPayTv;
      TextView customerPayTv = ViewBindings.findChildViewById(rootView, id);
      if (customerPayTv == null) {
        break missingId;
      }

      id = R.id.loginResultLl;
      LinearLayout loginResultLl = ViewBindings.findChildViewById(rootView, id);
      if (loginResultLl == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      LinearLayout logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.payappMngLl;
      LinearLayout payappMngLl = ViewBindings.findChildViewById(rootView, id);
      if (payappMngLl == null) {
        break missingId;
      }

      id = R.id.prosellMngLl;
      LinearLayout prosellMngLl = ViewBindings.findChildViewById(rootView, id);
      if (prosellMngLl == null) {
        break missingId;
      }

      id = R.id.sellerNameTv;
      TextView sellerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTv == null) {
        break missingId;
      }

      id = R.id.settingMenuView;
      // Same typed lookup as above, here requiring the CustomListView class for settingMenuView.
      CustomListView settingMenuView = ViewBindings.findChildViewById(rootView, id);
      if (settingMenuView == null) {
        break missingId;
      }

      id = R.id.smsSendNumTv;
      TextView smsSendNumTv = ViewBindings.findChildViewById(rootView, id);
      if (smsSendNumTv == null) {
        break missingId;
      }

      id = R.id.subPermissionLl;
      LinearLayout subPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (subPermissionLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.uCanSignMallLl;
      LinearLayout uCanSignMallLl = ViewBindings.findChildViewById(rootView, id);
      if (uCanSignMallLl == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null. The root must itself be a
      // LinearLayout, or this cast throws.
      return new ActivitySettingBinding((LinearLayout) rootView, appVerisonTv, blogpayMallTv,
          blogpayMngIv, blogpayMngTv, changeInfoBtn, changePasswordTv, changePhoneNumTv, closeBtn,
          customerPayTv, loginResultLl, logoutBtn, noticeTv, payappMngLl, prosellMngLl, sellerNameTv,
          settingMenuView, smsSendNumTv, subPermissionLl, titleTv, uCanSignMallLl, userIdTv,
          userNameTv);
    }
    // id holds the first failed id in lookup order. For example, if both closeBtn and titleTv are
    // missing, the message names closeBtn, because it is checked earlier and the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
