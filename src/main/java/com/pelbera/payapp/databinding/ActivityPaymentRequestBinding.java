/*
 * Gives typed, non-null references to the views of the activity_payment_request layout, whose root
 * is a LinearLayout holding text views, a title bar, a pay-way selector and several module view
 * groups. Both inflate overloads end in bind, which looks up every required child by ID and only
 * then calls the private constructor, so a returned instance has every field filled. Callers
 * either inflate a new hierarchy or bind one that already exists, then use getRoot as the content
 * view and read the public fields instead of calling findViewById. If the layout lacks any listed
 * ID, bind throws rather than returning a partial binding.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayWayButtonViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.AppPosModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.KCPModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.ManualModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.NfcModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.OCRModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.QrModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.QrPayModuleViewGroup;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentViewGroup.SamsungModuleViewGroup;

public final class ActivityPaymentRequestBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the bound root to that class; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppPosModuleViewGroup appposModuleVg;

  @NonNull
  public final TextView goodPriceTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView halbuActionTv;

  @NonNull
  public final LinearLayout halbuLl;

  @NonNull
  public final TextView halbuTv;

  @NonNull
  public final KCPModuleViewGroup kcpModuleVg;

  @NonNull
  public final ManualModuleViewGroup manualModuleVg;

  @NonNull
  public final NfcModuleViewGroup nfcModuleVg;

  @NonNull
  public final OCRModuleViewGroup ocrModuleVg;

  @NonNull
  public final PayWayButtonViewGroup payWayVg;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final QrModuleViewGroup qrModuleVg;

  @NonNull
  public final QrPayModuleViewGroup qrPayModuleVg;

  @NonNull
  public final SamsungModuleViewGroup samsungModuleVg;

  @NonNull
  public final TextView taxTv;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Private, so bind is its only caller, and bind passes only views it has already checked for
   * null; that is what keeps the NonNull promise on every public field.
   */
  private ActivityPaymentRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppPosModuleViewGroup appposModuleVg, @NonNull TextView goodPriceTv,
      @NonNull TextView goodsNameTv, @NonNull TextView halbuActionTv, @NonNull LinearLayout halbuLl,
      @NonNull TextView halbuTv, @NonNull KCPModuleViewGroup kcpModuleVg,
      @NonNull ManualModuleViewGroup manualModuleVg, @NonNull NfcModuleViewGroup nfcModuleVg,
      @NonNull OCRModuleViewGroup ocrModuleVg, @NonNull PayWayButtonViewGroup payWayVg,
      @NonNull TextView phoneTv, @NonNull QrModuleViewGroup qrModuleVg,
      @NonNull QrPayModuleViewGroup qrPayModuleVg, @NonNull SamsungModuleViewGroup samsungModuleVg,
      @NonNull TextView taxTv, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.appposModuleVg = appposModuleVg;
    this.goodPriceTv = goodPriceTv;
    this.goodsNameTv = goodsNameTv;
    this.halbuActionTv = halbuActionTv;
    this.halbuLl = halbuLl;
    this.halbuTv = halbuTv;
    this.kcpModuleVg = kcpModuleVg;
    this.manualModuleVg = manualModuleVg;
    this.nfcModuleVg = nfcModuleVg;
    this.ocrModuleVg = ocrModuleVg;
    this.payWayVg = payWayVg;
    this.phoneTv = phoneTv;
    this.qrModuleVg = qrModuleVg;
    this.qrPayModuleVg = qrPayModuleVg;
    this.samsungModuleVg = samsungModuleVg;
    this.taxTv = taxTv;
    this.titleBarVg = titleBarVg;
  }

  /**
   * Returns the same root that bind received, already typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container, as needed when the result is handed to an activity.
   */
  @NonNull
  public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets a non-null parent supply layout parameters
    // while this method keeps control of attachment.
    View root = inflater.inflate(R.layout.activity_payment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads run bind on the freshly inflated root, so a layout missing an ID fails here
    // instead of at a later field access.
    return bind(root);
  }

  /**
   * Also works on a hierarchy inflated elsewhere, as long as it came from this layout; rootView
   * must be a LinearLayout or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityPaymentRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first view not found; lookups follow field order, so if appposModuleVg is
    // found but goodPriceTv is not, the error names goodPriceTv.
    missingId: {
      id = R.id.appposModuleVg;
      // findChildViewById searches below the root; its generic result is cast to the declared type
      // on assignment, so a view with the right ID but a different class raises ClassCastException
      // rather than the missing-view error.
      AppPosModuleViewGroup appposModuleVg = ViewBindings.findChildViewById(rootView, id);
      if (appposModuleVg == null) {
        break missingId;
      }

      id = R.id.goodPriceTv;
      TextView goodPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceTv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.halbuActionTv;
      TextView halbuActionTv = ViewBindings.findChildViewById(rootView, id);
      if (halbuActionTv == null) {
        break missingId;
      }

      id = R.id.halbuLl;
      LinearLayout halbuLl = ViewBindings.findChildViewById(rootView, id);
      if (halbuLl == null) {
        break missingId;
      }

      id = R.id.halbuTv;
      TextView halbuTv = ViewBindings.findChildViewById(rootView, id);
      if (halbuTv == null) {
        break missingId;
      }

      id = R.id.kcpModuleVg;
      KCPModuleViewGroup kcpModuleVg = ViewBindings.findChildViewById(rootView, id);
      if (kcpModuleVg == null) {
        break missingId;
      }

      id = R.id.manualModuleVg;
      ManualModuleViewGroup manualModuleVg = ViewBindings.findChildViewById(rootView, id);
      if (manualModuleVg == null) {
        break missingId;
      }

      id = R.id.nfcModuleVg;
      NfcModuleViewGroup nfcModuleVg = ViewBindings.findChildViewById(rootView, id);
      if (nfcModuleVg == null) {
        break missingId;
      }

      id = R.id.ocrModuleVg;
      OCRModuleViewGroup ocrModuleVg = ViewBindings.findChildViewById(rootView, id);
      if (ocrModuleVg == null) {
        break missingId;
      }

      id = R.id.payWayVg;
      PayWayButtonViewGroup payWayVg = ViewBindings.findChildViewById(rootView, id);
      if (payWayVg == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.qrModuleVg;
      QrModuleViewGroup qrModuleVg = ViewBindings.findChildViewById(rootView, id);
      if (qrModuleVg == null) {
        break missingId;
      }

      id = R.id.qrPayModuleVg;
      QrPayModuleViewGroup qrPayModuleVg = ViewBindings.findChildViewById(rootView, id);
      if (qrPayModuleVg == null) {
        break missingId;
      }

      id = R.id.samsungModuleVg;
      SamsungModuleViewGroup samsungModuleVg = ViewBindings.findChildViewById(rootView, id);
      if (samsungModuleVg == null) {
        break missingId;
      }

      id = R.id.taxTv;
      TextView taxTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTv == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned a view.
      return new ActivityPaymentRequestBinding((LinearLayout) rootView, appposModuleVg, goodPriceTv,
          goodsNameTv, halbuActionTv, halbuLl, halbuTv, kcpModuleVg, manualModuleVg, nfcModuleVg,
          ocrModuleVg, payWayVg, phoneTv, qrModuleVg, qrPayModuleVg, samsungModuleVg, taxTv,
          titleBarVg);
    }
    // Turns the failing integer ID into its resource name so the message shows a readable name
    // rather than a raw number; the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
