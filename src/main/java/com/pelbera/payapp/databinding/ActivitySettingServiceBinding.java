/*
 * Gives typed, ready-found references to the views of the activity_setting_service layout. Both
 * inflate methods funnel into bind, and bind can also take a root that was inflated elsewhere.
 * bind looks up thirteen child views by id in a fixed order and builds an instance only when all
 * of them are present; otherwise it throws, naming the first absent id. Once built, an instance
 * never changes and exposes its root through getRoot.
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

public final class ActivitySettingServiceBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; the child views below are public final fields
   * that bind guarantees are non-null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout automsgLl;

  @NonNull
  public final LinearLayout blogPayLl;

  @NonNull
  public final LinearLayout blogpayUserGuideBtn;

  @NonNull
  public final LinearLayout danbiLl;

  @NonNull
  public final LinearLayout joonggoLl;

  @NonNull
  public final LinearLayout makeLinkLl;

  @NonNull
  public final LinearLayout payappUserGuideBtn;

  @NonNull
  public final LinearLayout picksellLl;

  @NonNull
  public final LinearLayout prosellGuideBtn;

  @NonNull
  public final LinearLayout prosellLl;

  @NonNull
  public final CommonTitleBar titleBarVg;

  @NonNull
  public final LinearLayout uCanSignCSBtn;

  @NonNull
  public final LinearLayout uCanSignLl;

  /**
   * Private, so bind is the only way to create an instance; it stores the references without
   * checking them and relies on bind's null checks.
   */
  private ActivitySettingServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout automsgLl, @NonNull LinearLayout blogPayLl,
      @NonNull LinearLayout blogpayUserGuideBtn, @NonNull LinearLayout danbiLl,
      @NonNull LinearLayout joonggoLl, @NonNull LinearLayout makeLinkLl,
      @NonNull LinearLayout payappUserGuideBtn, @NonNull LinearLayout picksellLl,
      @NonNull LinearLayout prosellGuideBtn, @NonNull LinearLayout prosellLl,
      @NonNull CommonTitleBar titleBarVg, @NonNull LinearLayout uCanSignCSBtn,
      @NonNull LinearLayout uCanSignLl) {
    this.rootView = rootView;
    this.automsgLl = automsgLl;
    this.blogPayLl = blogPayLl;
    this.blogpayUserGuideBtn = blogpayUserGuideBtn;
    this.danbiLl = danbiLl;
    this.joonggoLl = joonggoLl;
    this.makeLinkLl = makeLinkLl;
    this.payappUserGuideBtn = payappUserGuideBtn;
    this.picksellLl = picksellLl;
    this.prosellGuideBtn = prosellGuideBtn;
    this.prosellLl = prosellLl;
    this.titleBarVg = titleBarVg;
    this.uCanSignCSBtn = uCanSignCSBtn;
    this.uCanSignLl = uCanSignLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: parent only supplies layout params, and attaching is done
    // by hand below so that root is always the inflated layout, not the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_setting_service, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingServiceBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that was not found.
    int id;
    missingId: {
      // Stops at the first absent view: if danbiLl and uCanSignLl were both missing, the error
      // would name danbiLl, which is checked fourth.
      id = R.id.automsgLl;
      LinearLayout automsgLl = ViewBindings.findChildViewById(rootView, id);
      if (automsgLl == null) {
        break missingId;
      }

      id = R.id.blogPayLl;
      LinearLayout blogPayLl = ViewBindings.findChildViewById(rootView, id);
      if (blogPayLl == null) {
        break missingId;
      }

      id = R.id.blogpayUserGuideBtn;
      LinearLayout blogpayUserGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (blogpayUserGuideBtn == null) {
        break missingId;
      }

      id = R.id.danbiLl;
      LinearLayout danbiLl = ViewBindings.findChildViewById(rootView, id);
      if (danbiLl == null) {
        break missingId;
      }

      id = R.id.joonggoLl;
      LinearLayout joonggoLl = ViewBindings.findChildViewById(rootView, id);
      if (joonggoLl == null) {
        break missingId;
      }

      id = R.id.makeLinkLl;
      LinearLayout makeLinkLl = ViewBindings.findChildViewById(rootView, id);
      if (makeLinkLl == null) {
        break missingId;
      }

      id = R.id.payappUserGuideBtn;
      LinearLayout payappUserGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (payappUserGuideBtn == null) {
        break missingId;
      }

      id = R.id.picksellLl;
      LinearLayout picksellLl = ViewBindings.findChildViewById(rootView, id);
      if (picksellLl == null) {
        break missingId;
      }

      id = R.id.prosellGuideBtn;
      LinearLayout prosellGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (prosellGuideBtn == null) {
        break missingId;
      }

      id = R.id.prosellLl;
      LinearLayout prosellLl = ViewBindings.findChildViewById(rootView, id);
      if (prosellLl == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      id = R.id.uCanSignCSBtn;
      LinearLayout uCanSignCSBtn = ViewBindings.findChildViewById(rootView, id);
      if (uCanSignCSBtn == null) {
        break missingId;
      }

      id = R.id.uCanSignLl;
      LinearLayout uCanSignLl = ViewBindings.findChildViewById(rootView, id);
      if (uCanSignLl == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root fails
      // here with ClassCastException, not with the missing-view error.
      return new ActivitySettingServiceBinding((LinearLayout) rootView, automsgLl, blogPayLl,
          blogpayUserGuideBtn, danbiLl, joonggoLl, makeLinkLl, payappUserGuideBtn, picksellLl,
          prosellGuideBtn, prosellLl, titleBarVg, uCanSignCSBtn, uCanSignLl);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
