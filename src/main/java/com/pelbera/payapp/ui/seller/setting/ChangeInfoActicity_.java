/*
 * Prepares ChangeInfoActicity: before its onCreate it assigns the application, navigation,
 * account, theme, seller and login objects, and afterwards it inflates activity_change_info.
 * Setting the layout notifies this activity's notifier. bindViews looks up the sixteen stored
 * views plus the address-search and save buttons, attaches the three click handlers and finally
 * calls init. The order matters: services exist before the base onCreate, activityContext is set
 * before the layout, and init runs only after every field that it and its loaders touch is
 * assigned.
 */
package com.pelbera.payapp.ui.seller.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsania.mi.ocr.IntentBuilderBase;
import com.norsania.mi.ocr.UiTaskRunner;
import com.norsania.mi.ocr.ViewBinder;
import com.norsania.mi.ocr.ViewBindingNotifier;
import com.norsania.mi.ocr.ViewFinder;
import com.pelbera.payapp.MyApplication_;
import com.pelbera.payapp.R;
import com.pelbera.payapp.controller.ActivityMoveController_;
import com.pelbera.payapp.model.imp.LoginSvImp_;
import com.pelbera.payapp.model.imp.SellerSvImp_;
import com.pelbera.payapp.singleton.AccountInfo_;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController_;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.CommonTitleBar;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.DetailContentViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.EditTextViewGroup;
import com.pelbera.payapp.ui.CustomObject.ViewGroup.SelecterViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class ChangeInfoActicity_
    extends ChangeInfoActicity
    implements ViewFinder, ViewBinder {

  private final ViewBindingNotifier componentHelper = new ViewBindingNotifier();

  private final Map<Class<?>, Object> componentCache = new HashMap<Class<?>, Object>();

  /**
   * Runs while componentHelper is current, so registerBinder is called with it in place. The
   * services are assigned here so they already exist when the base onCreate runs.
   */
  private void injectDependencies(Bundle savedInstanceState) {
    ViewBindingNotifier.registerBinder(this);
    application = MyApplication_.getInstance();
    activityMoveCont = ActivityMoveController_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    themeCont = ThemeController_.getInstance(this);
    accountInfo = AccountInfo_.getInstance(this);
    sellerService = SellerSvImp_.getInstance(this);
    loginService = LoginSvImp_.getInstance(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ViewBindingNotifier previousComponentHelper = ViewBindingNotifier.replaceCurrent(componentHelper);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewBindingNotifier.replaceCurrent(previousComponentHelper);
    // Called after the previous notifier is restored. This still works because the override below
    // notifies the componentHelper field directly, and ChangeInfoActicity.onCreate has already set
    // activityContext by now.
    setContentView(R.layout.activity_change_info);
  }

  @Override
  public void setContentView(int layout) {
    super.setContentView(layout);
    componentHelper.notifyViewsReady(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    componentHelper.notifyViewsReady(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    componentHelper.notifyViewsReady(this);
  }

  /**
   * The search-address and save buttons are looked up only to attach listeners and are not kept in
   * fields. Any view missing from the layout simply gets no listener. Clicks go to
   * openAddressSearch, withdraw and saveSellerInfo.
   */
  @Override
  public void bindViews(ViewFinder viewFinder) {
    titleBar = ((CommonTitleBar) viewFinder.findView(R.id.titleBarVg));
    businessKindSelector = ((SelecterViewGroup) viewFinder.findView(R.id.businessKindSvg));
    companyInfoView = ((DetailContentViewGroup) viewFinder.findView(R.id.companyInfoDG));
    companyAddressView = ((DetailContentViewGroup) viewFinder.findView(R.id.companyAddressDG));
    companyBankView = ((DetailContentViewGroup) viewFinder.findView(R.id.companyBankDG));
    homePageEdit = ((EditTextViewGroup) viewFinder.findView(R.id.homePageEvg));
    emailEdit = ((EditTextViewGroup) viewFinder.findView(R.id.emailEvg));
    zipEdit = ((EditTextViewGroup) viewFinder.findView(R.id.zipEvg));
    addressEdit = ((EditTextViewGroup) viewFinder.findView(R.id.addressEvg));
    addressDetailEdit = ((EditTextViewGroup) viewFinder.findView(R.id.addressDetailEvg));
    bankEdit = ((EditTextViewGroup) viewFinder.findView(R.id.bankEvg));
    accountEdit = ((EditTextViewGroup) viewFinder.findView(R.id.accountEvg));
    accountDepositorEdit = ((EditTextViewGroup) viewFinder.findView(R.id.accountDepositorEvg));
    judgeAfterLayout = ((LinearLayout) viewFinder.findView(R.id.judgeAfterLl));
    judgeAfterEditLayout = ((LinearLayout) viewFinder.findView(R.id.judgeAfterEditLl));
    withdrawalText = ((TextView) viewFinder.findView(R.id.withdrawalTv));
    {
      View view = viewFinder.findView(R.id.searchAddressPaBtn);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            ChangeInfoActicity_.this.openAddressSearch();
          }

        });
      }
    }
    {
      View view = withdrawalText;
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            ChangeInfoActicity_.this.withdraw();
          }

        });
      }
    }
    {
      View view = viewFinder.findView(R.id.savePaBtn);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            ChangeInfoActicity_.this.saveSellerInfo();
          }

        });
      }
    }
    // init runs last, once every field is assigned. It runs again on each later bindViews call,
    // restarting both loads and appending the business kinds once more.
    init();
  }

  /**
   * Delegates to findViewById with an unchecked cast, so a wrong type fails at the cast in
   * bindViews.
   */
  @Override
  public <T extends View> T findView(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void hiddenIndicator() {
    // The qualified super is needed inside the Runnable so the base hiddenIndicator runs instead
    // of recursing into this override.
    UiTaskRunner.runTask("", new Runnable() {


      public void run() {
        ChangeInfoActicity_.super.hiddenIndicator();
      }
    }, 0);
  }

  @Override
  public void showIndicator(final Activity activity) {
    UiTaskRunner.runTask("", new Runnable() {


      public void run() {
        ChangeInfoActicity_.super.showIndicator(activity);
      }
    }, 0);
  }

  public static class IntentBuilder_
      extends IntentBuilderBase<IntentBuilder_> {


  }

}
