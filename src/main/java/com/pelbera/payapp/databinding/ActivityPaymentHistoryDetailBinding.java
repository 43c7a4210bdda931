/*
 * Gives the payment-history detail screen's layout direct references to its required child views,
 * so callers read them as fields instead of looking each one up by ID. Both inflate overloads turn
 * the layout resource into a view tree and pass its root to bind. bind finds every required child
 * under that root and hands them all to the private constructor. bind can also be called directly
 * on a tree that was inflated elsewhere. The object never changes after construction, and no field
 * is ever null, because bind throws rather than build an instance with a view missing.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

/**
 * The constructor is private, so an instance exists only after bind has found every view field
 * inside the one tree rooted at rootView.
 */
public final class ActivityPaymentHistoryDetailBinding implements ViewBinding {
  /**
   * Root of the whole tree, kept private and exposed through getRoot; it is typed LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a view swapped into the tree
   * later is not reflected here.
   */
  @NonNull
  public final DetailContentViewGroup accountStateDG;

  @NonNull
  public final DetailContentViewGroup addressDG;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final PayappButton cancelPaBtn;

  @NonNull
  public final PayappButton cancelRequestPaBtn;

  @NonNull
  public final PayappButton cashRecieptCancelPaBtn;

  @NonNull
  public final PayappButton cashRecieptPaBtn;

  @NonNull
  public final PayappButton checkRecvConfirmSMSPaBtn;

  @NonNull
  public final DetailContentViewGroup confirmDG;

  @NonNull
  public final DetailContentViewGroup customerMobileDG;

  @NonNull
  public final DetailContentViewGroup dutyFreeDG;

  @NonNull
  public final DetailContentViewGroup goodsDG;

  @NonNull
  public final DetailContentViewGroup halbuDG;

  @NonNull
  public final LinearLayout memoLl;

  @NonNull
  public final TextView partCancelTv;

  @NonNull
  public final DetailContentViewGroup payCancelRequestInfoDG;

  @NonNull
  public final DetailContentViewGroup paymentDateDg;

  @NonNull
  public final DetailContentViewGroup paymentPriceDG;

  @NonNull
  public final PayappButton paymentRequestCancelPaBtn;

  @NonNull
  public final DetailContentViewGroup paymentTypeDG;

  @NonNull
  public final DetailContentViewGroup paymentWayDG;

  @NonNull
  public final PayappButton printPaBtn;

  @NonNull
  public final DetailContentViewGroup qrDG;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final DetailContentViewGroup taxPriceDG;

  @NonNull
  public final DetailContentViewGroup taxTypeDG;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Arguments are positional and several share a type, so swapping two DetailContentViewGroup or
   * PayappButton arguments would compile and silently wire the wrong views; they follow the same
   * order as the lookups in bind.
   */
  private ActivityPaymentHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DetailContentViewGroup accountStateDG, @NonNull DetailContentViewGroup addressDG,
      @NonNull LinearLayout btnsLl, @NonNull PayappButton cancelPaBtn,
      @NonNull PayappButton cancelRequestPaBtn, @NonNull PayappButton cashRecieptCancelPaBtn,
      @NonNull PayappButton cashRecieptPaBtn, @NonNull PayappButton checkRecvConfirmSMSPaBtn,
      @NonNull DetailContentViewGroup confirmDG, @NonNull DetailContentViewGroup customerMobileDG,
      @NonNull DetailContentViewGroup dutyFreeDG, @NonNull DetailContentViewGroup goodsDG,
      @NonNull DetailContentViewGroup halbuDG, @NonNull LinearLayout memoLl,
      @NonNull TextView partCancelTv, @NonNull DetailContentViewGroup payCancelRequestInfoDG,
      @NonNull DetailContentViewGroup paymentDateDg, @NonNull DetailContentViewGroup paymentPriceDG,
      @NonNull PayappButton paymentRequestCancelPaBtn,
      @NonNull DetailContentViewGroup paymentTypeDG, @NonNull DetailContentViewGroup paymentWayDG,
      @NonNull PayappButton printPaBtn, @NonNull DetailContentViewGroup qrDG,
      @NonNull ScrollView scrollView, @NonNull ImageView stateIv, @NonNull TextView stateTv,
      @NonNull DetailContentViewGroup taxPriceDG, @NonNull DetailContentViewGroup taxTypeDG,
      @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.accountStateDG = accountStateDG;
    this.addressDG = addressDG;
    this.btnsLl = btnsLl;
    this.cancelPaBtn = cancelPaBtn;
    this.cancelRequestPaBtn = cancelRequestPaBtn;
    this.cashRecieptCancelPaBtn = cashRecieptCancelPaBtn;
    this.cashRecieptPaBtn = cashRecieptPaBtn;
    this.checkRecvConfirmSMSPaBtn = checkRecvConfirmSMSPaBtn;
    this.confirmDG = confirmDG;
    this.customerMobileDG = customerMobileDG;
    this.dutyFreeDG = dutyFreeDG;
    this.goodsDG = goodsDG;
    this.halbuDG = halbuDG;
    this.memoLl = memoLl;
    this.partCancelTv = partCancelTv;
    this.payCancelRequestInfoDG = payCancelRequestInfoDG;
    this.paymentDateDg = paymentDateDg;
    this.paymentPriceDG = paymentPriceDG;
    this.paymentRequestCancelPaBtn = paymentRequestCancelPaBtn;
    this.paymentTypeDG = paymentTypeDG;
    this.paymentWayDG = paymentWayDG;
    this.printPaBtn = printPaBtn;
    this.qrDG = qrDG;
    this.scrollView = scrollView;
    this.stateIv = stateIv;
    this.stateTv = stateTv;
    this.taxPriceDG = taxPriceDG;
    this.taxTypeDG = taxTypeDG;
    this.titleBarVg = titleBarVg;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes stay unapplied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach and adds the view itself below; parent is still passed so the
    // inflater can build layout params from it. Attaching inside inflate would return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_payment_history_detail, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException, so
    // callers that ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws even though the tree may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id is
    // reassigned before every search, so after a break it holds the ID that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several IDs are absent
      // only the first one in this order is reported.
      id = R.id.accountStateDG;
      // findChildViewById returns a generic type that is cast to the declared class on assignment.
      // A view that has this ID but a different class fails with ClassCastException instead of
      // reaching the missing-ID path.
      DetailContentViewGroup accountStateDG = ViewBindings.findChildViewById(rootView, id);
      if (accountStateDG == null) {
        break missingId;
      }

