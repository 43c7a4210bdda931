/*
 * Inflates or wraps the R.layout.activity_calc_mode_tab tree and keeps typed references to a
 * ViewPager, a TapButtonViewGroup, a PayappButton, two TextView views, the LinearLayout resetBtn
 * and the CommonTitleBar. inflate builds the tree and delegates to bind, which can also be called
 * on an existing tree. bind checks the seven ids beneath the root in a fixed order and constructs
 * the object only when all are found; otherwise it throws with the first missing id's resource
 * name. The fields are final and are set once in the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.TapButtonViewGroup;

public final class ActivityCalcModeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsCntTv;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PayappButton paymentBtn;

  /**
   * resetBtn is typed as LinearLayout, so the view under this id must be a LinearLayout or the
   * lookup's cast fails, and only LinearLayout methods apply without a further cast.
   */
  @NonNull
  public final LinearLayout resetBtn;

  @NonNull
  public final TapButtonViewGroup tapButtonViewGroup;

  @NonNull
  public final CommonTitleBar titleBarVg;

  @NonNull
  public final TextView totalPriceTv;

  private ActivityCalcModeTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsCntTv, @NonNull ViewPager pager, @NonNull PayappButton paymentBtn,
      @NonNull LinearLayout resetBtn, @NonNull TapButtonViewGroup tapButtonViewGroup,
      @NonNull CommonTitleBar titleBarVg, @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.goodsCntTv = goodsCntTv;
    this.pager = pager;
    this.paymentBtn = paymentBtn;
    this.resetBtn = resetBtn;
    this.tapButtonViewGroup = tapButtonViewGroup;
    this.titleBarVg = titleBarVg;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalcModeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalcModeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and attachToParent is applied afterwards through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calc_mode_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalcModeTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the missing view,
    // and the views after it are never looked up.
    missingId: {
      id = R.id.goodsCntTv;
      TextView goodsCntTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsCntTv == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.paymentBtn;
      PayappButton paymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtn == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      LinearLayout resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.tapButtonViewGroup;
      // findChildViewById casts its result to the declared type, so a view of another class at
      // this id fails with a ClassCastException rather than reaching the missing-view path.
      TapButtonViewGroup tapButtonViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tapButtonViewGroup == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      return new ActivityCalcModeTabBinding((LinearLayout) rootView, goodsCntTv, pager, paymentBtn,
          resetBtn, tapButtonViewGroup, titleBarVg, totalPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
