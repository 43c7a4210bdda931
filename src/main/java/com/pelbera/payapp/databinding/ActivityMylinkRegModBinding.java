/*
 * Binds the views of the activity_mylink_reg_mod layout to typed final fields, so an activity can
 * reach its buttons, input groups, goods list and image without repeated lookups. Callers either
 * start at inflate, which builds the view tree and passes it to bind, or call bind directly with a
 * tree that is already inflated. bind looks up all thirteen child views in a fixed order and
 * constructs the object only when every one is found, so a returned binding never holds a null
 * field. getRoot returns the LinearLayout that contains all of them.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class ActivityMylinkRegModBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and returned through getRoot, while the child views
   * below are public for direct access.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PayappButton addGoodMyLinkBtn;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final PayappButton closeBtn;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * Declared as a RelativeLayout, so callers get container methods on it, not ImageView ones.
   */
  @NonNull
  public final RelativeLayout noIv;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final PayappButton regModBtn;

  @NonNull
  public final RelativeLayout shopBtn;

  @NonNull
  public final EditTextViewGroup shopDetailVg;

  @NonNull
  public final EditTextViewGroup shopDivVg;

  @NonNull
  public final ImageView shopIv;

  @NonNull
  public final EditTextViewGroup shopNameVg;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityMylinkRegModBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton addGoodMyLinkBtn, @NonNull LinearLayout btnsLl,
      @NonNull PayappButton closeBtn, @NonNull RecyclerView goodsRecyclerView,
      @NonNull RelativeLayout noIv, @NonNull NestedScrollView nsv, @NonNull PayappButton regModBtn,
      @NonNull RelativeLayout shopBtn, @NonNull EditTextViewGroup shopDetailVg,
      @NonNull EditTextViewGroup shopDivVg, @NonNull ImageView shopIv,
      @NonNull EditTextViewGroup shopNameVg, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.addGoodMyLinkBtn = addGoodMyLinkBtn;
    this.btnsLl = btnsLl;
    this.closeBtn = closeBtn;
    this.goodsRecyclerView = goodsRecyclerView;
    this.noIv = noIv;
    this.nsv = nsv;
    this.regModBtn = regModBtn;
    this.shopBtn = shopBtn;
    this.shopDetailVg = shopDetailVg;
    this.shopDivVg = shopDivVg;
    this.shopIv = shopIv;
    this.shopNameVg = shopNameVg;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMylinkRegModBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not turned into
    // LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMylinkRegModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. A supplied parent only provides LayoutParams for
    // the root, and attaching is done by hand below, so bind gets the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_mylink_reg_mod, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMylinkRegModBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below and skips the constructor.
    missingId: {
      id = R.id.addGoodMyLinkBtn;
      // findChildViewById searches only the descendants of rootView, not rootView itself. Its
      // generic return is cast to the declared type, so a view of a different class under this ID
      // fails with ClassCastException.
      PayappButton addGoodMyLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (addGoodMyLinkBtn == null) {
        break missingId;
      }

      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      PayappButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.goodsRecyclerView;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.noIv;
      RelativeLayout noIv = ViewBindings.findChildViewById(rootView, id);
      if (noIv == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.regModBtn;
      PayappButton regModBtn = ViewBindings.findChildViewById(rootView, id);
      if (regModBtn == null) {
        break missingId;
      }

      id = R.id.shopBtn;
      RelativeLayout shopBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopBtn == null) {
        break missingId;
      }

      id = R.id.shopDetailVg;
      EditTextViewGroup shopDetailVg = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailVg == null) {
        break missingId;
      }

      id = R.id.shopDivVg;
      EditTextViewGroup shopDivVg = ViewBindings.findChildViewById(rootView, id);
      if (shopDivVg == null) {
        break missingId;
      }

      id = R.id.shopIv;
      ImageView shopIv = ViewBindings.findChildViewById(rootView, id);
      if (shopIv == null) {
        break missingId;
      }

      id = R.id.shopNameVg;
      EditTextViewGroup shopNameVg = ViewBindings.findChildViewById(rootView, id);
      if (shopNameVg == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException.
      return new ActivityMylinkRegModBinding((LinearLayout) rootView, addGoodMyLinkBtn, btnsLl,
          closeBtn, goodsRecyclerView, noIv, nsv, regModBtn, shopBtn, shopDetailVg, shopDivVg,
          shopIv, shopNameVg, titleBarVg);
    }
    // Reached only through a break. The checks run in field order, so if closeBtn and nsv are both
    // absent, the message names closeBtn. getResourceName gives the full package:type/entry form,
    // for example com.pelbera.payapp:id/closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
