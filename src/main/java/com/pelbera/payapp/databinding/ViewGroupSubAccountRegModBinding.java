/*
 * Binds the sub account register and modify group. It holds two button rows, each with an arrow
 * ImageView (detail info and permission), and three included sections, each wrapped in its own
 * binding type. inflate builds R.layout.view_group_sub_account_reg_mod and hands the root to bind.
 * bind finds every child by id, builds the three nested bindings from the found section views, and
 * returns a fully set instance or throws NullPointerException naming the first id not found.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;

public final class ViewGroupSubAccountRegModBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailInfoArrowIv;

  @NonNull
  public final LinearLayout detailInfoBtnLl;

  /**
   * The three layoutSub fields are nested binding objects, so the views inside each section are
   * reached through them and not through fields of this class.
   */
  @NonNull
  public final LayoutSubAccountInfoBinding layoutSubAccountInfo;

  @NonNull
  public final LayoutSubCategoryInfoBinding layoutSubCategoryInfo;

  @NonNull
  public final LayoutSubPermissionInfoBinding layoutSubPermissionInfo;

  @NonNull
  public final ImageView permissionArrowIv;

  @NonNull
  public final LinearLayout permissionBtnLl;

  /**
   * Private, so an instance exists only after bind has found every child and built every nested
   * binding.
   */
  private ViewGroupSubAccountRegModBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailInfoArrowIv, @NonNull LinearLayout detailInfoBtnLl,
      @NonNull LayoutSubAccountInfoBinding layoutSubAccountInfo,
      @NonNull LayoutSubCategoryInfoBinding layoutSubCategoryInfo,
      @NonNull LayoutSubPermissionInfoBinding layoutSubPermissionInfo,
      @NonNull ImageView permissionArrowIv, @NonNull LinearLayout permissionBtnLl) {
    this.rootView = rootView;
    this.detailInfoArrowIv = detailInfoArrowIv;
    this.detailInfoBtnLl = detailInfoBtnLl;
    this.layoutSubAccountInfo = layoutSubAccountInfo;
    this.layoutSubCategoryInfo = layoutSubCategoryInfo;
    this.layoutSubPermissionInfo = layoutSubPermissionInfo;
    this.permissionArrowIv = permissionArrowIv;
    this.permissionBtnLl = permissionBtnLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupSubAccountRegModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflater call so that root is the layout's own root, which is
   * what bind expects; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewGroupSubAccountRegModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_sub_account_reg_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is detailInfoArrowIv, detailInfoBtnLl, the three sections, permissionArrowIv and
   * then permissionBtnLl; the first one absent in that order is the one named in the error.
   */
  @NonNull
  public static ViewGroupSubAccountRegModBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.detailInfoArrowIv;
      ImageView detailInfoArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoArrowIv == null) {
        break missingId;
      }

      id = R.id.detailInfoBtnLl;
      LinearLayout detailInfoBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoBtnLl == null) {
        break missingId;
      }

      // The section ids use the underscore form, so a missing section shows up in the message as
      // layout_sub_account_info and not as the camel-case field name.
      id = R.id.layout_sub_account_info;
      View layoutSubAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubAccountInfo == null) {
        break missingId;
      }
      // The found view is handed to LayoutSubAccountInfoBinding.bind to build the nested binding
      // before the next lookup runs; the category and permission sections follow the same step.
      LayoutSubAccountInfoBinding binding_layoutSubAccountInfo = LayoutSubAccountInfoBinding.bind(layoutSubAccountInfo);

      id = R.id.layout_sub_category_info;
      View layoutSubCategoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubCategoryInfo == null) {
        break missingId;
      }
      LayoutSubCategoryInfoBinding binding_layoutSubCategoryInfo = LayoutSubCategoryInfoBinding.bind(layoutSubCategoryInfo);

      id = R.id.layout_sub_permission_info;
      View layoutSubPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubPermissionInfo == null) {
        break missingId;
      }
      LayoutSubPermissionInfoBinding binding_layoutSubPermissionInfo = LayoutSubPermissionInfoBinding.bind(layoutSubPermissionInfo);

      id = R.id.permissionArrowIv;
      ImageView permissionArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (permissionArrowIv == null) {
        break missingId;
      }

      id = R.id.permissionBtnLl;
      LinearLayout permissionBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtnLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ViewGroupSubAccountRegModBinding((LinearLayout) rootView, detailInfoArrowIv,
          detailInfoBtnLl, binding_layoutSubAccountInfo, binding_layoutSubCategoryInfo,
          binding_layoutSubPermissionInfo, permissionArrowIv, permissionBtnLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
