/*
 * Holds direct references to the views of the SMS payment pay-type layout, so callers reach them
 * without repeated id lookups. An instance comes from inflate, which builds
 * R.layout.view_group_sms_payment_pay_type and passes its root to bind, or from calling bind on a
 * view built elsewhere. bind looks up six groups, each an ImageView, a LinearLayout and a TextView
 * (card, kakao, naver, phone, rbank, vbank), plus five dividers wrapped in their own binding type.
 * It then either returns a fully populated instance or throws. Every field is final and is set
 * once by the private constructor.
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

/**
 * Instances can only be made through bind, because the constructor is private, so a caller never
 * sees one with an unset field.
 */
public final class ViewGroupSmsPaymentPayTypeBinding implements ViewBinding {
  /**
   * The LinearLayout the whole layout hangs from; getRoot returns it, and it is the view to add to
   * or remove from a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final LinearLayout cardLl;

  @NonNull
  public final TextView cardTv;

  /**
   * Each divider field is the divider's own binding object, not the raw view, so the divider's
   * views are reached through that binding.
   */
  @NonNull
  public final ViewVerticalLineSelectPayTypeBinding divider1View;

  @NonNull
  public final ViewVerticalLineSelectPayTypeBinding divider2View;

  @NonNull
  public final ViewVerticalLineSelectPayTypeBinding divider3View;

  @NonNull
  public final ViewVerticalLineSelectPayTypeBinding divider4View;

  @NonNull
  public final ViewVerticalLineSelectPayTypeBinding divider5View;

  @NonNull
  public final ImageView kakaoIv;

  @NonNull
  public final LinearLayout kakaoLl;

  @NonNull
  public final TextView kakaoTv;

  @NonNull
  public final ImageView naverIv;

  @NonNull
  public final LinearLayout naverLl;

  @NonNull
  public final TextView naverTv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView rbankIv;

  @NonNull
  public final LinearLayout rbankLl;

  @NonNull
  public final TextView rbankTv;

  @NonNull
  public final ImageView vbankIv;

  @NonNull
  public final LinearLayout vbankLl;

  @NonNull
  public final TextView vbankTv;

