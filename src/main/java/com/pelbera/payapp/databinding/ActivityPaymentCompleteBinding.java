/*
 * Binds the activity_payment_complete layout to typed fields: the price and halbuTv texts, a phone
 * or email input group, the receipt preview and send controls, and buttons for closing and for
 * going to the payment list. inflate creates the view tree and passes it to bind. bind resolves
 * nine child views in declaration order and throws on the first one it cannot find. The result is
 * therefore either a binding whose fields are all non-null or an exception, never a partly filled
 * object.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivityPaymentCompleteBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is not looked up by ID because it is the view
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayappButton closePaBtn;

  @NonNull
  public final PayappButton goPaymentListPaBtn;

  @NonNull
  public final TextView halbuTv;

  /**
   * An EditTextViewGroup, not a plain EditText, so its input is read through that class's own API.
   */
  @NonNull
  public final EditTextViewGroup phoneEmailVg;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView receiptPreviewTv;

  @NonNull
  public final PayappButton receiptSendPaBtn;

  @NonNull
  public final TextView receiptSendTv;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Only bind calls this, after each of the nine lookups has succeeded.
   */
  private ActivityPaymentCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton closePaBtn, @NonNull PayappButton goPaymentListPaBtn,
      @NonNull TextView halbuTv, @NonNull EditTextViewGroup phoneEmailVg, @NonNull TextView priceTv,
      @NonNull TextView receiptPreviewTv, @NonNull PayappButton receiptSendPaBtn,
      @NonNull TextView receiptSendTv, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.closePaBtn = closePaBtn;
    this.goPaymentListPaBtn = goPaymentListPaBtn;
    this.halbuTv = halbuTv;
    this.phoneEmailVg = phoneEmailVg;
    this.priceTv = priceTv;
    this.receiptPreviewTv = receiptPreviewTv;
    this.receiptSendPaBtn = receiptSendPaBtn;
    this.receiptSendTv = receiptSendTv;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: suited to a view that an activity sets as its whole content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. With true it would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_payment_complete, parent, false);
    // The caller must pass a non-null parent when asking to attach, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCompleteBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below knows which ID failed.
    int id;
    missingId: {
      id = R.id.closePaBtn;
      // findChildViewById walks only the descendants of rootView. The result takes the variable's
      // declared type, so a view of another class under this ID throws ClassCastException.
      PayappButton closePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePaBtn == null) {
        break missingId;
      }

      id = R.id.goPaymentListPaBtn;
      PayappButton goPaymentListPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (goPaymentListPaBtn == null) {
        break missingId;
      }

      id = R.id.halbuTv;
      TextView halbuTv = ViewBindings.findChildViewById(rootView, id);
      if (halbuTv == null) {
        break missingId;
      }

      id = R.id.phoneEmailVg;
      EditTextViewGroup phoneEmailVg = ViewBindings.findChildViewById(rootView, id);
      if (phoneEmailVg == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.receiptPreviewTv;
      TextView receiptPreviewTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptPreviewTv == null) {
        break missingId;
      }

      id = R.id.receiptSendPaBtn;
      PayappButton receiptSendPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiptSendPaBtn == null) {
        break missingId;
      }

      id = R.id.receiptSendTv;
      TextView receiptSendTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptSendTv == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPaymentCompleteBinding((LinearLayout) rootView, closePaBtn,
          goPaymentListPaBtn, halbuTv, phoneEmailVg, priceTv, receiptPreviewTv, receiptSendPaBtn,
          receiptSendTv, titleBarVg);
    }
    // Runs only after a break. With receiptPreviewTv and titleBarVg both absent, id still holds
    // receiptPreviewTv because that check comes first, and getResourceName turns it into
    // com.pelbera.payapp:id/receiptPreviewTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