      id = R.id.addressDG;
      DetailContentViewGroup addressDG = ViewBindings.findChildViewById(rootView, id);
      if (addressDG == null) {
        break missingId;
      }

      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.cancelPaBtn;
      PayappButton cancelPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelPaBtn == null) {
        break missingId;
      }

      id = R.id.cancelRequestPaBtn;
      PayappButton cancelRequestPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestPaBtn == null) {
        break missingId;
      }

      id = R.id.cashRecieptCancelPaBtn;
      PayappButton cashRecieptCancelPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashRecieptCancelPaBtn == null) {
        break missingId;
      }

      id = R.id.cashRecieptPaBtn;
      PayappButton cashRecieptPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashRecieptPaBtn == null) {
        break missingId;
      }

      id = R.id.checkRecvConfirmSMSPaBtn;
      PayappButton checkRecvConfirmSMSPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkRecvConfirmSMSPaBtn == null) {
        break missingId;
      }

      id = R.id.confirmDG;
      DetailContentViewGroup confirmDG = ViewBindings.findChildViewById(rootView, id);
      if (confirmDG == null) {
        break missingId;
      }

      id = R.id.customerMobileDG;
      DetailContentViewGroup customerMobileDG = ViewBindings.findChildViewById(rootView, id);
      if (customerMobileDG == null) {
        break missingId;
      }

      id = R.id.dutyFreeDG;
      DetailContentViewGroup dutyFreeDG = ViewBindings.findChildViewById(rootView, id);
      if (dutyFreeDG == null) {
        break missingId;
      }

      id = R.id.goodsDG;
      DetailContentViewGroup goodsDG = ViewBindings.findChildViewById(rootView, id);
      if (goodsDG == null) {
        break missingId;
      }

      id = R.id.halbuDG;
      DetailContentViewGroup halbuDG = ViewBindings.findChildViewById(rootView, id);
      if (halbuDG == null) {
        break missingId;
      }

      id = R.id.memoLl;
      LinearLayout memoLl = ViewBindings.findChildViewById(rootView, id);
      if (memoLl == null) {
        break missingId;
      }

      id = R.id.partCancelTv;
      TextView partCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (partCancelTv == null) {
        break missingId;
      }

      id = R.id.payCancelRequestInfoDG;
      DetailContentViewGroup payCancelRequestInfoDG = ViewBindings.findChildViewById(rootView, id);
      if (payCancelRequestInfoDG == null) {
        break missingId;
      }

      id = R.id.paymentDateDg;
      DetailContentViewGroup paymentDateDg = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateDg == null) {
        break missingId;
      }

      id = R.id.paymentPriceDG;
      DetailContentViewGroup paymentPriceDG = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceDG == null) {
        break missingId;
      }

      id = R.id.paymentRequestCancelPaBtn;
      PayappButton paymentRequestCancelPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentRequestCancelPaBtn == null) {
        break missingId;
      }

      id = R.id.paymentTypeDG;
      DetailContentViewGroup paymentTypeDG = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeDG == null) {
        break missingId;
      }

      id = R.id.paymentWayDG;
      DetailContentViewGroup paymentWayDG = ViewBindings.findChildViewById(rootView, id);
      if (paymentWayDG == null) {
        break missingId;
      }

      id = R.id.printPaBtn;
      PayappButton printPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (printPaBtn == null) {
        break missingId;
      }

      id = R.id.qrDG;
      DetailContentViewGroup qrDG = ViewBindings.findChildViewById(rootView, id);
      if (qrDG == null) {
        break missingId;
      }

      // The scroll container is looked up and checked like any other child; it gets no special
      // treatment.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateIv;
      ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.taxPriceDG;
      DetailContentViewGroup taxPriceDG = ViewBindings.findChildViewById(rootView, id);
      if (taxPriceDG == null) {
        break missingId;
      }

      id = R.id.taxTypeDG;
      DetailContentViewGroup taxTypeDG = ViewBindings.findChildViewById(rootView, id);
      if (taxTypeDG == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required ID was found with the expected
      // class.
      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a tree whose root is not a
      // LinearLayout, even when every child was found.
      return new ActivityPaymentHistoryDetailBinding((LinearLayout) rootView, accountStateDG,
          addressDG, btnsLl, cancelPaBtn, cancelRequestPaBtn, cashRecieptCancelPaBtn,
          cashRecieptPaBtn, checkRecvConfirmSMSPaBtn, confirmDG, customerMobileDG, dutyFreeDG,
          goodsDG, halbuDG, memoLl, partCancelTv, payCancelRequestInfoDG, paymentDateDg,
          paymentPriceDG, paymentRequestCancelPaBtn, paymentTypeDG, paymentWayDG, printPaBtn, qrDG,
          scrollView, stateIv, stateTv, taxPriceDG, taxTypeDG, titleBarVg);
    }
    // Reached only through a break. Converts the numeric id into its full package:type/entry
    // resource name for the message; getResourceName throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException means callers are not forced to catch anything, and bind
    // either returns a fully populated instance or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
