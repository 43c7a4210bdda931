/*
 * Connects R.layout.activity_time_payment_detail to twenty-three typed children: twelve
 * DetailContentViewGroups, four PayappButtons, three LinearLayouts, a ScrollView, an ImageView, a
 * TextView and the title bar. inflate creates the tree and passes its root to bind. bind resolves
 * each id in alphabetical order of field name and constructs the binding only after every lookup
 * succeeds. The first failure stops the search and is thrown as a NullPointerException carrying
 * that view's resource name. The constructor is private and only bind calls it, so bind or inflate
 * is the only way to obtain an instance.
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

public final class ActivityTimePaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Twelve fields share the DetailContentViewGroup type, so they differ only in the id bind uses
   * for each. A misplaced id in the layout still binds without error as long as the type matches.
   */
  @NonNull
  public final DetailContentViewGroup addCommDG;

  @NonNull
  public final DetailContentViewGroup authNumberDG;

  @NonNull
  public final LinearLayout btnsLl;

  @NonNull
  public final DetailContentViewGroup cardInfoDG;

  /**
   * confirmPaBtn, deletePaBtn, stopPaBtn and terminationPaBtn are all required, so the binding
   * cannot be built for a layout that omits any of them.
   */
  @NonNull
  public final PayappButton confirmPaBtn;

  @NonNull
  public final DetailContentViewGroup cycleDG;

  @NonNull
  public final PayappButton deletePaBtn;

  @NonNull
  public final DetailContentViewGroup emailDG;

  @NonNull
  public final DetailContentViewGroup expireDateDG;

  @NonNull
  public final DetailContentViewGroup goodNameDG;

  @NonNull
  public final DetailContentViewGroup goodPriceDG;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout memoLl;

  @NonNull
  public final DetailContentViewGroup payTypeDG;

  @NonNull
  public final DetailContentViewGroup phoneDG;

  @NonNull
  public final DetailContentViewGroup registerDateDG;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final PayappButton stopPaBtn;

  @NonNull
  public final DetailContentViewGroup taxTypeDG;

  @NonNull
  public final PayappButton terminationPaBtn;

  @NonNull
  public final CommonTitleBar titleBarVg;

  /**
   * Parameter order follows the alphabetical order in which bind resolves the views, with rootView
   * first. Since many parameters share a type, a reordering here would still compile but store
   * views in the wrong fields.
   */
  private ActivityTimePaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DetailContentViewGroup addCommDG, @NonNull DetailContentViewGroup authNumberDG,
      @NonNull LinearLayout btnsLl, @NonNull DetailContentViewGroup cardInfoDG,
      @NonNull PayappButton confirmPaBtn, @NonNull DetailContentViewGroup cycleDG,
      @NonNull PayappButton deletePaBtn, @NonNull DetailContentViewGroup emailDG,
      @NonNull DetailContentViewGroup expireDateDG, @NonNull DetailContentViewGroup goodNameDG,
      @NonNull DetailContentViewGroup goodPriceDG, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout memoLl, @NonNull DetailContentViewGroup payTypeDG,
      @NonNull DetailContentViewGroup phoneDG, @NonNull DetailContentViewGroup registerDateDG,
      @NonNull ScrollView scrollView, @NonNull ImageView stateIv, @NonNull TextView stateTv,
      @NonNull PayappButton stopPaBtn, @NonNull DetailContentViewGroup taxTypeDG,
      @NonNull PayappButton terminationPaBtn, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.addCommDG = addCommDG;
    this.authNumberDG = authNumberDG;
    this.btnsLl = btnsLl;
    this.cardInfoDG = cardInfoDG;
    this.confirmPaBtn = confirmPaBtn;
    this.cycleDG = cycleDG;
    this.deletePaBtn = deletePaBtn;
    this.emailDG = emailDG;
    this.expireDateDG = expireDateDG;
    this.goodNameDG = goodNameDG;
    this.goodPriceDG = goodPriceDG;
    this.mainLayout = mainLayout;
    this.memoLl = memoLl;
    this.payTypeDG = payTypeDG;
    this.phoneDG = phoneDG;
    this.registerDateDG = registerDateDG;
    this.scrollView = scrollView;
    this.stateIv = stateIv;
    this.stateTv = stateTv;
    this.stopPaBtn = stopPaBtn;
    this.taxTypeDG = taxTypeDG;
    this.terminationPaBtn = terminationPaBtn;
    this.titleBarVg = titleBarVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimePaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs. parent, if
    // given, still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_time_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimePaymentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup starts with addCommDG and proceeds alphabetically. Each id is assigned before
      // its lookup, so the value at a break is what the code after the block reports.
      id = R.id.addCommDG;
      DetailContentViewGroup addCommDG = ViewBindings.findChildViewById(rootView, id);
      if (addCommDG == null) {
        break missingId;
      }

      id = R.id.authNumberDG;
      DetailContentViewGroup authNumberDG = ViewBindings.findChildViewById(rootView, id);
      if (authNumberDG == null) {
        break missingId;
      }

      id = R.id.btnsLl;
      LinearLayout btnsLl = ViewBindings.findChildViewById(rootView, id);
      if (btnsLl == null) {
        break missingId;
      }

      id = R.id.cardInfoDG;
      DetailContentViewGroup cardInfoDG = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoDG == null) {
        break missingId;
      }

      id = R.id.confirmPaBtn;
      PayappButton confirmPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaBtn == null) {
        break missingId;
      }

      id = R.id.cycleDG;
      DetailContentViewGroup cycleDG = ViewBindings.findChildViewById(rootView, id);
      if (cycleDG == null) {
        break missingId;
      }

      id = R.id.deletePaBtn;
      PayappButton deletePaBtn = ViewBindings.findChildViewById(rootView, id);
      if (deletePaBtn == null) {
        break missingId;
      }

      id = R.id.emailDG;
      DetailContentViewGroup emailDG = ViewBindings.findChildViewById(rootView, id);
      if (emailDG == null) {
        break missingId;
      }

      id = R.id.expireDateDG;
      DetailContentViewGroup expireDateDG = ViewBindings.findChildViewById(rootView, id);
      if (expireDateDG == null) {
        break missingId;
      }

      id = R.id.goodNameDG;
      DetailContentViewGroup goodNameDG = ViewBindings.findChildViewById(rootView, id);
      if (goodNameDG == null) {
        break missingId;
      }

      id = R.id.goodPriceDG;
      DetailContentViewGroup goodPriceDG = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceDG == null) {
        break missingId;
      }

      // mainLayout is looked up as a child like the others. The root itself is never looked up; it
      // is passed to the constructor by cast.
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.memoLl;
      LinearLayout memoLl = ViewBindings.findChildViewById(rootView, id);
      if (memoLl == null) {
        break missingId;
      }

      id = R.id.payTypeDG;
      DetailContentViewGroup payTypeDG = ViewBindings.findChildViewById(rootView, id);
      if (payTypeDG == null) {
        break missingId;
      }

      id = R.id.phoneDG;
      DetailContentViewGroup phoneDG = ViewBindings.findChildViewById(rootView, id);
      if (phoneDG == null) {
        break missingId;
      }

      id = R.id.registerDateDG;
      DetailContentViewGroup registerDateDG = ViewBindings.findChildViewById(rootView, id);
      if (registerDateDG == null) {
        break missingId;
      }

      // No field in this binding is optional, so every id through titleBarVg must exist in the
      // layout.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // stateIv and stateTv have plain widget types. If either id sits on a view of another type,
      // the generic lookup fails at this assignment with ClassCastException rather than the
      // missing-view message.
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

      id = R.id.stopPaBtn;
      PayappButton stopPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopPaBtn == null) {
        break missingId;
      }

      id = R.id.taxTypeDG;
      DetailContentViewGroup taxTypeDG = ViewBindings.findChildViewById(rootView, id);
      if (taxTypeDG == null) {
        break missingId;
      }

      id = R.id.terminationPaBtn;
      PayappButton terminationPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (terminationPaBtn == null) {
        break missingId;
      }

      // titleBarVg comes last alphabetically, so its absence is reported only when every other
      // view was found.
      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // The root and all twenty-three found views are handed over in the constructor's parameter
      // order. The cast requires a LinearLayout root.
      return new ActivityTimePaymentDetailBinding((LinearLayout) rootView, addCommDG, authNumberDG,
          btnsLl, cardInfoDG, confirmPaBtn, cycleDG, deletePaBtn, emailDG, expireDateDG,
          goodNameDG, goodPriceDG, mainLayout, memoLl, payTypeDG, phoneDG, registerDateDG,
          scrollView, stateIv, stateTv, stopPaBtn, taxTypeDG, terminationPaBtn, titleBarVg);
    }
    // For example, with memoLl and stateTv both absent, the search stops at memoLl, so only
    // memoLl's resource name appears. stateTv's absence shows up only after that is corrected and
    // bind runs again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
