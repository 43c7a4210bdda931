/*
 * Binds a layout rooted at a ScrollView to typed references for eight children: one LinearLayout,
 * six DetailContentViewGroup rows and one PayappButton. Either inflate overload builds the tree
 * and hands it to bind, which finds each child by ID in a fixed order. It builds the binding only
 * if all eight are present. A missing child ends the search at once and raises a
 * NullPointerException that carries that child's resource name. The fields are final and set once
 * by the private constructor, so a binding refers only to views of the tree it was built from.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ViewGroupKcpModuleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final DetailContentViewGroup buyerPhoneDG;

  @NonNull
  public final DetailContentViewGroup goodsNameDG;

  @NonNull
  public final DetailContentViewGroup goodsPriceDG;

  @NonNull
  public final DetailContentViewGroup halbuDG;

  @NonNull
  public final PayappButton paymentPaBtn;

  @NonNull
  public final DetailContentViewGroup sellerNameDG;

  @NonNull
  public final DetailContentViewGroup taxDG;

  private ViewGroupKcpModuleBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnsLl,
      @NonNull DetailContentViewGroup buyerPhoneDG, @NonNull DetailContentViewGroup goodsNameDG,
      @NonNull DetailContentViewGroup goodsPriceDG, @NonNull DetailContentViewGroup halbuDG,
      @NonNull PayappButton paymentPaBtn, @NonNull DetailContentViewGroup sellerNameDG,
      @NonNull DetailContentViewGroup taxDG) {
    this.rootView = rootView;
    this.btnsLl = btnsLl;
    this.buyerPhoneDG = buyerPhoneDG;
    this.goodsNameDG = goodsNameDG;
    this.goodsPriceDG = goodsPriceDG;
    this.halbuDG = halbuDG;
    this.paymentPaBtn = paymentPaBtn;
    this.sellerNameDG = sellerNameDG;
    this.taxDG = taxDG;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupKcpModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupKcpModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the root. When attachToParent is true the root is then added here, and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_group_kcp_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupKcpModuleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID name, from btnsLl to taxDG. If several children are
    // absent, only the first in that order is reported; for example, btnsLl is named before
    // halbuDG.
    missingId: {
      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.buyerPhoneDG;
      DetailContentViewGroup buyerPhoneDG = ViewBindings.findChildViewById(rootView, id);
      if (buyerPhoneDG == null) {
        break missingId;
      }

      id = R.id.goodsNameDG;
      DetailContentViewGroup goodsNameDG = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameDG == null) {
        break missingId;
      }

      id = R.id.goodsPriceDG;
      DetailContentViewGroup goodsPriceDG = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceDG == null) {
        break missingId;
      }

      id = R.id.halbuDG;
      DetailContentViewGroup halbuDG = ViewBindings.findChildViewById(rootView, id);
      if (halbuDG == null) {
        break missingId;
      }

      id = R.id.paymentPaBtn;
      PayappButton paymentPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentPaBtn == null) {
        break missingId;
      }

      id = R.id.sellerNameDG;
      DetailContentViewGroup sellerNameDG = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameDG == null) {
        break missingId;
      }

      id = R.id.taxDG;
      DetailContentViewGroup taxDG = ViewBindings.findChildViewById(rootView, id);
      if (taxDG == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new ViewGroupKcpModuleBinding((ScrollView) rootView, btnsLl, buyerPhoneDG,
          goodsNameDG, goodsPriceDG, halbuDG, paymentPaBtn, sellerNameDG, taxDG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.pelbera.payapp:id/taxDG", so a failed
    // bind points straight at the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
