/*
 * Exposes the views of the activity_phone_face_payment layout, a LinearLayout root with a bottom
 * tab menu, payment data group, pay-way selector, title bar, guide image and several guide text
 * views, as eleven typed fields. The static inflate methods create the hierarchy and delegate to
 * bind, which checks each required ID before the private constructor runs, so callers get either a
 * complete binding or an exception. After binding, callers use getRoot for the content view and
 * the fields for direct view access.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonBottomTapMenuViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonPaymentDataViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;

public final class ActivityPhoneFacePaymentBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is a LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBottomTapMenuViewGroup bottomTabMenuVg;

  @NonNull
  public final TextView cameraGuideTv;

  @NonNull
  public final CommonPaymentDataViewGroup commonPaymentDataVg;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final TextView nfcGuideTv;

  @NonNull
  public final TextView payGuideTv;

  @NonNull
  public final PayWayButtonViewGroup payWayVg;

  @NonNull
  public final TextView qrGuideTv;

  @NonNull
  public final TextView samsungpayGuideTv;

  @NonNull
  public final LinearLayout showGuideLl;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Reachable only from bind, which supplies eleven already-checked views plus the cast root.
   */
  private ActivityPhoneFacePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBottomTapMenuViewGroup bottomTabMenuVg, @NonNull TextView cameraGuideTv,
      @NonNull CommonPaymentDataViewGroup commonPaymentDataVg, @NonNull ImageView guideIv,
      @NonNull TextView nfcGuideTv, @NonNull TextView payGuideTv,
      @NonNull PayWayButtonViewGroup payWayVg, @NonNull TextView qrGuideTv,
      @NonNull TextView samsungpayGuideTv, @NonNull LinearLayout showGuideLl,
      @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.bottomTabMenuVg = bottomTabMenuVg;
    this.cameraGuideTv = cameraGuideTv;
    this.commonPaymentDataVg = commonPaymentDataVg;
    this.guideIv = guideIv;
    this.nfcGuideTv = nfcGuideTv;
    this.payGuideTv = payGuideTv;
    this.payWayVg = payWayVg;
    this.qrGuideTv = qrGuideTv;
    this.samsungpayGuideTv = samsungpayGuideTv;
    this.showGuideLl = showGuideLl;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneFacePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneFacePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets a given parent supply layout
    // parameters; when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_phone_face_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated hierarchy goes through bind, so an ID absent from the layout is reported
    // immediately.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneFacePaymentBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup the block is left with id still set to the ID just searched, so the
    // error reports the first missing view in field order, for example guideIv if bottomTabMenuVg,
    // cameraGuideTv and commonPaymentDataVg were all found.
    missingId: {
      id = R.id.bottomTabMenuVg;
      // The generic lookup result is cast to CommonBottomTapMenuViewGroup on assignment, so a view
      // of another class under this ID throws ClassCastException, not the missing-view error.
      CommonBottomTapMenuViewGroup bottomTabMenuVg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabMenuVg == null) {
        break missingId;
      }

      id = R.id.cameraGuideTv;
      TextView cameraGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraGuideTv == null) {
        break missingId;
      }

      id = R.id.commonPaymentDataVg;
      CommonPaymentDataViewGroup commonPaymentDataVg = ViewBindings.findChildViewById(rootView, id);
      if (commonPaymentDataVg == null) {
        break missingId;
      }

      id = R.id.guideIv;
      ImageView guideIv = ViewBindings.findChildViewById(rootView, id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.nfcGuideTv;
      TextView nfcGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (nfcGuideTv == null) {
        break missingId;
      }

      id = R.id.payGuideTv;
      TextView payGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (payGuideTv == null) {
        break missingId;
      }

      id = R.id.payWayVg;
      PayWayButtonViewGroup payWayVg = ViewBindings.findChildViewById(rootView, id);
      if (payWayVg == null) {
        break missingId;
      }

      id = R.id.qrGuideTv;
      TextView qrGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (qrGuideTv == null) {
        break missingId;
      }

      id = R.id.samsungpayGuideTv;
      TextView samsungpayGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (samsungpayGuideTv == null) {
        break missingId;
      }

      id = R.id.showGuideLl;
      LinearLayout showGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (showGuideLl == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Runs only when none of the eleven lookups returned null.
      return new ActivityPhoneFacePaymentBinding((LinearLayout) rootView, bottomTabMenuVg,
          cameraGuideTv, commonPaymentDataVg, guideIv, nfcGuideTv, payGuideTv, payWayVg, qrGuideTv,
          samsungpayGuideTv, showGuideLl, titleBarVg);
    }
    // Builds the message from the resource name of the failing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
