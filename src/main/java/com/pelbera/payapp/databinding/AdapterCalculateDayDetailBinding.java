/*
 * Wraps an inflated adapter_calculate_day_detail tree in one immutable object. bind looks up ten
 * child views in a fixed order: seven TextViews and three LinearLayouts named longLine, shortLine
 * and thickLine. It returns them with the root only if all are present. Otherwise it throws naming
 * the first one missing, so fields are never null. inflate only creates the tree and delegates
 * every lookup to bind.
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

public final class AdapterCalculateDayDetailBinding implements ViewBinding {
  /**
   * Obtained in bind by casting its argument, so the layout must have a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calculateTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView feeTv;

  /**
   * Typed as LinearLayout, so the layout must declare this id on a LinearLayout or a subclass of
   * it, or bind fails with ClassCastException at its lookup. The same holds for shortLine and
   * thickLine.
   */
  @NonNull
  public final LinearLayout longLine;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final LinearLayout shortLine;

  @NonNull
  public final TextView subPayTypeTv;

  @NonNull
  public final LinearLayout thickLine;

  @NonNull
  public final TextView vatTv;

  private AdapterCalculateDayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculateTv, @NonNull TextView cancelTv, @NonNull TextView feeTv,
      @NonNull LinearLayout longLine, @NonNull TextView payTv, @NonNull TextView payTypeTv,
      @NonNull LinearLayout shortLine, @NonNull TextView subPayTypeTv,
      @NonNull LinearLayout thickLine, @NonNull TextView vatTv) {
    this.rootView = rootView;
    this.calculateTv = calculateTv;
    this.cancelTv = cancelTv;
    this.feeTv = feeTv;
    this.longLine = longLine;
    this.payTv = payTv;
    this.payTypeTv = payTypeTv;
    this.shortLine = shortLine;
    this.subPayTypeTv = subPayTypeTv;
    this.thickLine = thickLine;
    this.vatTv = vatTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCalculateDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCalculateDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.adapter_calculate_day_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCalculateDayDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup stores its id before searching, so after a break id names the failed view. For
    // example, if shortLine is absent, the six views before it pass, id becomes R.id.shortLine,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.calculateTv;
      TextView calculateTv = ViewBindings.findChildViewById(rootView, id);
      if (calculateTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.feeTv;
      TextView feeTv = ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.longLine;
      LinearLayout longLine = ViewBindings.findChildViewById(rootView, id);
      if (longLine == null) {
        break missingId;
      }

      id = R.id.payTv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.payTypeTv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.shortLine;
      LinearLayout shortLine = ViewBindings.findChildViewById(rootView, id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.subPayTypeTv;
      TextView subPayTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (subPayTypeTv == null) {
        break missingId;
      }

      id = R.id.thickLine;
      LinearLayout thickLine = ViewBindings.findChildViewById(rootView, id);
      if (thickLine == null) {
        break missingId;
      }

      id = R.id.vatTv;
      TextView vatTv = ViewBindings.findChildViewById(rootView, id);
      if (vatTv == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed. Arguments must follow the constructor order, since
      // adjacent TextView or LinearLayout parameters could be swapped without a compile error.
      return new AdapterCalculateDayDetailBinding((LinearLayout) rootView, calculateTv, cancelTv,
          feeTv, longLine, payTv, payTypeTv, shortLine, subPayTypeTv, thickLine, vatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type bind uses to report a missing view; the text is the
    // resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