  /**
   * Stores the arguments as given, with no checks of its own; bind has already confirmed that each
   * one was found before calling it.
   */
  private ViewGroupSmsPaymentPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardIv, @NonNull LinearLayout cardLl, @NonNull TextView cardTv,
      @NonNull ViewVerticalLineSelectPayTypeBinding divider1View,
      @NonNull ViewVerticalLineSelectPayTypeBinding divider2View,
      @NonNull ViewVerticalLineSelectPayTypeBinding divider3View,
      @NonNull ViewVerticalLineSelectPayTypeBinding divider4View,
      @NonNull ViewVerticalLineSelectPayTypeBinding divider5View, @NonNull ImageView kakaoIv,
      @NonNull LinearLayout kakaoLl, @NonNull TextView kakaoTv, @NonNull ImageView naverIv,
      @NonNull LinearLayout naverLl, @NonNull TextView naverTv, @NonNull ImageView phoneIv,
      @NonNull LinearLayout phoneLl, @NonNull TextView phoneTv, @NonNull ImageView rbankIv,
      @NonNull LinearLayout rbankLl, @NonNull TextView rbankTv, @NonNull ImageView vbankIv,
      @NonNull LinearLayout vbankLl, @NonNull TextView vbankTv) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.cardLl = cardLl;
    this.cardTv = cardTv;
    this.divider1View = divider1View;
    this.divider2View = divider2View;
    this.divider3View = divider3View;
    this.divider4View = divider4View;
    this.divider5View = divider5View;
    this.kakaoIv = kakaoIv;
    this.kakaoLl = kakaoLl;
    this.kakaoTv = kakaoTv;
    this.naverIv = naverIv;
    this.naverLl = naverLl;
    this.naverTv = naverTv;
    this.phoneIv = phoneIv;
    this.phoneLl = phoneLl;
    this.phoneTv = phoneTv;
    this.rbankIv = rbankIv;
    this.rbankLl = rbankLl;
    this.rbankTv = rbankTv;
    this.vbankIv = vbankIv;
    this.vbankLl = vbankLl;
    this.vbankTv = vbankTv;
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

  /**
   * Shortcut with no parent: the root gets no layout params made for a parent, and the caller must
   * add it to a container itself.
   */
  @NonNull
  public static ViewGroupSmsPaymentPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root's layout params suit that parent, but attach is
   * always false there because attaching would make inflate return the parent instead of the
   * layout root that bind needs. The add is then done by hand. With attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static ViewGroupSmsPaymentPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_sms_payment_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and stops at the first one missing. For example, if both
   * cardTv and vbankTv are absent, the message names only cardTv. No state is kept between calls,
   * and each successful call returns a new instance.
   */
  @NonNull
  public static ViewGroupSmsPaymentPayTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.cardIv;
      ImageView cardIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIv == null) {
        break missingId;
      }

      id = R.id.cardLl;
      LinearLayout cardLl = ViewBindings.findChildViewById(rootView, id);
      if (cardLl == null) {
        break missingId;
      }

      id = R.id.cardTv;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      // The divider is found as a plain View and then handed to
      // ViewVerticalLineSelectPayTypeBinding.bind, which builds the nested binding that is stored
      // in place of the view.
      id = R.id.divider1View;
      View divider1View = ViewBindings.findChildViewById(rootView, id);
      if (divider1View == null) {
        break missingId;
      }
      ViewVerticalLineSelectPayTypeBinding binding_divider1View = ViewVerticalLineSelectPayTypeBinding.bind(divider1View);

      id = R.id.divider2View;
      View divider2View = ViewBindings.findChildViewById(rootView, id);
      if (divider2View == null) {
        break missingId;
      }
      ViewVerticalLineSelectPayTypeBinding binding_divider2View = ViewVerticalLineSelectPayTypeBinding.bind(divider2View);

      id = R.id.divider3View;
      View divider3View = ViewBindings.findChildViewById(rootView, id);
      if (divider3View == null) {
        break missingId;
      }
      ViewVerticalLineSelectPayTypeBinding binding_divider3View = ViewVerticalLineSelectPayTypeBinding.bind(divider3View);

      id = R.id.divider4View;
      View divider4View = ViewBindings.findChildViewById(rootView, id);
      if (divider4View == null) {
        break missingId;
      }
      ViewVerticalLineSelectPayTypeBinding binding_divider4View = ViewVerticalLineSelectPayTypeBinding.bind(divider4View);

      id = R.id.divider5View;
      View divider5View = ViewBindings.findChildViewById(rootView, id);
      if (divider5View == null) {
        break missingId;
      }
      ViewVerticalLineSelectPayTypeBinding binding_divider5View = ViewVerticalLineSelectPayTypeBinding.bind(divider5View);

      id = R.id.kakaoIv;
      ImageView kakaoIv = ViewBindings.findChildViewById(rootView, id);
      if (kakaoIv == null) {
        break missingId;
      }

      id = R.id.kakaoLl;
      LinearLayout kakaoLl = ViewBindings.findChildViewById(rootView, id);
      if (kakaoLl == null) {
        break missingId;
      }

      id = R.id.kakaoTv;
      TextView kakaoTv = ViewBindings.findChildViewById(rootView, id);
      if (kakaoTv == null) {
        break missingId;
      }

      id = R.id.naverIv;
      ImageView naverIv = ViewBindings.findChildViewById(rootView, id);
      if (naverIv == null) {
        break missingId;
      }

      id = R.id.naverLl;
      LinearLayout naverLl = ViewBindings.findChildViewById(rootView, id);
      if (naverLl == null) {
        break missingId;
      }

      id = R.id.naverTv;
      TextView naverTv = ViewBindings.findChildViewById(rootView, id);
      if (naverTv == null) {
        break missingId;
      }

      id = R.id.phoneIv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.phoneLl;
      LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rbankIv;
      ImageView rbankIv = ViewBindings.findChildViewById(rootView, id);
      if (rbankIv == null) {
        break missingId;
      }

      id = R.id.rbankLl;
      LinearLayout rbankLl = ViewBindings.findChildViewById(rootView, id);
      if (rbankLl == null) {
        break missingId;
      }

      id = R.id.rbankTv;
      TextView rbankTv = ViewBindings.findChildViewById(rootView, id);
      if (rbankTv == null) {
        break missingId;
      }

      id = R.id.vbankIv;
      ImageView vbankIv = ViewBindings.findChildViewById(rootView, id);
      if (vbankIv == null) {
        break missingId;
      }

      id = R.id.vbankLl;
      LinearLayout vbankLl = ViewBindings.findChildViewById(rootView, id);
      if (vbankLl == null) {
        break missingId;
      }

      id = R.id.vbankTv;
      TextView vbankTv = ViewBindings.findChildViewById(rootView, id);
      if (vbankTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here, and only after every child lookup has passed.
      return new ViewGroupSmsPaymentPayTypeBinding((LinearLayout) rootView, cardIv, cardLl, cardTv,
          binding_divider1View, binding_divider2View, binding_divider3View, binding_divider4View,
          binding_divider5View, kakaoIv, kakaoLl, kakaoTv, naverIv, naverLl, naverTv, phoneIv,
          phoneLl, phoneTv, rbankIv, rbankLl, rbankTv, vbankIv, vbankLl, vbankTv);
    }
    // getResourceName gives the full "package:type/entry" form, such as
    // "com.pelbera.payapp:id/kakaoTv", so the message pins down the exact child.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the resource name, so code
    // that guards a bind call must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
