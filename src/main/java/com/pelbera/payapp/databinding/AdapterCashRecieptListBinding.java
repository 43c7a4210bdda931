/*
 * Binds the adapter_cash_reciept_list layout. inflate creates the view tree, and bind looks up
 * eight descendant views by id and wraps them, together with the root, in one immutable object.
 * The lookups run in a fixed order and stop at the first failure, which is reported as a
 * NullPointerException carrying that view's resource name. parentLl is not looked up: it is the
 * root view cast to LinearLayout, so parentLl and getRoot() return the same object.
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

public final class AdapterCashRecieptListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyerNameTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView goodNameTv;

  /**
   * The same instance as rootView, assigned from a cast in bind rather than found by a lookup.
   */
  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView phoneBusinessNumberTv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView typeTv;

  private AdapterCashRecieptListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyerNameTv, @NonNull TextView dateTv, @NonNull TextView goodNameTv,
      @NonNull LinearLayout parentLl, @NonNull TextView phoneBusinessNumberTv,
      @NonNull ImageView phoneIv, @NonNull TextView priceTv, @NonNull ImageView statusIv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.buyerNameTv = buyerNameTv;
    this.dateTv = dateTv;
    this.goodNameTv = goodNameTv;
    this.parentLl = parentLl;
    this.phoneBusinessNumberTv = phoneBusinessNumberTv;
    this.phoneIv = phoneIv;
    this.priceTv = priceTv;
    this.statusIv = statusIv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCashRecieptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCashRecieptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching LayoutParams; attaching happens
    // separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_cash_reciept_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCashRecieptListBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block is the only path to the throw below; a pass in which every
    // view is found returns from inside it.
    missingId: {
      id = R.id.buyerNameTv;
      // findChildViewById searches only the root's descendants and returns null when none of them
      // has this id.
      TextView buyerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerNameTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.goodNameTv;
      TextView goodNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodNameTv == null) {
        break missingId;
      }

      // parentLl is taken from the root itself by a cast, not by id. findChildViewById searches
      // only below rootView, so a lookup would not find the root.
      LinearLayout parentLl = (LinearLayout) rootView;

      id = R.id.phoneBusinessNumberTv;
      TextView phoneBusinessNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneBusinessNumberTv == null) {
        break missingId;
      }

      id = R.id.phoneIv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // rootView is cast once more for the root field, so the root field and parentLl end up as
      // the same object.
      return new AdapterCashRecieptListBinding((LinearLayout) rootView, buyerNameTv, dateTv,
          goodNameTv, parentLl, phoneBusinessNumberTv, phoneIv, priceTv, statusIv, typeTv);
    }
    // This line is reached only after a break, so id holds the first missing view's id. For
    // example, if buyerNameTv is found but dateTv is not, the message names dateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
