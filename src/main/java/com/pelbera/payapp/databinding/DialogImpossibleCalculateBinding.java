/*
 * Gives typed access to the four named views of the dialog_impossible_calculate layout under a
 * RelativeLayout root. The inflate methods build the view tree and pass its root to bind. bind
 * looks up the four ids in order and throws at the first one missing, so a returned instance
 * always has all four views.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class DialogImpossibleCalculateBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout noticeContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sellerContractShowTv;

  @NonNull
  public final TextView warningShowTv;

  private DialogImpossibleCalculateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noticeContainer, @NonNull ScrollView scrollView,
      @NonNull TextView sellerContractShowTv, @NonNull TextView warningShowTv) {
    this.rootView = rootView;
    this.noticeContainer = noticeContainer;
    this.scrollView = scrollView;
    this.sellerContractShowTv = sellerContractShowTv;
    this.warningShowTv = warningShowTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImpossibleCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImpossibleCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as this layout's root, which
    // bind and the RelativeLayout cast depend on.
    View root = inflater.inflate(R.layout.dialog_impossible_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImpossibleCalculateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run noticeContainer, scrollView, sellerContractShowTv, then warningShowTv. Only the
    // first one missing is reported, because the break skips the rest.
    missingId: {
      id = R.id.noticeContainer;
      LinearLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sellerContractShowTv;
      TextView sellerContractShowTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerContractShowTv == null) {
        break missingId;
      }

      id = R.id.warningShowTv;
      TextView warningShowTv = ViewBindings.findChildViewById(rootView, id);
      if (warningShowTv == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new DialogImpossibleCalculateBinding((RelativeLayout) rootView, noticeContainer,
          scrollView, sellerContractShowTv, warningShowTv);
    }
    // The resource name, not the raw int, goes into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
