/*
 * Binds R.layout.fragment_remote_payment_korea, exposing a PayappButton, a
 * CommonPaymentDataViewGroup, an EditTextViewGroup, a PayTypeSelectViewGroup and a CheckBox under
 * a LinearLayout root. inflate turns the layout into a view tree, bind resolves the five children
 * by id, and the private constructor stores them with the root.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonPaymentDataViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayTypeSelectViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class FragmentRemotePaymentKoreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayappButton alarmTalkBtn;

  @NonNull
  public final CommonPaymentDataViewGroup commonPaymentDataVg;

  @NonNull
  public final EditTextViewGroup messageVg;

  @NonNull
  public final PayTypeSelectViewGroup payTypeSelectVg;

  @NonNull
  public final CheckBox reqAddressChk;

  /**
   * Takes the root and five views that bind has already checked for null; being private, it is
   * called only from bind.
   */
  private FragmentRemotePaymentKoreaBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton alarmTalkBtn,
      @NonNull CommonPaymentDataViewGroup commonPaymentDataVg,
      @NonNull EditTextViewGroup messageVg, @NonNull PayTypeSelectViewGroup payTypeSelectVg,
      @NonNull CheckBox reqAddressChk) {
    this.rootView = rootView;
    this.alarmTalkBtn = alarmTalkBtn;
    this.commonPaymentDataVg = commonPaymentDataVg;
    this.messageVg = messageVg;
    this.payTypeSelectVg = payTypeSelectVg;
    this.reqAddressChk = reqAddressChk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemotePaymentKoreaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a container, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemotePaymentKoreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root; the flag is
    // applied afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remote_payment_korea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemotePaymentKoreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // Lookups go alarmTalkBtn, commonPaymentDataVg, messageVg, payTypeSelectVg, reqAddressChk; a
    // layout lacking both messageVg and reqAddressChk reports only messageVg, the first gap.
    missingId: {
      id = R.id.alarmTalkBtn;
      PayappButton alarmTalkBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmTalkBtn == null) {
        break missingId;
      }

      id = R.id.commonPaymentDataVg;
      CommonPaymentDataViewGroup commonPaymentDataVg = ViewBindings.findChildViewById(rootView, id);
      if (commonPaymentDataVg == null) {
        break missingId;
      }

      id = R.id.messageVg;
      EditTextViewGroup messageVg = ViewBindings.findChildViewById(rootView, id);
      if (messageVg == null) {
        break missingId;
      }

      id = R.id.payTypeSelectVg;
      PayTypeSelectViewGroup payTypeSelectVg = ViewBindings.findChildViewById(rootView, id);
      if (payTypeSelectVg == null) {
        break missingId;
      }

      id = R.id.reqAddressChk;
      CheckBox reqAddressChk = ViewBindings.findChildViewById(rootView, id);
      if (reqAddressChk == null) {
        break missingId;
      }

      return new FragmentRemotePaymentKoreaBinding((LinearLayout) rootView, alarmTalkBtn,
          commonPaymentDataVg, messageVg, payTypeSelectVg, reqAddressChk);
    }
    // getResourceName yields the full package:id/name form, which becomes the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
