/*
 * Gives the payment-link detail screen's layout direct references to its required child views, so
 * callers use fields instead of ID lookups. Either inflate overload inflates the layout resource
 * and passes the root to bind. bind searches the tree for each required ID in turn and either
 * builds an instance through the private constructor or throws on the first ID it cannot find. No
 * instance is built with a missing view, and every field stays fixed for the object's lifetime.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.GoodsImageViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

/**
 * Built only by bind, so holding an instance means every view field below was found inside the
 * tree under rootView.
 */
public final class ActivityPaymentLinkDetailBinding implements ViewBinding {
  /**
   * Root of the tree, reached through getRoot; bind casts it to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final references taken at bind time; views added to or replaced in the tree
   * afterwards are not tracked.
   */
  @NonNull
  public final PayappButton alarmTalkPaBtn;

  @NonNull
  public final PayappButton copyLinkPaBtn;

  @NonNull
  public final PayappButton deletePaBtn;

  @NonNull
  public final DetailContentViewGroup detailKorDG;

  @NonNull
  public final DetailContentViewGroup detailUsDG;

  @NonNull
  public final DetailContentViewGroup goodNameKorDG;

  @NonNull
  public final DetailContentViewGroup goodNameUsDG;

  /**
   * The only field of type GoodsImageViewGroup. It follows the same rule as the rest: bind fails
   * if no view with its ID is found.
   */
  @NonNull
  public final GoodsImageViewGroup goodsImgVg;

  @NonNull
  public final PayappButton modifyPaBtn;

  @NonNull
  public final DetailContentViewGroup payDetailKorDG;

  @NonNull
  public final DetailContentViewGroup payDetailUsDG;

  @NonNull
  public final DetailContentViewGroup payWayDG;

  @NonNull
  public final DetailContentViewGroup paymentlinkDG;

  @NonNull
  public final DetailContentViewGroup priceKorDG;

  @NonNull
  public final DetailContentViewGroup priceUsDG;

  @NonNull
  public final DetailContentViewGroup reqAddressDG;

  @NonNull
  public final DetailContentViewGroup storeNameKorDG;

  @NonNull
  public final DetailContentViewGroup storeNameUsDG;

  @NonNull
  public final DetailContentViewGroup taxKorDG;

  @NonNull
  public final CommonTitleBar titleBarVg;

  @NonNull
  public final LinearLayout usAreaLl;

