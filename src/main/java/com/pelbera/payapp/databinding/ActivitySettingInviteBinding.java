/*
 * Inflates R.layout.activity_setting_invite, or wraps a view already inflated from it, and exposes
 * its LinearLayout root and nine children: seven LinearLayouts, one TextView and one
 * CommonTitleBar. inflate always passes through bind, which looks up all nine ids in sequence and
 * only then builds the instance through the private constructor. If any id is not found under the
 * root, bind throws a NullPointerException carrying that id's resource name, so every public field
 * of a returned binding is non-null.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;

public final class ActivitySettingInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bandBtn;

  @NonNull
  public final LinearLayout facebookBtn;

  @NonNull
  public final LinearLayout kakaoBtn;

  @NonNull
  public final LinearLayout kakaoStoryBtn;

  @NonNull
  public final LinearLayout smsBtn;

  /**
   * Looked up by id like the others, so the layout must contain a TextView with id textView5 or
   * bind fails.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final CommonTitleBar titleBarVg;

  @NonNull
  public final LinearLayout topArea;

  @NonNull
  public final LinearLayout urlCopyBtn;

  /**
   * Reached only from bind once all nine lookups succeed; it stores each view as given.
   */
  private ActivitySettingInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bandBtn, @NonNull LinearLayout facebookBtn,
      @NonNull LinearLayout kakaoBtn, @NonNull LinearLayout kakaoStoryBtn,
      @NonNull LinearLayout smsBtn, @NonNull TextView textView5,
      @NonNull CommonTitleBar titleBarVg, @NonNull LinearLayout topArea,
      @NonNull LinearLayout urlCopyBtn) {
    this.rootView = rootView;
    this.bandBtn = bandBtn;
    this.facebookBtn = facebookBtn;
    this.kakaoBtn = kakaoBtn;
    this.kakaoStoryBtn = kakaoStoryBtn;
    this.smsBtn = smsBtn;
    this.textView5 = textView5;
    this.titleBarVg = titleBarVg;
    this.topArea = topArea;
    this.urlCopyBtn = urlCopyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is returned detached.
   */
  @NonNull
  public static ActivitySettingInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. The third argument is fixed at
    // false, so the single addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_setting_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order bandBtn through urlCopyBtn. If only urlCopyBtn is absent, eight
    // lookups succeed and the ninth breaks out with id set to R.id.urlCopyBtn.
    missingId: {
      id = R.id.bandBtn;
      LinearLayout bandBtn = ViewBindings.findChildViewById(rootView, id);
      if (bandBtn == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      LinearLayout facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.kakaoBtn;
      LinearLayout kakaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (kakaoBtn == null) {
        break missingId;
      }

      id = R.id.kakaoStoryBtn;
      LinearLayout kakaoStoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (kakaoStoryBtn == null) {
        break missingId;
      }

      id = R.id.smsBtn;
      LinearLayout smsBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      id = R.id.topArea;
      LinearLayout topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      id = R.id.urlCopyBtn;
      LinearLayout urlCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (urlCopyBtn == null) {
        break missingId;
      }

      return new ActivitySettingInviteBinding((LinearLayout) rootView, bandBtn, facebookBtn,
          kakaoBtn, kakaoStoryBtn, smsBtn, textView5, titleBarVg, topArea, urlCopyBtn);
    }
    // Turns the int id into its resource name for the exception message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
