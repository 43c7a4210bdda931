/*
 * Turns an inflated activity_wechat_regist view tree into one object whose public final fields
 * hold each named view, plus a binding for a nested layout, so callers reach them without repeated
 * findViewById calls. inflate creates the tree and hands it to bind, which does every lookup;
 * callers that already hold the tree call bind directly. bind checks the views one at a time in a
 * fixed order. It stops at the first one missing and throws rather than return a partial object,
 * so no field of an instance is ever null. Instances come only from bind, since the constructor is
 * private.
 */
package com.pelbera.payapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbera.payapp.R;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.PayappButton;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;

public final class ActivityWechatRegistBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind gets it by casting the view it was
   * handed, so the layout's root must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, it is set once in the constructor from a lookup in bind and
   * never reassigned. A null value never reaches it because bind throws first.
   */
  @NonNull
  public final DetailContentViewGroup addressDG;

  @NonNull
  public final PayappButton albumPaBtn;

  @NonNull
  public final DetailContentViewGroup businessNumDG;

  @NonNull
  public final PayappButton cameraPaBtn;

  @NonNull
  public final LinearLayout companyLl;

  @NonNull
  public final DetailContentViewGroup emailDG;

  @NonNull
  public final SelecterViewGroup franchiseeKindLlSvg;

  @NonNull
  public final DetailContentViewGroup franchiseeNameDG;

  @NonNull
  public final EditTextViewGroup franchiseeNickNameEvg;

  @NonNull
  public final TextView joominImageTv;

  @NonNull
  public final LinearLayout joominLl;

  /**
   * Not a view but the binding for the nested layout found under R.id.layout_list_view. Its inner
   * views are reached through this object, and bind builds it before this class's own instance
   * exists.
   */
  @NonNull
  public final LayoutListViewBinding layoutListView;

  @NonNull
  public final DetailContentViewGroup masterNameDG;

  @NonNull
  public final DetailContentViewGroup masterPhoneDG;

  @NonNull
  public final DetailContentViewGroup personalAddressDG;

  @NonNull
  public final DetailContentViewGroup personalEmailDG;

  @NonNull
  public final LinearLayout personalLl;

  @NonNull
  public final DetailContentViewGroup personalNameDG;

  @NonNull
  public final DetailContentViewGroup personalPhoneNumDG;

  @NonNull
  public final DetailContentViewGroup personalSellerNameDG;

  @NonNull
  public final PayappButton regPaBtn;

  @NonNull
  public final CheckBox registConfirmChk;

  @NonNull
  public final PayappButton termsBtn;

  @NonNull
  public final LinearLayout termsLl;

  @NonNull
  public final CommonTitleBar titleBarVg;

  private ActivityWechatRegistBinding(@NonNull LinearLayout rootView,
      @NonNull DetailContentViewGroup addressDG, @NonNull PayappButton albumPaBtn,
      @NonNull DetailContentViewGroup businessNumDG, @NonNull PayappButton cameraPaBtn,
      @NonNull LinearLayout companyLl, @NonNull DetailContentViewGroup emailDG,
      @NonNull SelecterViewGroup franchiseeKindLlSvg, @NonNull DetailContentViewGroup franchiseeNameDG,
      @NonNull EditTextViewGroup franchiseeNickNameEvg, @NonNull TextView joominImageTv,
      @NonNull LinearLayout joominLl, @NonNull LayoutListViewBinding layoutListView,
      @NonNull DetailContentViewGroup masterNameDG, @NonNull DetailContentViewGroup masterPhoneDG,
      @NonNull DetailContentViewGroup personalAddressDG,
      @NonNull DetailContentViewGroup personalEmailDG, @NonNull LinearLayout personalLl,
      @NonNull DetailContentViewGroup personalNameDG,
      @NonNull DetailContentViewGroup personalPhoneNumDG,
      @NonNull DetailContentViewGroup personalSellerNameDG, @NonNull PayappButton regPaBtn,
      @NonNull CheckBox registConfirmChk, @NonNull PayappButton termsBtn,
      @NonNull LinearLayout termsLl, @NonNull CommonTitleBar titleBarVg) {
    this.rootView = rootView;
    this.addressDG = addressDG;
    this.albumPaBtn = albumPaBtn;
    this.businessNumDG = businessNumDG;
    this.cameraPaBtn = cameraPaBtn;
    this.companyLl = companyLl;
    this.emailDG = emailDG;
    this.franchiseeKindLlSvg = franchiseeKindLlSvg;
    this.franchiseeNameDG = franchiseeNameDG;
    this.franchiseeNickNameEvg = franchiseeNickNameEvg;
    this.joominImageTv = joominImageTv;
    this.joominLl = joominLl;
    this.layoutListView = layoutListView;
    this.masterNameDG = masterNameDG;
    this.masterPhoneDG = masterPhoneDG;
    this.personalAddressDG = personalAddressDG;
    this.personalEmailDG = personalEmailDG;
    this.personalLl = personalLl;
    this.personalNameDG = personalNameDG;
    this.personalPhoneNumDG = personalPhoneNumDG;
    this.personalSellerNameDG = personalSellerNameDG;
    this.regPaBtn = regPaBtn;
    this.registConfirmChk = registConfirmChk;
    this.termsBtn = termsBtn;
    this.termsLl = termsLl;
    this.titleBarVg = titleBarVg;
  }

  /**
   * Returns the same LinearLayout that bind received. Its return type is narrower than the View
   * the ViewBinding interface declares, so callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the tree is created unattached and the root's layout_* attributes
   * have no container to build LayoutParams from.
   */
  @NonNull
  public static ActivityWechatRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout's own root and not parent. parent is still passed so the root receives
    // LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_wechat_regist, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups live in bind, so inflate and bind yield the same kind of object for the same
    // tree.
    return bind(root);
  }

  /**
   * Accepts a view tree from any source. It neither inflates nor attaches anything and only reads
   * the tree.
   */
  @NonNull
  public static ActivityWechatRegistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block sends every failed check to one error path below it. The block's final
    // statement is the only return, so any code reached after the block means some lookup returned
    // null.
    missingId: {
      id = R.id.addressDG;
      // findChildViewById searches below rootView and returns null instead of throwing when no
      // view has the id. The result is cast to the declared type on assignment, so a view of
      // another class under this id fails here with ClassCastException.
      DetailContentViewGroup addressDG = ViewBindings.findChildViewById(rootView, id);
      if (addressDG == null) {
        break missingId;
      }

      id = R.id.albumPaBtn;
      PayappButton albumPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumPaBtn == null) {
        break missingId;
      }

      id = R.id.businessNumDG;
      DetailContentViewGroup businessNumDG = ViewBindings.findChildViewById(rootView, id);
      if (businessNumDG == null) {
        break missingId;
      }

      id = R.id.cameraPaBtn;
      PayappButton cameraPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraPaBtn == null) {
        break missingId;
      }

      id = R.id.companyLl;
      LinearLayout companyLl = ViewBindings.findChildViewById(rootView, id);
      if (companyLl == null) {
        break missingId;
      }

      id = R.id.emailDG;
      DetailContentViewGroup emailDG = ViewBindings.findChildViewById(rootView, id);
      if (emailDG == null) {
        break missingId;
      }

      id = R.id.franchiseeKindLlSvg;
      SelecterViewGroup franchiseeKindLlSvg = ViewBindings.findChildViewById(rootView, id);
      if (franchiseeKindLlSvg == null) {
        break missingId;
      }

      id = R.id.franchiseeNameDG;
      DetailContentViewGroup franchiseeNameDG = ViewBindings.findChildViewById(rootView, id);
      if (franchiseeNameDG == null) {
        break missingId;
      }

      id = R.id.franchiseeNickNameEvg;
      EditTextViewGroup franchiseeNickNameEvg = ViewBindings.findChildViewById(rootView, id);
      if (franchiseeNickNameEvg == null) {
        break missingId;
      }

      id = R.id.joominImageTv;
      TextView joominImageTv = ViewBindings.findChildViewById(rootView, id);
      if (joominImageTv == null) {
        break missingId;
      }

      id = R.id.joominLl;
      LinearLayout joominLl = ViewBindings.findChildViewById(rootView, id);
      if (joominLl == null) {
        break missingId;
      }

      // Fetched as a plain View because only the nested layout's root is needed here. Its inner
      // views are resolved by that layout's own binding class.
      id = R.id.layout_list_view;
      View layout_list_view = ViewBindings.findChildViewById(rootView, id);
      if (layout_list_view == null) {
        break missingId;
      }
      // Bound right after its root is found and before the remaining lookups. So the nested
      // binding is already built even if a later view turns out missing and the whole call then
      // throws.
      LayoutListViewBinding binding_layout_list_view = LayoutListViewBinding.bind(layout_list_view);

      id = R.id.masterNameDG;
      DetailContentViewGroup masterNameDG = ViewBindings.findChildViewById(rootView, id);
      if (masterNameDG == null) {
        break missingId;
      }

      id = R.id.masterPhoneDG;
      DetailContentViewGroup masterPhoneDG = ViewBindings.findChildViewById(rootView, id);
      if (masterPhoneDG == null) {
        break missingId;
      }

      id = R.id.personalAddressDG;
      DetailContentViewGroup personalAddressDG = ViewBindings.findChildViewById(rootView, id);
      if (personalAddressDG == null) {
        break missingId;
      }

      id = R.id.personalEmailDG;
      DetailContentViewGroup personalEmailDG = ViewBindings.findChildViewById(rootView, id);
      if (personalEmailDG == null) {
        break missingId;
      }

      id = R.id.personalLl;
      LinearLayout personalLl = ViewBindings.findChildViewById(rootView, id);
      if (personalLl == null) {
        break missingId;
      }

      id = R.id.personalNameDG;
      DetailContentViewGroup personalNameDG = ViewBindings.findChildViewById(rootView, id);
      if (personalNameDG == null) {
        break missingId;
      }

      id = R.id.personalPhoneNumDG;
      DetailContentViewGroup personalPhoneNumDG = ViewBindings.findChildViewById(rootView, id);
      if (personalPhoneNumDG == null) {
        break missingId;
      }

      id = R.id.personalSellerNameDG;
      DetailContentViewGroup personalSellerNameDG = ViewBindings.findChildViewById(rootView, id);
      if (personalSellerNameDG == null) {
        break missingId;
      }

      id = R.id.regPaBtn;
      PayappButton regPaBtn = ViewBindings.findChildViewById(rootView, id);
      if (regPaBtn == null) {
        break missingId;
      }

      id = R.id.registConfirmChk;
      CheckBox registConfirmChk = ViewBindings.findChildViewById(rootView, id);
      if (registConfirmChk == null) {
        break missingId;
      }

      id = R.id.termsBtn;
      PayappButton termsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsBtn == null) {
        break missingId;
      }

      id = R.id.termsLl;
      LinearLayout termsLl = ViewBindings.findChildViewById(rootView, id);
      if (termsLl == null) {
        break missingId;
      }

      id = R.id.titleBarVg;
      CommonTitleBar titleBarVg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVg == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The arguments must follow the constructor's
      // parameter order, and many neighbouring parameters share a type (several
      // DetailContentViewGroup in a row). Swapping two of them would still compile and would
      // quietly wire the wrong views.
      return new ActivityWechatRegistBinding((LinearLayout) rootView, addressDG, albumPaBtn,
          businessNumDG, cameraPaBtn, companyLl, emailDG, franchiseeKindLlSvg, franchiseeNameDG,
          franchiseeNickNameEvg, joominImageTv, joominLl, binding_layout_list_view, masterNameDG,
          masterPhoneDG, personalAddressDG, personalEmailDG, personalLl, personalNameDG,
          personalPhoneNumDG, personalSellerNameDG, regPaBtn, registConfirmChk, termsBtn, termsLl,
          titleBarVg);
    }
    // id still holds the value from the lookup that failed, so the message names that resource in
    // package:type/entry form, for example com.pelbera.payapp:id/termsLl.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced. For example, if
    // regPaBtn is absent, every lookup through personalSellerNameDG passes, id becomes
    // R.id.regPaBtn, the block breaks, and the message ends in id/regPaBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