  /**
   * Parameters are matched by position, and most of them are DetailContentViewGroup, so a
   * reordered argument list would still compile but bind each field to the wrong view.
   */
  private ActivityPaymentLinkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton alarmTalkPaBtn, @NonNull PayappButton copyLinkPaBtn,
      @NonNull PayappButton deletePaBtn, @NonNull DetailContentViewGroup detailKorDG,
      @NonNull DetailContentViewGroup detailUsDG, @NonNull DetailContentViewGroup goodNameKorDG,
      @NonNull DetailContentViewGroup goodNameUsDG, @NonNull GoodsImageViewGroup goodsImgVg,
      @NonNull PayappButton modifyPaBtn, @NonNull DetailContentViewGroup payDetailKorDG,
      @NonNull DetailContentViewGroup payDetailUsDG, @NonNull DetailContentViewGroup payWayDG,
      @NonNull DetailContentViewGroup paymentlinkDG, @NonNull DetailContentViewGroup priceKorDG,
      @NonNull DetailContentViewGroup priceUsDG, @NonNull DetailContentViewGroup reqAddressDG,
      @NonNull DetailContentViewGroup storeNameKorDG, @NonNull DetailContentViewGroup storeNameUsDG,
      @NonNull DetailContentViewGroup taxKorDG, @NonNull CommonTitleBar titleBarVg,
      @NonNull LinearLayout usAreaLl) {
    this.rootView = rootView;
    this.alarmTalkPaBtn = alarmTalkPaBtn;
    this.copyLinkPaBtn = copyLinkPaBtn;
    this.deletePaBtn = deletePaBtn;
    this.detailKorDG = detailKorDG;
    this.detailUsDG = detailUsDG;
    this.goodNameKorDG = goodNameKorDG;
    this.goodNameUsDG = goodNameUsDG;
    this.goodsImgVg = goodsImgVg;
    this.modifyPaBtn = modifyPaBtn;
    this.payDetailKorDG = payDetailKorDG;
    this.payDetailUsDG = payDetailUsDG;
    this.payWayDG = payWayDG;
    this.paymentlinkDG = paymentlinkDG;
    this.priceKorDG = priceKorDG;
    this.priceUsDG = priceUsDG;
    this.reqAddressDG = reqAddressDG;
    this.storeNameKorDG = storeNameKorDG;
    this.storeNameUsDG = storeNameUsDG;
    this.taxKorDG = taxKorDG;
    this.titleBarVg = titleBarVg;
    this.usAreaLl = usAreaLl;
  }

  /**
   * Returns the stored root with the narrower LinearLayout type, so no cast is needed to use it as
   * a layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its layout_
    // attributes get no params until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays the layout's own root rather than parent.
    // Passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.activity_payment_link_detail, parent, false);
    // A true flag with a null parent throws NullPointerException on the next line; callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a failed bind can leave the inflated tree
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentLinkDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the error path. id is updated before each
    // search, so it names the lookup that failed.
    missingId: {
      // Order decides which missing ID is reported: the first one absent in this sequence is the
      // one named in the exception.
      id = R.id.alarmTalkPaBtn;
      // The generic result is cast to PayappButton on assignment, so a view with this ID but
      // another class throws ClassCastException instead of taking the missing-ID path.
      PayappButton alarmTalkPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmTalkPaBtn == null) {
        break missingId;
      }

      id = R.id.copyLinkPaBtn;
      PayappButton copyLinkPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkPaBtn == null) {
        break missingId;
      }

      id = R.id.deletePaBtn;
      PayappButton deletePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (deletePaBtn == null) {
        break missingId;
      }

      id = R.id.detailKorDG;
      DetailContentViewGroup detailKorDG = ViewBindings.findChildViewById(rootView, id);
      if (detailKorDG == null) {
        break missingId;
      }

      id = R.id.detailUsDG;
      DetailContentViewGroup detailUsDG = ViewBindings.findChildViewById(rootView, id);
      if (detailUsDG == null) {
        break missingId;
      }

      id = R.id.goodNameKorDG;
      DetailContentViewGroup goodNameKorDG = ViewBindings.findChildViewById(rootView, id);
      if (goodNameKorDG == null) {
        break missingId;
      }

      id = R.id.goodNameUsDG;
      DetailContentViewGroup goodNameUsDG = ViewBindings.findChildViewById(rootView, id);
      if (goodNameUsDG == null) {
        break missingId;
      }

      id = R.id.goodsImgVg;
      GoodsImageViewGroup goodsImgVg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgVg == null) {
        break missingId;
      }

      id = R.id.modifyPaBtn;
      PayappButton modifyPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyPaBtn == null) {
        break missingId;
      }

      id = R.id.payDetailKorDG;
      DetailContentViewGroup payDetailKorDG = ViewBindings.findChildViewById(rootView, id);
      if (payDetailKorDG == null) {
        break missingId;
      }

      id = R.id.payDetailUsDG;
      DetailContentViewGroup payDetailUsDG = ViewBindings.findChildViewById(rootView, id);
      if (payDetailUsDG == null) {
        break missingId;
      }

      id = R.id.payWayDG;
      DetailContentViewGroup payWayDG = ViewBindings.findChildViewById(rootView, id);
      if (payWayDG == null) {
        break missingId;
      }

      id = R.id.paymentlinkDG;
      DetailContentViewGroup paymentlinkDG = ViewBindings.findChildViewById(rootView, id);
      if (paymentlinkDG == null) {
        break missingId;
      }

      id = R.id.priceKorDG;
      DetailContentViewGroup priceKorDG = ViewBindings.findChildViewById(rootView, id);
      if (priceKorDG == null) {
        break missingId;
      }

      id = R.id.priceUsDG;
      DetailContentViewGroup priceUsDG = ViewBindings.findChildViewById(rootView, id);
      if (priceUsDG == null) {
        break missingId;
      }

      id = R.id.reqAddressDG;
      DetailContentViewGroup reqAddressDG = ViewBindings.findChildViewById(rootView, id);
      if (reqAddressDG == null) {
        break missingId;
      }

      id = R.id.storeNameKorDG;
      DetailContentViewGroup storeNameKorDG = ViewBindings.findChildViewById(rootView, id);
      if (storeNameKorDG == null) {
        break missingId;
      }

      id = R.id.storeNameUsDG;
      DetailContentViewGroup storeNameUsDG = ViewBindings.findChildViewById(rootView, id);
      if (storeNameUsDG == null) {
        break missingId;
      }

      id = R.id.taxKorDG;
      DetailContentViewGroup taxKorDG = ViewBindings.findChildViewById(rootView, id);
      if (taxKorDG == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Final lookup; getting past it means all required IDs were found.
      id = R.id.usAreaLl;
      LinearLayout usAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (usAreaLl == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the tree passed to bind has
      // a root of another class.
      return new ActivityPaymentLinkDetailBinding((LinearLayout) rootView, alarmTalkPaBtn,
          copyLinkPaBtn, deletePaBtn, detailKorDG, detailUsDG, goodNameKorDG, goodNameUsDG,
          goodsImgVg, modifyPaBtn, payDetailKorDG, payDetailUsDG, payWayDG, paymentlinkDG,
          priceKorDG, priceUsDG, reqAddressDG, storeNameKorDG, storeNameUsDG, taxKorDG, titleBarVg,
          usAreaLl);
    }
    // Only a break reaches here. getResourceName gives the package:type/entry form of id, or
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so bind never returns a partly filled binding and callers need no catch
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
