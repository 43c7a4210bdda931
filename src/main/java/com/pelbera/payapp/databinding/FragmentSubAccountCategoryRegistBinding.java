/*
 * Binds R.layout.fragment_sub_account_category_regist: a LinearLayout root with three
 * PayappButtons and three ListViews numbered 1 to 3, plus a buttonArea container. inflate creates
 * the tree, bind finds the seven children by id and the private constructor stores them, so
 * callers work through the public final fields and getRoot. This class ties no button to a list;
 * the shared numbers exist only in the ids and field names.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;

public final class FragmentSubAccountCategoryRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, it is set once in the constructor and never reassigned, so
   * references read from it stay fixed for the binding's lifetime.
   */
  @NonNull
  public final PayappButton addCategory1PaBtn;

  @NonNull
  public final PayappButton addCategory2PaBtn;

  @NonNull
  public final PayappButton addCategory3PaBtn;

  @NonNull
  public final LinearLayout buttonArea;

  @NonNull
  public final ListView category1Lv;

  @NonNull
  public final ListView category2Lv;

  @NonNull
  public final ListView category3Lv;

  private FragmentSubAccountCategoryRegistBinding(@NonNull LinearLayout rootView,
      @NonNull PayappButton addCategory1PaBtn, @NonNull PayappButton addCategory2PaBtn,
      @NonNull PayappButton addCategory3PaBtn, @NonNull LinearLayout buttonArea,
      @NonNull ListView category1Lv, @NonNull ListView category2Lv, @NonNull ListView category3Lv) {
    this.rootView = rootView;
    this.addCategory1PaBtn = addCategory1PaBtn;
    this.addCategory2PaBtn = addCategory2PaBtn;
    this.addCategory3PaBtn = addCategory3PaBtn;
    this.buttonArea = buttonArea;
    this.category1Lv = category1Lv;
    this.category2Lv = category2Lv;
    this.category3Lv = category3Lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubAccountCategoryRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubAccountCategoryRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching here with addView keeps root equal to the
    // layout's top view, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_sub_account_category_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubAccountCategoryRegistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // The seven lookups run buttons first, then buttonArea, then the lists; if addCategory2PaBtn
    // and category1Lv were both absent, the error names addCategory2PaBtn and no list is searched.
    missingId: {
      id = R.id.addCategory1PaBtn;
      PayappButton addCategory1PaBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCategory1PaBtn == null) {
        break missingId;
      }

      id = R.id.addCategory2PaBtn;
      PayappButton addCategory2PaBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCategory2PaBtn == null) {
        break missingId;
      }

      id = R.id.addCategory3PaBtn;
      PayappButton addCategory3PaBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCategory3PaBtn == null) {
        break missingId;
      }

      id = R.id.buttonArea;
      LinearLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.category1Lv;
      ListView category1Lv = ViewBindings.findChildViewById(rootView, id);
      if (category1Lv == null) {
        break missingId;
      }

      id = R.id.category2Lv;
      ListView category2Lv = ViewBindings.findChildViewById(rootView, id);
      if (category2Lv == null) {
        break missingId;
      }

      id = R.id.category3Lv;
      ListView category3Lv = ViewBindings.findChildViewById(rootView, id);
      if (category3Lv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order because several parameters
      // share a type: swapping two ListViews here would compile yet store the wrong lists in the
      // fields.
      return new FragmentSubAccountCategoryRegistBinding((LinearLayout) rootView,
          addCategory1PaBtn, addCategory2PaBtn, addCategory3PaBtn, buttonArea, category1Lv,
          category2Lv, category3Lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
