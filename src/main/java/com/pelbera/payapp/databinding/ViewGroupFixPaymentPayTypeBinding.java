/*
 * Wraps the view tree of the view_group_fix_payment_pay_type layout: a card row and a phone row,
 * each with an ImageView, a LinearLayout and a TextView, plus two divider views. Each divider is
 * wrapped in a ViewVerticalLineSelectPayTypeBinding. inflate builds the tree and passes it to
 * bind. bind looks up each id in a fixed order and wraps the two divider views with the nested
 * binding's bind. The first absent id throws a NullPointerException naming it. Otherwise the
 * private constructor stores every reference in a final field.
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
 * View가 바인드한 객체의 Binding을 담당하는 Class
 *
 * View가 바인드한 객체를 클래스 형식으로 관리합니다.
 *
 */
public final class ViewGroupFixPaymentPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final LinearLayout cardLl;

  @NonNull
  public final TextView cardTv;

  /**
   * Holds a nested binding for the view under R.id.divider1View, not the raw view.
   */
  @NonNull
  public final ViewVerticalLineSelectPayTypeBinding divider1View;

  /**
   * Same binding type as divider1View but built from its own id, so the two wrap separate views.
   */
  @NonNull
  public final ViewVerticalLineSelectPayTypeBinding divider2View;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTv;

  /**
   * The parameters follow the order card, dividers, phone; bind must pass its arguments in this
   * order, since the three ImageView/LinearLayout/TextView pairs share types.
   */
  private ViewGroupFixPaymentPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardIv, @NonNull LinearLayout cardLl, @NonNull TextView cardTv,
      @NonNull ViewVerticalLineSelectPayTypeBinding divider1View,
      @NonNull ViewVerticalLineSelectPayTypeBinding divider2View, @NonNull ImageView phoneIv,
      @NonNull LinearLayout phoneLl, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.cardIv = cardIv;
    this.cardLl = cardLl;
    this.cardTv = cardTv;
    this.divider1View = divider1View;
    this.divider2View = divider2View;
    this.phoneIv = phoneIv;
    this.phoneLl = phoneLl;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupFixPaymentPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupFixPaymentPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.view_group_fix_payment_pay_type, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupFixPaymentPayTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Card views are checked before the dividers and phone views, so a missing cardIv is
      // reported even if later ids are also absent.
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

      id = R.id.divider1View;
      // Taken as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View divider1View = ViewBindings.findChildViewById(rootView, id);
      if (divider1View == null) {
        break missingId;
      }
      // The nested bind runs immediately, so an exception from
      // ViewVerticalLineSelectPayTypeBinding.bind stops this bind before divider2View is looked
      // up.
      ViewVerticalLineSelectPayTypeBinding binding_divider1View = ViewVerticalLineSelectPayTypeBinding.bind(divider1View);

      id = R.id.divider2View;
      View divider2View = ViewBindings.findChildViewById(rootView, id);
      if (divider2View == null) {
        break missingId;
      }
      // A second, independent nested binding is created for the second divider.
      ViewVerticalLineSelectPayTypeBinding binding_divider2View = ViewVerticalLineSelectPayTypeBinding.bind(divider2View);

      id = R.id.phoneIv;
      // The generic lookup casts at assignment, so a non-ImageView under phoneIv throws
      // ClassCastException instead of the missing-view exception.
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

      // rootView is cast to LinearLayout only here; unlike the other layouts in this package, no
      // field aliases the root, so a wrong root type surfaces only after all lookups have passed.
      return new ViewGroupFixPaymentPayTypeBinding((LinearLayout) rootView, cardIv, cardLl, cardTv,
          binding_divider1View, binding_divider2View, phoneIv, phoneLl, phoneTv);
    }
    // id holds the id of the first missing view, including either divider id, and is converted to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
