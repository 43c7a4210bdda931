/*
 * Binds the dialog_base_layout tree, whose root is a ScrollView. bind looks up eight descendants
 * by id in a fixed order, stops at the first absent one and throws a NullPointerException named
 * after it. The root is exposed twice, through getRoot and as mainScrollView, while scrollView is
 * a separate ScrollView found beneath it. Both inflate overloads only create the view tree and
 * delegate to bind, so a binding obtained either way holds the same views.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class DialogBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout backViewLl;

  @NonNull
  public final LinearLayout btnAreaLl;

  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final LinearLayout contentsLayoutLl;

  @NonNull
  public final LinearLayout dialogLayerLl;

  /**
   * Same object as the root returned by getRoot; bind takes it by cast, not by id lookup.
   */
  @NonNull
  public final ScrollView mainScrollView;

  /**
   * A distinct ScrollView nested under the root, found through the scrollView id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  private DialogBaseLayoutBinding(@NonNull ScrollView rootView, @NonNull LinearLayout backViewLl,
      @NonNull LinearLayout btnAreaLl, @NonNull LinearLayout closeLl,
      @NonNull LinearLayout contentsLayoutLl, @NonNull LinearLayout dialogLayerLl,
      @NonNull ScrollView mainScrollView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout titleLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backViewLl = backViewLl;
    this.btnAreaLl = btnAreaLl;
    this.closeLl = closeLl;
    this.contentsLayoutLl = contentsLayoutLl;
    this.dialogLayerLl = dialogLayerLl;
    this.mainScrollView = mainScrollView;
    this.scrollView = scrollView;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added with addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The order of these checks decides which id appears in the exception: with both closeLl and
      // titleTv absent, the search stops at closeLl.
      id = R.id.backViewLl;
      LinearLayout backViewLl = ViewBindings.findChildViewById(rootView, id);
      if (backViewLl == null) {
        break missingId;
      }

      id = R.id.btnAreaLl;
      LinearLayout btnAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaLl == null) {
        break missingId;
      }

      id = R.id.closeLl;
      LinearLayout closeLl = ViewBindings.findChildViewById(rootView, id);
      if (closeLl == null) {
        break missingId;
      }

      id = R.id.contentsLayoutLl;
      LinearLayout contentsLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayoutLl == null) {
        break missingId;
      }

      id = R.id.dialogLayerLl;
      LinearLayout dialogLayerLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayerLl == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it cannot be missing. A root that is
      // not a ScrollView throws ClassCastException here, after the first five lookups have passed.
      ScrollView mainScrollView = (ScrollView) rootView;

      id = R.id.scrollView;
      // findChildViewById searches below the root, so this id must belong to a descendant, not to
      // the root itself.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogBaseLayoutBinding((ScrollView) rootView, backViewLl, btnAreaLl, closeLl,
          contentsLayoutLl, dialogLayerLl, mainScrollView, scrollView, titleLl, titleTv);
    }
    // For example, a layout without titleTv yields "Missing required view with ID:
    // com.pelbera.payapp:id/titleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
