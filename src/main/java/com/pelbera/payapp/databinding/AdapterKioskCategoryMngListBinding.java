/*
 * Binds one row of the adapter_kiosk_category_mng_list layout and exposes its category name text
 * view, the delete and modify buttons and the layouts that group them. Either inflate overload
 * inflates the layout and forwards the root to bind, which resolves every child once. The root is
 * held twice, as rootView for getRoot and as linkGoodContainer. A missing child ends binding with
 * a NullPointerException that carries the child's resource name.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class AdapterKioskCategoryMngListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final LinearLayout delModLl;

  @NonNull
  public final PayappButton deleteBtn;

  /**
   * Same object as rootView, not a separate child, so work done on it applies to the whole row.
   */
  @NonNull
  public final LinearLayout linkGoodContainer;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final PayappButton modifyBtn;

  private AdapterKioskCategoryMngListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryNameTv, @NonNull LinearLayout delModLl,
      @NonNull PayappButton deleteBtn, @NonNull LinearLayout linkGoodContainer,
      @NonNull LinearLayout menuLl, @NonNull PayappButton modifyBtn) {
    this.rootView = rootView;
    this.categoryNameTv = categoryNameTv;
    this.delModLl = delModLl;
    this.deleteBtn = deleteBtn;
    this.linkGoodContainer = linkGoodContainer;
    this.menuLl = menuLl;
    this.modifyBtn = modifyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKioskCategoryMngListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater without attaching, so the root gets layout params that
   * suit the parent; addView runs afterwards only when attachToParent is true.
   */
  @NonNull
  public static AdapterKioskCategoryMngListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_kiosk_category_mng_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKioskCategoryMngListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Order is categoryNameTv, delModLl, deleteBtn, menuLl, modifyBtn, and the first null wins; if
    // only menuLl is missing, the error names menuLl even though modifyBtn is never checked.
    missingId: {
      id = R.id.categoryNameTv;
      TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.delModLl;
      LinearLayout delModLl = ViewBindings.findChildViewById(rootView, id);
      if (delModLl == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      PayappButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so this step never breaks out and id
      // still holds R.id.deleteBtn.
      LinearLayout linkGoodContainer = (LinearLayout) rootView;

      id = R.id.menuLl;
      LinearLayout menuLl = ViewBindings.findChildViewById(rootView, id);
      if (menuLl == null) {
        break missingId;
      }

      id = R.id.modifyBtn;
      PayappButton modifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyBtn == null) {
        break missingId;
      }

      return new AdapterKioskCategoryMngListBinding((LinearLayout) rootView, categoryNameTv,
          delModLl, deleteBtn, linkGoodContainer, menuLl, modifyBtn);
    }
    // Runs only after a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
