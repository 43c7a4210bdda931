/*
 * Holds direct references to the views of the adapter_payment_link layout. The inflate overloads
 * inflate that layout and pass its root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up ten child ids in order and throws naming the first one missing.
 * linkGoodContainer is not looked up: it is the root itself, so getRoot() and linkGoodContainer
 * return the same object.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.GoodsImageViewGroup;

public final class AdapterPaymentLinkBinding implements ViewBinding {
  /**
   * Same object as linkGoodContainer; both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodNameTv;

  /**
   * Typed as GoodsImageViewGroup. findChildViewById takes its return type from this declaration,
   * so a view of another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final GoodsImageViewGroup goodsImgVg;

  @NonNull
  public final TextView linkCopyTv;

  @NonNull
  public final LinearLayout linkGoodContainer;

  @NonNull
  public final TextView paytypeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView qrTv;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView sendAlarmTalkTv;

  @NonNull
  public final TextView taxTypeTv;

  @NonNull
  public final TextView urlTv;

  /**
   * Receives the root twice, as rootView and as linkGoodContainer. bind has already made sure none
   * of the other arguments is null.
   */
  private AdapterPaymentLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView goodNameTv,
      @NonNull GoodsImageViewGroup goodsImgVg, @NonNull TextView linkCopyTv,
      @NonNull LinearLayout linkGoodContainer, @NonNull TextView paytypeTv, @NonNull TextView priceTv,
      @NonNull TextView qrTv, @NonNull LinearLayout selectLl, @NonNull TextView sendAlarmTalkTv,
      @NonNull TextView taxTypeTv, @NonNull TextView urlTv) {
    this.rootView = rootView;
    this.goodNameTv = goodNameTv;
    this.goodsImgVg = goodsImgVg;
    this.linkCopyTv = linkCopyTv;
    this.linkGoodContainer = linkGoodContainer;
    this.paytypeTv = paytypeTv;
    this.priceTv = priceTv;
    this.qrTv = qrTv;
    this.selectLl = selectLl;
    this.sendAlarmTalkTv = sendAlarmTalkTv;
    this.taxTypeTv = taxTypeTv;
    this.urlTv = urlTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root to parent only when
   * attachToParent is true. The one-argument overload passes a null parent and false.
   */
  @NonNull
  public static AdapterPaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_payment_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order below. With both qrTv and urlTv missing, the lookups for goodNameTv
   * through priceTv succeed and then the qrTv lookup fails, so the exception names qrTv.
   */
  @NonNull
  public static AdapterPaymentLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.goodNameTv;
      TextView goodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodNameTv == null) {
        break missingId;
      }

      id = R.id.goodsImgVg;
      GoodsImageViewGroup goodsImgVg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgVg == null) {
        break missingId;
      }

      id = R.id.linkCopyTv;
      TextView linkCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (linkCopyTv == null) {
        break missingId;
      }

      // Taken from the root directly, with no id lookup and no change to id, so this step can
      // never trigger the break. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linkGoodContainer = (LinearLayout) rootView;

      id = R.id.paytypeTv;
      TextView paytypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paytypeTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.qrTv;
      TextView qrTv = ViewBindings.findChildViewById(rootView, id);
      if (qrTv == null) {
        break missingId;
      }

      id = R.id.selectLl;
      LinearLayout selectLl = ViewBindings.findChildViewById(rootView, id);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.sendAlarmTalkTv;
      TextView sendAlarmTalkTv = ViewBindings.findChildViewById(rootView, id);
      if (sendAlarmTalkTv == null) {
        break missingId;
      }

      id = R.id.taxTypeTv;
      TextView taxTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTypeTv == null) {
        break missingId;
      }

      id = R.id.urlTv;
      TextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new AdapterPaymentLinkBinding((LinearLayout) rootView, goodNameTv, goodsImgVg,
          linkCopyTv, linkGoodContainer, paytypeTv, priceTv, qrTv, selectLl, sendAlarmTalkTv,
          taxTypeTv, urlTv);
    }
    // id holds the id of the lookup that just failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
