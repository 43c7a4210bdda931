/*
 * Binds the main menu layout, rooted at a LinearLayout, to typed references for twenty-one
 * children: two LinearLayout containers and nineteen MainMenuBtnViewGroup entries. The inflate
 * overloads build the tree and pass it to bind. bind looks up each child by ID in alphabetical
 * order of ID name and constructs the binding only when every lookup succeeds. The first missing
 * child breaks out of the lookup block, and bind then throws a NullPointerException naming that
 * ID. Callers reach the children through the public final fields and the root through getRoot.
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
import com.pelbera.payapp.ui.CustomObject.ViewGroup.MainMenuBtnViewGroup;

public final class ViewGroupMainMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * mainAccountLl and subAccountLl are the only LinearLayout children, looked up first and
   * nineteenth in bind. Every other child field is a MainMenuBtnViewGroup.
   */
  @NonNull
  public final LinearLayout mainAccountLl;

  /**
   * Each field matches a lookup in bind by the ID of the same name. None is optional, so a layout
   * that lacks any one of them cannot be bound at all.
   */
  @NonNull
  public final MainMenuBtnViewGroup menuCalculationVg;

  @NonNull
  public final MainMenuBtnViewGroup menuCashReceiptVg;

  @NonNull
  public final MainMenuBtnViewGroup menuNotePaymentVg;

  @NonNull
  public final MainMenuBtnViewGroup menuPaymentLinkVg;

  @NonNull
  public final MainMenuBtnViewGroup menuPaymentStateVg;

  @NonNull
  public final MainMenuBtnViewGroup menuPhoneNotePaymentVg;

  @NonNull
  public final MainMenuBtnViewGroup menuReaderPaymentVg;

  @NonNull
  public final MainMenuBtnViewGroup menuRemotePaymentVg;

  @NonNull
  public final MainMenuBtnViewGroup menuSubAccountMngVg;

  @NonNull
  public final MainMenuBtnViewGroup menuSubAccountSalesVg;

  @NonNull
  public final MainMenuBtnViewGroup menuSubCashReceiptVg;

  @NonNull
  public final MainMenuBtnViewGroup menuSubNotePaymentVg;

  @NonNull
  public final MainMenuBtnViewGroup menuSubPaymentLinkVg;

  @NonNull
  public final MainMenuBtnViewGroup menuSubPaymentStateVg;

  @NonNull
  public final MainMenuBtnViewGroup menuSubPhoneNotePaymentVg;

  @NonNull
  public final MainMenuBtnViewGroup menuSubReaderPaymentVg;

  @NonNull
  public final MainMenuBtnViewGroup menuSubRemotePaymentVg;

  @NonNull
  public final LinearLayout subAccountLl;

  @NonNull
  public final MainMenuBtnViewGroup timePaymentPaymentVg;

  @NonNull
  public final MainMenuBtnViewGroup timePaymentSubPaymentVg;

  /**
   * Parameters arrive in the same order as the lookups in bind, which is also the field order.
   * Keep the three in step: nineteen parameters share one type, so a swapped argument would still
   * compile and quietly point a field at the wrong button.
   */
  private ViewGroupMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainAccountLl, @NonNull MainMenuBtnViewGroup menuCalculationVg,
      @NonNull MainMenuBtnViewGroup menuCashReceiptVg,
      @NonNull MainMenuBtnViewGroup menuNotePaymentVg,
      @NonNull MainMenuBtnViewGroup menuPaymentLinkVg,
      @NonNull MainMenuBtnViewGroup menuPaymentStateVg,
      @NonNull MainMenuBtnViewGroup menuPhoneNotePaymentVg,
      @NonNull MainMenuBtnViewGroup menuReaderPaymentVg,
      @NonNull MainMenuBtnViewGroup menuRemotePaymentVg,
      @NonNull MainMenuBtnViewGroup menuSubAccountMngVg,
      @NonNull MainMenuBtnViewGroup menuSubAccountSalesVg,
      @NonNull MainMenuBtnViewGroup menuSubCashReceiptVg,
      @NonNull MainMenuBtnViewGroup menuSubNotePaymentVg,
      @NonNull MainMenuBtnViewGroup menuSubPaymentLinkVg,
      @NonNull MainMenuBtnViewGroup menuSubPaymentStateVg,
      @NonNull MainMenuBtnViewGroup menuSubPhoneNotePaymentVg,
      @NonNull MainMenuBtnViewGroup menuSubReaderPaymentVg,
      @NonNull MainMenuBtnViewGroup menuSubRemotePaymentVg, @NonNull LinearLayout subAccountLl,
      @NonNull MainMenuBtnViewGroup timePaymentPaymentVg,
      @NonNull MainMenuBtnViewGroup timePaymentSubPaymentVg) {
    this.rootView = rootView;
    this.mainAccountLl = mainAccountLl;
    this.menuCalculationVg = menuCalculationVg;
    this.menuCashReceiptVg = menuCashReceiptVg;
    this.menuNotePaymentVg = menuNotePaymentVg;
    this.menuPaymentLinkVg = menuPaymentLinkVg;
    this.menuPaymentStateVg = menuPaymentStateVg;
    this.menuPhoneNotePaymentVg = menuPhoneNotePaymentVg;
    this.menuReaderPaymentVg = menuReaderPaymentVg;
    this.menuRemotePaymentVg = menuRemotePaymentVg;
    this.menuSubAccountMngVg = menuSubAccountMngVg;
    this.menuSubAccountSalesVg = menuSubAccountSalesVg;
    this.menuSubCashReceiptVg = menuSubCashReceiptVg;
    this.menuSubNotePaymentVg = menuSubNotePaymentVg;
    this.menuSubPaymentLinkVg = menuSubPaymentLinkVg;
    this.menuSubPaymentStateVg = menuSubPaymentStateVg;
    this.menuSubPhoneNotePaymentVg = menuSubPhoneNotePaymentVg;
    this.menuSubReaderPaymentVg = menuSubReaderPaymentVg;
    this.menuSubRemotePaymentVg = menuSubRemotePaymentVg;
    this.subAccountLl = subAccountLl;
    this.timePaymentPaymentVg = timePaymentPaymentVg;
    this.timePaymentSubPaymentVg = timePaymentSubPaymentVg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root gets no layout params from a container,
    // and the caller must add getRoot() to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is a separate step below, taken only when
    // attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_group_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the fresh root, so a layout missing any child fails here rather than later,
    // when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ViewGroupMainMenuBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    // The block runs twenty-one lookups in alphabetical order of ID name. Each null result jumps
    // past the return to the throw, so IDs after the failing one are not checked.
    missingId: {
      id = R.id.mainAccountLl;
      LinearLayout mainAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountLl == null) {
        break missingId;
      }

      id = R.id.menuCalculationVg;
      MainMenuBtnViewGroup menuCalculationVg = ViewBindings.findChildViewById(rootView, id);
      if (menuCalculationVg == null) {
        break missingId;
      }

      id = R.id.menuCashReceiptVg;
      MainMenuBtnViewGroup menuCashReceiptVg = ViewBindings.findChildViewById(rootView, id);
      if (menuCashReceiptVg == null) {
        break missingId;
      }

      id = R.id.menuNotePaymentVg;
      MainMenuBtnViewGroup menuNotePaymentVg = ViewBindings.findChildViewById(rootView, id);
      if (menuNotePaymentVg == null) {
        break missingId;
      }

      id = R.id.menuPaymentLinkVg;
      MainMenuBtnViewGroup menuPaymentLinkVg = ViewBindings.findChildViewById(rootView, id);
      if (menuPaymentLinkVg == null) {
        break missingId;
      }

      id = R.id.menuPaymentStateVg;
      MainMenuBtnViewGroup menuPaymentStateVg = ViewBindings.findChildViewById(rootView, id);
      if (menuPaymentStateVg == null) {
        break missingId;
      }

      id = R.id.menuPhoneNotePaymentVg;
      MainMenuBtnViewGroup menuPhoneNotePaymentVg = ViewBindings.findChildViewById(rootView, id);
      if (menuPhoneNotePaymentVg == null) {
        break missingId;
      }

      id = R.id.menuReaderPaymentVg;
      MainMenuBtnViewGroup menuReaderPaymentVg = ViewBindings.findChildViewById(rootView, id);
      if (menuReaderPaymentVg == null) {
        break missingId;
      }

      id = R.id.menuRemotePaymentVg;
      MainMenuBtnViewGroup menuRemotePaymentVg = ViewBindings.findChildViewById(rootView, id);
      if (menuRemotePaymentVg == null) {
        break missingId;
      }

      // The menuSub lookups follow all the menu IDs without Sub, matching their order among the
      // constructor parameters.
      id = R.id.menuSubAccountMngVg;
      MainMenuBtnViewGroup menuSubAccountMngVg = ViewBindings.findChildViewById(rootView, id);
      if (menuSubAccountMngVg == null) {
        break missingId;
      }

      id = R.id.menuSubAccountSalesVg;
      MainMenuBtnViewGroup menuSubAccountSalesVg = ViewBindings.findChildViewById(rootView, id);
      if (menuSubAccountSalesVg == null) {
        break missingId;
      }

      id = R.id.menuSubCashReceiptVg;
      MainMenuBtnViewGroup menuSubCashReceiptVg = ViewBindings.findChildViewById(rootView, id);
      if (menuSubCashReceiptVg == null) {
        break missingId;
      }

      id = R.id.menuSubNotePaymentVg;
      MainMenuBtnViewGroup menuSubNotePaymentVg = ViewBindings.findChildViewById(rootView, id);
      if (menuSubNotePaymentVg == null) {
        break missingId;
      }

      id = R.id.menuSubPaymentLinkVg;
      MainMenuBtnViewGroup menuSubPaymentLinkVg = ViewBindings.findChildViewById(rootView, id);
      if (menuSubPaymentLinkVg == null) {
        break missingId;
      }

      id = R.id.menuSubPaymentStateVg;
      MainMenuBtnViewGroup menuSubPaymentStateVg = ViewBindings.findChildViewById(rootView, id);
      if (menuSubPaymentStateVg == null) {
        break missingId;
      }

      id = R.id.menuSubPhoneNotePaymentVg;
      MainMenuBtnViewGroup menuSubPhoneNotePaymentVg = ViewBindings.findChildViewById(rootView, id);
      if (menuSubPhoneNotePaymentVg == null) {
        break missingId;
      }

      id = R.id.menuSubReaderPaymentVg;
      MainMenuBtnViewGroup menuSubReaderPaymentVg = ViewBindings.findChildViewById(rootView, id);
      if (menuSubReaderPaymentVg == null) {
        break missingId;
      }

      id = R.id.menuSubRemotePaymentVg;
      MainMenuBtnViewGroup menuSubRemotePaymentVg = ViewBindings.findChildViewById(rootView, id);
      if (menuSubRemotePaymentVg == null) {
        break missingId;
      }

      // subAccountLl is required like the buttons, so a layout without it fails bind even when
      // every MainMenuBtnViewGroup is present.
      id = R.id.subAccountLl;
      LinearLayout subAccountLl = ViewBindings.findChildViewById(rootView, id);
      if (subAccountLl == null) {
        break missingId;
      }

      id = R.id.timePaymentPaymentVg;
      MainMenuBtnViewGroup timePaymentPaymentVg = ViewBindings.findChildViewById(rootView, id);
      if (timePaymentPaymentVg == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twenty-one children were found.
      id = R.id.timePaymentSubPaymentVg;
      MainMenuBtnViewGroup timePaymentSubPaymentVg = ViewBindings.findChildViewById(rootView, id);
      if (timePaymentSubPaymentVg == null) {
        break missingId;
      }

      // Arguments follow the field order exactly. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ViewGroupMainMenuBinding((LinearLayout) rootView, mainAccountLl,
          menuCalculationVg, menuCashReceiptVg, menuNotePaymentVg, menuPaymentLinkVg,
          menuPaymentStateVg, menuPhoneNotePaymentVg, menuReaderPaymentVg, menuRemotePaymentVg,
          menuSubAccountMngVg, menuSubAccountSalesVg, menuSubCashReceiptVg, menuSubNotePaymentVg,
          menuSubPaymentLinkVg, menuSubPaymentStateVg, menuSubPhoneNotePaymentVg,
          menuSubReaderPaymentVg, menuSubRemotePaymentVg, subAccountLl, timePaymentPaymentVg,
          timePaymentSubPaymentVg);
    }
    // Only the first missing child is named. For example, with both menuCashReceiptVg and
    // timePaymentSubPaymentVg absent, the message ends in id/menuCashReceiptVg, and restoring that
    // one exposes the other on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
