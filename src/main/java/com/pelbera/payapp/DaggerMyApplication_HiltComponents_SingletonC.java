/*
 * Builds the application's dependency graph with Dagger and Hilt. A Builder creates one
 * SingletonCImpl, which holds a lazily created, cached instance of each service, controller,
 * preference store and shared-state object. Nested component classes for retained-activity,
 * activity, fragment, view, view-model and service scopes sit beneath it. A child component can
 * only be made through a builder its parent hands out, and it keeps references to its ancestors so
 * it can reach the singleton providers. Activities and fragments are filled in by per-type inject
 * methods, which copy the cached singleton instances into their fields through the MembersInjector
 * helpers, so all screens injected here share the same objects.
 */
package com.pelbera.payapp;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.pelbera.payapp.controller.ActivityMoveController;
import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.controller.ReloadAccountInfoController;
import com.pelbera.payapp.controller.ReloadAccountInfoController_Factory;
import com.pelbera.payapp.controller.ReloadAccountInfoController_MembersInjector;
import com.pelbera.payapp.controller.UrlOpenController;
import com.pelbera.payapp.model.PaymentRequestService;
import com.pelbera.payapp.model.imp.BillSvImp;
import com.pelbera.payapp.model.imp.CalculateSvImp;
import com.pelbera.payapp.model.imp.CashSvImp;
import com.pelbera.payapp.model.imp.EtcSvImp;
import com.pelbera.payapp.model.imp.KioskSvImp;
import com.pelbera.payapp.model.imp.LinkGoodsSvImp;
import com.pelbera.payapp.model.imp.LoginSvImp;
import com.pelbera.payapp.model.imp.MyLinkSvImp;
import com.pelbera.payapp.model.imp.PaymentSvImp;
import com.pelbera.payapp.model.imp.PushSvImp;
import com.pelbera.payapp.model.imp.SellerSvImp;
import com.pelbera.payapp.model.imp.SubAccountSvImp;
import com.pelbera.payapp.model.imp.TimePaymentSvImp;
import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.model.imp.sv.BillSv;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.model.imp.sv.PushSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.model.imp.sv.SubAccountSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;
import com.pelbera.payapp.singleton.SimpleObserverSingleton;
import com.pelbera.payapp.singleton.SubAccountCategoryRegistSingleton;
import com.pelbera.payapp.singleton.SubAccountManyRegistSingleton;
import com.pelbera.payapp.ui.AppToApp.AppLinkCashReceiptBridgeActivity;
import com.pelbera.payapp.ui.AppToApp.AppLinkCashReceiptBridgeActivity_MembersInjector;
import com.pelbera.payapp.ui.AppToApp.BaseAppToAppActivity;
import com.pelbera.payapp.ui.AppToApp.BaseAppToAppActivity_MembersInjector;
import com.pelbera.payapp.ui.AppToApp.KcpBridgeActivity;
import com.pelbera.payapp.ui.AppToApp.KcpBridgeActivity_MembersInjector;
import com.pelbera.payapp.ui.CommonWebViewActivity;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;
import com.pelbera.payapp.ui.PayappWebView;
import com.pelbera.payapp.ui.common.Activity.AddressSearchActivity;
import com.pelbera.payapp.ui.common.Activity.AppPasswdActivity;
import com.pelbera.payapp.ui.common.Activity.AppPasswdActivity_MembersInjector;
import com.pelbera.payapp.ui.common.Activity.CountrySelectActivity;
import com.pelbera.payapp.ui.common.Activity.CountrySelectActivity_MembersInjector;
import com.pelbera.payapp.ui.common.Activity.PaymentCompleteActivity;
import com.pelbera.payapp.ui.common.Activity.PaymentCompleteActivity_MembersInjector;
import com.pelbera.payapp.ui.common.Activity.SignPadActivity;
import com.pelbera.payapp.ui.login.AuthLoginActivity;
import com.pelbera.payapp.ui.login.AuthLoginActivity_MembersInjector;
import com.pelbera.payapp.ui.login.FindIDPwActivity;
import com.pelbera.payapp.ui.login.LoginActivity;
import com.pelbera.payapp.ui.login.LoginActivity_MembersInjector;
import com.pelbera.payapp.ui.login.SubAccountLoginActivity;
import com.pelbera.payapp.ui.login.SubAccountLoginActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateDayDetailActivity;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateDayDetailActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateHistoryFragment;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateHistoryFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateMonthSateFragment;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateMonthSateFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateStateActivity;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateStateActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcGoodsSelectTabFragment;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcGoodsSelectTabFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcModeTabActivity;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcModeTabActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcShoppingListActivity;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcShoppingListActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcSimpleTabFragment;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcSimpleTabFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptActivity;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptDetailActivity;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptDetailActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptFragment;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptListFragment;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptListFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.ChangeMainAccountActivity;
import com.pelbera.payapp.ui.seller.ChangeMainAccountActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.ContractNotiActivity;
import com.pelbera.payapp.ui.seller.ContractNotiActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.DayMonthPayment.DayMonthPaymentActivity;
import com.pelbera.payapp.ui.seller.DayMonthPayment.DayMonthPaymentActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.GoodsLink.GoodsListActivity;
import com.pelbera.payapp.ui.seller.GoodsLink.GoodsListActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskCategoryMngActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskCategoryMngActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsMngActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsMngActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsOrderTabFragment;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsOrderTabFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsRegModActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsRegModActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskOrderModeTabActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskOrderModeTabActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskShoppingListActivity;
import com.pelbera.payapp.ui.seller.KioskMode.KioskShoppingListActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskSimpleOrderTabFragment;
import com.pelbera.payapp.ui.seller.KioskMode.KioskSimpleOrderTabFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.MainActivity;
import com.pelbera.payapp.ui.seller.MainActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkBannerListActivity;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkBannerListActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkDetailActivity;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkDetailActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkRegModActivity;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkRegModActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryActivity;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryDetailActivity;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryDetailActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryFragment;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkDetailActivity;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkDetailActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkFragment;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkRegModActivity;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkRegModActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkTabActivity;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkTabActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.BluetoothListActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment.ManualPaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment.ManualPaymentActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment.PhoneFacePaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment.PhoneFacePaymentActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.AppposGuideActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.AppposGuideActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.ReaderPaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.ReaderPaymentActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.GlobalTapFragment;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.GlobalTapFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.KoreaTapFragment;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.KoreaTapFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.RemotePaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.RemotePaymentActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.BillListFragment;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.BillListFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentDetailActivity;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentDetailActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentListFragment;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentListFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentReqFragment;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentReqFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.PushHistoryActivity;
import com.pelbera.payapp.ui.seller.PushHistoryActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.SubAccount.SubAccountModifyActivity;
import com.pelbera.payapp.ui.seller.SubAccount.SubAccountModifyActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.SubAccount.SubAccountPaymentHistoryActivity;
import com.pelbera.payapp.ui.seller.SubAccount.SubAccountPaymentHistoryActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.SubAccount.SubStateManagerActivity;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountCategoryRegistFragment;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountCategoryRegistFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountListFragment;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountListFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountManyRegistFragment;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountManyRegistFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountOneRegistFragment;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountOneRegistFragment_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.AppPasswdSettingActivity;
import com.pelbera.payapp.ui.seller.setting.AppPasswdSettingActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.AppSettingActivity;
import com.pelbera.payapp.ui.seller.setting.AppSettingActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.ChangeInfoActivity;
import com.pelbera.payapp.ui.seller.setting.ChangeInfoActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.ChangeNameActivity;
import com.pelbera.payapp.ui.seller.setting.ChangeNameActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.ChangePasswdActivity;
import com.pelbera.payapp.ui.seller.setting.ChangePasswdActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.ChangePhoneActivity;
import com.pelbera.payapp.ui.seller.setting.ChangePhoneActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.InviteSellerActivity;
import com.pelbera.payapp.ui.seller.setting.MasterSellerActivity;
import com.pelbera.payapp.ui.seller.setting.MasterSellerActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.NoticeActivity;
import com.pelbera.payapp.ui.seller.setting.NoticeActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.PayInfoActivity;
import com.pelbera.payapp.ui.seller.setting.PayInfoActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.ServiceActivity;
import com.pelbera.payapp.ui.seller.setting.ServiceActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.SettingsActivity;
import com.pelbera.payapp.ui.seller.setting.SettingsActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.SmsSendNumberActivity;
import com.pelbera.payapp.ui.seller.setting.SmsSendNumberActivity_MembersInjector;
import com.pelbera.payapp.ui.seller.setting.WechatRegistActivity;
import com.pelbera.payapp.ui.seller.setting.WechatRegistActivity_MembersInjector;
import com.widget.WidgetController;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A Hilt component whose lifetime is the life of the application.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * The constructor is private so the class cannot be instantiated; the graph is reached only
   * through builder() and the component that Builder.build returns.
   */
  private DaggerMyApplication_HiltComponents_SingletonC() {}

  /**
   * Returns a new Builder on each call. Each Builder that is built makes an independent
   * SingletonCImpl with its own caches, so two built components never share instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the singleton component needs. It is mutable and single-use in
   * practice: build reads the stored module but does not clear it.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. build rejects a null value here,
     * because every Context handed to constructors in SingletonCImpl.SwitchingProvider comes from
     * this module.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The null check fails at once with a NullPointerException instead of waiting for build.
     * Calling this again replaces the earlier module, so only the last one passed is used.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is only null-checked and then dropped. Calling this method, or not calling
      // it, leaves the built graph the same; it still throws on null.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Produces the application-scope component. All later components, for activities, fragments,
     * views, view models and services, descend from the SingletonCImpl created here.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter was never
      // called. For example, builder().build() fails here, while
      // builder().applicationContextModule(m).build() succeeds.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The constructor runs initialize, so all 27 singleton provider fields are assigned before
      // the component is returned. No provider get can run before that.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates the retained-activity component. It needs no seed object, so build can be called
   * directly. Each call makes a fresh ActivityRetainedCImpl with its own cached
   * ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    /**
     * The parent singleton component. It is passed down so that the retained component and its
     * children can reach the shared providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Only SingletonCImpl.retainedComponentBuilder calls this, so the parent is always the
     * component that handed out the builder.
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // Each build gives a new retained component; lifecycle objects are not shared between
      // retained components made by separate builds.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * An Activity is required. The new component hangs under the retained component that created
   * this builder.
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    /**
     * Root component, passed unchanged to the ActivityCImpl so activity-level inject methods can
     * read the singleton providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The retained component that handed out this builder. The new activity component keeps it so
     * view-model builders made from the activity hang under the same retained scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required seed. build fails if it was never set.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null activity is rejected at once with NullPointerException. A second call replaces the
     * first value.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity when activity(...) was skipped, so an
      // activity component cannot exist without its seed.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new component links to the same singleton and retained components as this builder.
      // Calling build twice gives two separate ActivityCImpl objects over the same parents.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Service components hang directly under the singleton component, with no retained or activity
   * level between them, so this builder carries only the root.
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here with NullPointerException; a repeated call keeps the last
      // service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * The deepest builder in the chain. It carries all four ancestors so the resulting view
   * component can reach the singleton, retained, activity and fragment levels.
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment component that handed out this builder via viewWithFragmentComponentBuilder;
     * the new view component is a child of that fragment scope.
     */
    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Null views are rejected at once. Calling this again replaces the stored view.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException naming View if no view was supplied, before any component
      // object is created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component that sits under an activity with no fragment in between. This differs
   * from ViewWithFragmentCBuilder, which also carries a FragmentCImpl.
   */
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Same contract as the fragment-hosted variant: a null view throws NullPointerException, and
      // a later call overrides an earlier one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException naming View when view(...) was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Makes view-model components under the retained scope rather than the activity scope, which is
   * why it holds ActivityRetainedCImpl and no ActivityCImpl.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required seed; build checks it before viewModelLifecycle.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Second required seed; it is checked only after savedStateHandle has passed.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle immediately with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects a null lifecycle immediately with NullPointerException.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // The requirement checks run in order. If both seeds are missing, the exception names
      // SavedStateHandle, because this check throws before the lifecycle is examined.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build yields a new ViewModelCImpl tied to the singleton and the retained component
      // that created this builder.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Creates fragment components under an activity component. It carries the whole ancestor chain
   * so fragment inject methods can read the singleton providers.
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException here; a repeated call overwrites the stored
      // fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build makes a new FragmentCImpl. Several fragments in one activity therefore get
      // separate components that share the same ActivityCImpl parent.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * View component for views hosted in a fragment. It keeps all ancestor references but defines no
   * injection methods or providers of its own.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * A self-reference kept for uniformity with the other component classes, which pass such
     * fields to the builders they create.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * View component for views attached directly to an activity. It stores its ancestors and defines
   * no providers or injection methods of its own.
   */
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * A self-reference, matching the pattern used by the other component classes.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. Its public inject methods route each activity type to a private helper
   * that fills the activity's fields from the singleton providers; it also hands out fragment,
   * view and view-model builders that attach under it.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A self-reference, passed as the parent when fragmentComponentBuilder and
     * viewComponentBuilder create child builders.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Combines the view-model key set with a new ViewModelCBuilder. Because getViewModelKeys
     * returns an empty set, the factory receives no view-model keys from this graph.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // An empty set: this graph registers no Hilt view-model keys, and this matches the empty map
      // returned by ViewModelCImpl.getHiltViewModelMap.
      return ImmutableSet.<String>of();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder bound to this activity's retained component, not to the
      // activity itself.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder on each call, with this activity component as parent, so fragments injected
      // through it see the same singleton instances as the activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new builder on each call for views that sit directly in this activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The public entry point returns void and delegates to the private helper, which returns the
     * same instance it filled.
     */
    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
      injectIntroActivity2(introActivity);
    }

    /**
     * The body is empty: no field of the activity is set through this graph.
     */
    @Override
    public void injectAddressSearchActivity(AddressSearchActivity addressSearchActivity) {
    }

    /**
     * Delegates to a helper that fills both the base-class fields and this class's own field.
     */
    @Override
    public void injectAppLinkCashReceiptBridgeActivity(
        AppLinkCashReceiptBridgeActivity appLinkCashReceiptBridgeActivity) {
      injectAppLinkCashReceiptBridgeActivity2(appLinkCashReceiptBridgeActivity);
    }

    /**
     * Delegates to the helper that sets the six BaseAppToAppActivity fields.
     */
    @Override
    public void injectBaseAppToAppActivity(BaseAppToAppActivity baseAppToAppActivity) {
      injectBaseAppToAppActivity2(baseAppToAppActivity);
    }

    @Override
    public void injectKcpBridgeActivity(KcpBridgeActivity kcpBridgeActivity) {
      injectKcpBridgeActivity2(kcpBridgeActivity);
    }

    @Override
    public void injectAppPasswdActivity(AppPasswdActivity appPasswdActivity) {
      injectAppPasswdActivity2(appPasswdActivity);
    }

    @Override
    public void injectCountrySelectActivity(CountrySelectActivity countrySelectActivity) {
      injectCountrySelectActivity2(countrySelectActivity);
    }

    @Override
    public void injectPaymentCompleteActivity(PaymentCompleteActivity paymentCompleteActivity) {
      injectPaymentCompleteActivity2(paymentCompleteActivity);
    }

    /**
     * Empty body: nothing is assigned to this activity from the graph.
     */
    @Override
    public void injectCommonWebViewActivity(CommonWebViewActivity commonWebViewActivity) {
    }

    /**
     * Empty body: the web view object passed in is left as it is.
     */
    @Override
    public void injectPayappWebView(PayappWebView payappWebView) {
    }

    /**
     * Empty body; no dependency is written into the activity.
     */
    @Override
    public void injectSignPadActivity(SignPadActivity signPadActivity) {
    }

    @Override
    public void injectAuthLoginActivity(AuthLoginActivity authLoginActivity) {
      injectAuthLoginActivity2(authLoginActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    /**
     * Empty body; this activity receives no fields from the graph.
     */
    @Override
    public void injectFindIDPwActivity(FindIDPwActivity findIDPwActivity) {
    }

    @Override
    public void injectSubAccountLoginActivity(SubAccountLoginActivity subAccountLoginActivity) {
      injectSubAccountLoginActivity2(subAccountLoginActivity);
    }

    @Override
    public void injectCalculateDayDetailActivity(
        CalculateDayDetailActivity calculateDayDetailActivity) {
      injectCalculateDayDetailActivity2(calculateDayDetailActivity);
    }

    @Override
    public void injectCalculateStateActivity(CalculateStateActivity calculateStateActivity) {
      injectCalculateStateActivity2(calculateStateActivity);
    }

    @Override
    public void injectCalcModeTabActivity(CalcModeTabActivity calcModeTabActivity) {
      injectCalcModeTabActivity2(calcModeTabActivity);
    }

    @Override
    public void injectCalcShoppingListActivity(CalcShoppingListActivity calcShoppingListActivity) {
      injectCalcShoppingListActivity2(calcShoppingListActivity);
    }

    @Override
    public void injectCashReceiptActivity(CashReceiptActivity cashReceiptActivity) {
      injectCashReceiptActivity2(cashReceiptActivity);
    }

    @Override
    public void injectCashReceiptDetailActivity(
        CashReceiptDetailActivity cashReceiptDetailActivity) {
      injectCashReceiptDetailActivity2(cashReceiptDetailActivity);
    }

    @Override
    public void injectChangeMainAccountActivity(
        ChangeMainAccountActivity changeMainAccountActivity) {
      injectChangeMainAccountActivity2(changeMainAccountActivity);
    }

    @Override
    public void injectContractNotiActivity(ContractNotiActivity contractNotiActivity) {
      injectContractNotiActivity2(contractNotiActivity);
    }

    @Override
    public void injectDayMonthPaymentActivity(DayMonthPaymentActivity dayMonthPaymentActivity) {
      injectDayMonthPaymentActivity2(dayMonthPaymentActivity);
    }

    @Override
    public void injectGoodsListActivity(GoodsListActivity goodsListActivity) {
      injectGoodsListActivity2(goodsListActivity);
    }

    @Override
    public void injectKioskCategoryMngActivity(
        KioskCategoryMngActivity kioskCategoryMngActivity) {
      injectKioskCategoryMngActivity2(kioskCategoryMngActivity);
    }

    @Override
    public void injectKioskGoodsMngActivity(KioskGoodsMngActivity kioskGoodsMngActivity) {
      injectKioskGoodsMngActivity2(kioskGoodsMngActivity);
    }

    @Override
    public void injectKioskGoodsRegModActivity(
        KioskGoodsRegModActivity kioskGoodsRegModActivity) {
      injectKioskGoodsRegModActivity2(kioskGoodsRegModActivity);
    }

    @Override
    public void injectKioskOrderModeTabActivity(
        KioskOrderModeTabActivity kioskOrderModeTabActivity) {
      injectKioskOrderModeTabActivity2(kioskOrderModeTabActivity);
    }

    @Override
    public void injectKioskShoppingListActivity(
        KioskShoppingListActivity kioskShoppingListActivity) {
      injectKioskShoppingListActivity2(kioskShoppingListActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMyLinkBannerListActivity(
        MyLinkBannerListActivity myLinkBannerListActivity) {
      injectMyLinkBannerListActivity2(myLinkBannerListActivity);
    }

    @Override
    public void injectMyLinkDetailActivity(MyLinkDetailActivity myLinkDetailActivity) {
      injectMyLinkDetailActivity2(myLinkDetailActivity);
    }

    @Override
    public void injectMyLinkRegModActivity(MyLinkRegModActivity myLinkRegModActivity) {
      injectMyLinkRegModActivity2(myLinkRegModActivity);
    }

    @Override
    public void injectPaymentHistoryActivity(PaymentHistoryActivity paymentHistoryActivity) {
      injectPaymentHistoryActivity2(paymentHistoryActivity);
    }

    @Override
    public void injectPaymentHistoryDetailActivity(
        PaymentHistoryDetailActivity paymentHistoryDetailActivity) {
      injectPaymentHistoryDetailActivity2(paymentHistoryDetailActivity);
    }

    @Override
    public void injectPaymentLinkDetailActivity(
        PaymentLinkDetailActivity paymentLinkDetailActivity) {
      injectPaymentLinkDetailActivity2(paymentLinkDetailActivity);
    }

    @Override
    public void injectPaymentLinkRegModActivity(
        PaymentLinkRegModActivity paymentLinkRegModActivity) {
      injectPaymentLinkRegModActivity2(paymentLinkRegModActivity);
    }

    @Override
    public void injectPaymentLinkTabActivity(PaymentLinkTabActivity paymentLinkTabActivity) {
      injectPaymentLinkTabActivity2(paymentLinkTabActivity);
    }

    @Override
    public void injectManualPaymentActivity(ManualPaymentActivity manualPaymentActivity) {
      injectManualPaymentActivity2(manualPaymentActivity);
    }

    @Override
    public void injectPaymentRequestActivity(PaymentRequestActivity paymentRequestActivity) {
      injectPaymentRequestActivity2(paymentRequestActivity);
    }

    @Override
    public void injectPhoneFacePaymentActivity(
        PhoneFacePaymentActivity phoneFacePaymentActivity) {
      injectPhoneFacePaymentActivity2(phoneFacePaymentActivity);
    }

    @Override
    public void injectAppposGuideActivity(AppposGuideActivity appposGuideActivity) {
      injectAppposGuideActivity2(appposGuideActivity);
    }

    @Override
    public void injectReaderPaymentActivity(ReaderPaymentActivity readerPaymentActivity) {
      injectReaderPaymentActivity2(readerPaymentActivity);
    }

    @Override
    public void injectRemotePaymentActivity(RemotePaymentActivity remotePaymentActivity) {
      injectRemotePaymentActivity2(remotePaymentActivity);
    }

    @Override
    public void injectTimePaymentActivity(TimePaymentActivity timePaymentActivity) {
      injectTimePaymentActivity2(timePaymentActivity);
    }

    @Override
    public void injectTimePaymentDetailActivity(
        TimePaymentDetailActivity timePaymentDetailActivity) {
      injectTimePaymentDetailActivity2(timePaymentDetailActivity);
    }

    @Override
    public void injectPushHistoryActivity(PushHistoryActivity pushHistoryActivity) {
      injectPushHistoryActivity2(pushHistoryActivity);
    }

    @Override
    public void injectSubAccountModifyActivity(
        SubAccountModifyActivity subAccountModifyActivity) {
      injectSubAccountModifyActivity2(subAccountModifyActivity);
    }

    @Override
    public void injectSubAccountPaymentHistoryActivity(
        SubAccountPaymentHistoryActivity subAccountPaymentHistoryActivity) {
      injectSubAccountPaymentHistoryActivity2(subAccountPaymentHistoryActivity);
    }

    @Override
    public void injectAppPasswdSettingActivity(
        AppPasswdSettingActivity appPasswdSettingActivity) {
      injectAppPasswdSettingActivity2(appPasswdSettingActivity);
    }

    @Override
    public void injectAppSettingActivity(AppSettingActivity appSettingActivity) {
      injectAppSettingActivity2(appSettingActivity);
    }

    @Override
    public void injectChangeInfoActivity(ChangeInfoActivity changeInfoActivity) {
      injectChangeInfoActivity2(changeInfoActivity);
    }

    @Override
    public void injectChangeNameActivity(ChangeNameActivity changeNameActivity) {
      injectChangeNameActivity2(changeNameActivity);
    }

    @Override
    public void injectChangePasswdActivity(ChangePasswdActivity changePasswdActivity) {
      injectChangePasswdActivity2(changePasswdActivity);
    }

    @Override
    public void injectChangePhoneActivity(ChangePhoneActivity changePhoneActivity) {
      injectChangePhoneActivity2(changePhoneActivity);
    }

    /**
     * Empty body; the activity is passed through untouched.
     */
    @Override
    public void injectInviteSellerActivity(InviteSellerActivity inviteSellerActivity) {
    }

    @Override
    public void injectMasterSellerActivity(MasterSellerActivity masterSellerActivity) {
      injectMasterSellerActivity2(masterSellerActivity);
    }

    @Override
    public void injectNoticeActivity(NoticeActivity noticeActivity) {
      injectNoticeActivity2(noticeActivity);
    }

    @Override
    public void injectPayInfoActivity(PayInfoActivity payInfoActivity) {
      injectPayInfoActivity2(payInfoActivity);
    }

    @Override
    public void injectServiceActivity(ServiceActivity serviceActivity) {
      injectServiceActivity2(serviceActivity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    @Override
    public void injectSmsSendNumberActivity(SmsSendNumberActivity smsSendNumberActivity) {
      injectSmsSendNumberActivity2(smsSendNumberActivity);
    }

    @Override
    public void injectWechatRegistActivity(WechatRegistActivity wechatRegistActivity) {
      injectWechatRegistActivity2(wechatRegistActivity);
    }

    /**
     * Empty body; no injection takes place for this activity.
     */
    @Override
    public void injectSubStateManagerActivity(
        SubStateManagerActivity subStateManagerActivity) {
    }

    /**
     * Empty body; the activity gets no field values from this component.
     */
    @Override
    public void injectBluetoothListActivity(BluetoothListActivity bluetoothListActivity) {
    }

    /**
     * Sets five fields from singleton providers. If this is the first use,
     * reloadAccountInfoControllerProvider (id 0) builds the controller and injects into it the
     * same cached AccountInfo and SellerSvImp, so the activity and the controller hold identical
     * objects.
     */
    private IntroActivity injectIntroActivity2(IntroActivity instance) {
      // The first get of loginSvImpProvider constructs LoginSvImp (id 14), which in turn creates
      // or reuses ApiInitialization, AccountInfo and MySharedPref. Later gets return that same
      // LoginSvImp.
      IntroActivity_MembersInjector.injectLoginSv(instance, singletonCImpl.loginSvImpProvider.get());
      IntroActivity_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      IntroActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      IntroActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      IntroActivity_MembersInjector.injectReloadAccountInfoController(instance, singletonCImpl.reloadAccountInfoControllerProvider.get());
      return instance;
    }

    /**
     * Sets the BaseAppToAppActivity fields first, then this class's own CashSv field. Passing the
     * instance to BaseAppToAppActivity_MembersInjector compiles only because this activity is a
     * subtype of BaseAppToAppActivity.
     */
    private AppLinkCashReceiptBridgeActivity injectAppLinkCashReceiptBridgeActivity2(
        AppLinkCashReceiptBridgeActivity instance) {
      // On a cold graph this get creates MySharedPref, then AccountInfo, then PaymentDataSingleton
      // (ids 2, 1, 7), because PaymentDataSingleton's constructor needs AccountInfo, and
      // AccountInfo's needs MySharedPref.
      BaseAppToAppActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      // AppToAppController (id 8) is built around the PaymentDataSingleton cached by the previous
      // line, so the activity and the controller share one payment-data object.
      BaseAppToAppActivity_MembersInjector.injectAppToAppController(instance, singletonCImpl.appToAppControllerProvider.get());
      BaseAppToAppActivity_MembersInjector.injectLoginSv(instance, singletonCImpl.loginSvImpProvider.get());
      BaseAppToAppActivity_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      BaseAppToAppActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      BaseAppToAppActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      // The subclass-specific field. It is set after the inherited ones, and CashSvImp (id 18)
      // reuses the ApiInitialization, AccountInfo and MySharedPref instances already created.
      AppLinkCashReceiptBridgeActivity_MembersInjector.injectCashSv(instance, singletonCImpl.cashSvImpProvider.get());
      return instance;
    }

    /**
     * The same six assignments as the first part of the AppLinkCashReceiptBridgeActivity helper. A
     * change to the base class's fields has to be reflected in both helpers.
     */
    private BaseAppToAppActivity injectBaseAppToAppActivity2(BaseAppToAppActivity instance) {
      BaseAppToAppActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      BaseAppToAppActivity_MembersInjector.injectAppToAppController(instance, singletonCImpl.appToAppControllerProvider.get());
      BaseAppToAppActivity_MembersInjector.injectLoginSv(instance, singletonCImpl.loginSvImpProvider.get());
      BaseAppToAppActivity_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      BaseAppToAppActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      BaseAppToAppActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      return instance;
    }

    /**
     * Gives this activity PaymentSv, AccountInfo, MySharedPref and PaymentDataSingleton. Other
     * payment screens injected here receive the same PaymentDataSingleton, so state written by one
     * is visible to the others.
     */
    private KcpBridgeActivity injectKcpBridgeActivity2(KcpBridgeActivity instance) {
      KcpBridgeActivity_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      KcpBridgeActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      KcpBridgeActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      KcpBridgeActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      return instance;
    }

    /**
     * Only the shared-preference wrapper is set. The same MySharedPref instance also backs
     * AccountInfo and the service implementations.
     */
    private AppPasswdActivity injectAppPasswdActivity2(AppPasswdActivity instance) {
      AppPasswdActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      return instance;
    }

    /**
     * Sets EtcSvImp. The same EtcSvImp object is held inside UrlOpenController (id 20), so both
     * use one instance.
     */
    private CountrySelectActivity injectCountrySelectActivity2(CountrySelectActivity instance) {
      CountrySelectActivity_MembersInjector.injectEtcSv(instance, singletonCImpl.etcSvImpProvider.get());
      return instance;
    }

    /**
     * Payment service and shared payment data. The PaymentDataSingleton is the same object that
     * the payment-request screens write to.
     */
    private PaymentCompleteActivity injectPaymentCompleteActivity2(
        PaymentCompleteActivity instance) {
      PaymentCompleteActivity_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      PaymentCompleteActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      return instance;
    }

    /**
     * Login service, account info and preferences for this screen. LoginSvImp was built with the
     * same AccountInfo and MySharedPref, so the screen and the service see the same account state.
     */
    private AuthLoginActivity injectAuthLoginActivity2(AuthLoginActivity instance) {
      AuthLoginActivity_MembersInjector.injectLoginSv(instance, singletonCImpl.loginSvImpProvider.get());
      AuthLoginActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      AuthLoginActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      return instance;
    }

    /**
     * Four fields. UrlOpenController (id 20) is constructed from the cached AccountInfo and
     * EtcSvImp the first time any screen asks for it.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLoginSv(instance, singletonCImpl.loginSvImpProvider.get());
      LoginActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      // The first get here may create EtcSvImp as a side effect, since UrlOpenController's
      // constructor pulls etcSvImpProvider.
      LoginActivity_MembersInjector.injectUrlOpenController(instance, singletonCImpl.urlOpenControllerProvider.get());
      LoginActivity_MembersInjector.injectReloadAccountInfoController(instance, singletonCImpl.reloadAccountInfoControllerProvider.get());
      return instance;
    }

    /**
     * Also sets SimpleObserverSingleton (id 11). The same object goes to
     * ChangeMainAccountActivity, so the two screens share one observer instance.
     */
    private SubAccountLoginActivity injectSubAccountLoginActivity2(SubAccountLoginActivity instance) {
      SubAccountLoginActivity_MembersInjector.injectSimpleObserverSingleton(instance, singletonCImpl.simpleObserverSingletonProvider.get());
      SubAccountLoginActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      SubAccountLoginActivity_MembersInjector.injectLoginSv(instance, singletonCImpl.loginSvImpProvider.get());
      SubAccountLoginActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Account info and CalculateSvImp. The calculate fragments receive the same CalculateSvImp
     * object.
     */
    private CalculateDayDetailActivity injectCalculateDayDetailActivity2(
        CalculateDayDetailActivity instance) {
      CalculateDayDetailActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      CalculateDayDetailActivity_MembersInjector.injectCalculateSv(instance, singletonCImpl.calculateSvImpProvider.get());
      return instance;
    }

    /**
     * Preferences and account info only, both shared with every other screen that receives them.
     */
    private CalculateStateActivity injectCalculateStateActivity2(CalculateStateActivity instance) {
      CalculateStateActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      CalculateStateActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Preferences, shared payment data and account info for the calculator-mode tab screen. The
     * same PaymentDataSingleton goes to CalcSimpleTabFragment.
     */
    private CalcModeTabActivity injectCalcModeTabActivity2(CalcModeTabActivity instance) {
      CalcModeTabActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      CalcModeTabActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      CalcModeTabActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Six fields, including ApiInitialization directly and through PaymentSvImp. Both references
     * are the same cached ApiInitialization object.
     */
    private CalcShoppingListActivity injectCalcShoppingListActivity2(
        CalcShoppingListActivity instance) {
      CalcShoppingListActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      CalcShoppingListActivity_MembersInjector.injectApiInitialization(instance, singletonCImpl.apiInitializationProvider.get());
      CalcShoppingListActivity_MembersInjector.injectUrlOpenCont(instance, singletonCImpl.urlOpenControllerProvider.get());
      CalcShoppingListActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      CalcShoppingListActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      CalcShoppingListActivity_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      return instance;
    }

    /**
     * Includes AppToAppController, whose internal PaymentDataSingleton is the same instance set on
     * this activity one line earlier.
     */
    private CashReceiptActivity injectCashReceiptActivity2(CashReceiptActivity instance) {
      CashReceiptActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      CashReceiptActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      CashReceiptActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      CashReceiptActivity_MembersInjector.injectAppToAppController(instance, singletonCImpl.appToAppControllerProvider.get());
      return instance;
    }

    /**
     * CashSv and AccountInfo. CashSvImp is built with the same AccountInfo object the activity
     * receives.
     */
    private CashReceiptDetailActivity injectCashReceiptDetailActivity2(
        CashReceiptDetailActivity instance) {
      CashReceiptDetailActivity_MembersInjector.injectCashSv(instance, singletonCImpl.cashSvImpProvider.get());
      CashReceiptDetailActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Five fields, including ReloadAccountInfoController. That controller's own AccountInfo and
     * SellerSv fields were injected from the same caches, so all of them refer to one AccountInfo.
     */
    private ChangeMainAccountActivity injectChangeMainAccountActivity2(
        ChangeMainAccountActivity instance) {
      ChangeMainAccountActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      ChangeMainAccountActivity_MembersInjector.injectLoginSv(instance, singletonCImpl.loginSvImpProvider.get());
      ChangeMainAccountActivity_MembersInjector.injectSimpleObserverSingleton(instance, singletonCImpl.simpleObserverSingletonProvider.get());
      ChangeMainAccountActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      ChangeMainAccountActivity_MembersInjector.injectReloadAccountInfoController(instance, singletonCImpl.reloadAccountInfoControllerProvider.get());
      return instance;
    }

    /**
     * Account info, preferences and UrlOpenController; the controller holds the same AccountInfo
     * as the activity.
     */
    private ContractNotiActivity injectContractNotiActivity2(ContractNotiActivity instance) {
      ContractNotiActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      ContractNotiActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      ContractNotiActivity_MembersInjector.injectUrlOpenCont(instance, singletonCImpl.urlOpenControllerProvider.get());
      return instance;
    }

    /**
     * Only PaymentSv is set; its dependencies are created on the first get if no other screen has
     * triggered them yet.
     */
    private DayMonthPaymentActivity injectDayMonthPaymentActivity2(
        DayMonthPaymentActivity instance) {
      DayMonthPaymentActivity_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      return instance;
    }

    /**
     * Only LinkGoodsSvImp (id 22), which the payment-link screens and CalcGoodsSelectTabFragment
     * receive as the same instance.
     */
    private GoodsListActivity injectGoodsListActivity2(GoodsListActivity instance) {
      GoodsListActivity_MembersInjector.injectLinkGoodsSv(instance, singletonCImpl.linkGoodsSvImpProvider.get());
      return instance;
    }

    /**
     * KioskSvImp (id 23), shared with the other kiosk screens and KioskGoodsOrderTabFragment.
     */
    private KioskCategoryMngActivity injectKioskCategoryMngActivity2(
        KioskCategoryMngActivity instance) {
      KioskCategoryMngActivity_MembersInjector.injectKioskSv(instance, singletonCImpl.kioskSvImpProvider.get());
      return instance;
    }

    /**
     * The same KioskSvImp instance as the category management screen.
     */
    private KioskGoodsMngActivity injectKioskGoodsMngActivity2(KioskGoodsMngActivity instance) {
      KioskGoodsMngActivity_MembersInjector.injectKioskSv(instance, singletonCImpl.kioskSvImpProvider.get());
      return instance;
    }

    /**
     * Account info plus the shared KioskSvImp.
     */
    private KioskGoodsRegModActivity injectKioskGoodsRegModActivity2(
        KioskGoodsRegModActivity instance) {
      KioskGoodsRegModActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      KioskGoodsRegModActivity_MembersInjector.injectKioskSv(instance, singletonCImpl.kioskSvImpProvider.get());
      return instance;
    }

    /**
     * Preferences, shared payment data and account info; KioskSimpleOrderTabFragment receives the
     * same PaymentDataSingleton.
     */
    private KioskOrderModeTabActivity injectKioskOrderModeTabActivity2(
        KioskOrderModeTabActivity instance) {
      KioskOrderModeTabActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      KioskOrderModeTabActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      KioskOrderModeTabActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Mirrors the calculator shopping-list helper field for field. A dependency added to one is
     * not added to the other automatically.
     */
    private KioskShoppingListActivity injectKioskShoppingListActivity2(
        KioskShoppingListActivity instance) {
      KioskShoppingListActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      KioskShoppingListActivity_MembersInjector.injectApiInitialization(instance, singletonCImpl.apiInitializationProvider.get());
      KioskShoppingListActivity_MembersInjector.injectUrlOpenCont(instance, singletonCImpl.urlOpenControllerProvider.get());
      KioskShoppingListActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      KioskShoppingListActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      KioskShoppingListActivity_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      return instance;
    }

    /**
     * Sets nine fields, the most of any helper here. On a cold graph its first lines create
     * PaymentDataSingleton, ReloadAccountInfoController and the services they depend on, and the
     * later gets reuse them.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // A cold get builds MySharedPref, then AccountInfo, then PaymentDataSingleton.
      MainActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      MainActivity_MembersInjector.injectReloadAccountInfoController(instance, singletonCImpl.reloadAccountInfoControllerProvider.get());
      MainActivity_MembersInjector.injectLoginSv(instance, singletonCImpl.loginSvImpProvider.get());
      MainActivity_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      MainActivity_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      // PushSvImp (id 16) is shared with PushHistoryActivity.
      MainActivity_MembersInjector.injectPushSv(instance, singletonCImpl.pushSvImpProvider.get());
      MainActivity_MembersInjector.injectUrlOpenCont(instance, singletonCImpl.urlOpenControllerProvider.get());
      MainActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      MainActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      return instance;
    }

    /**
     * MyLinkSvImp (id 24) only; the other MyLink screens and MyLinkListFragment get the same
     * object.
     */
    private MyLinkBannerListActivity injectMyLinkBannerListActivity2(
        MyLinkBannerListActivity instance) {
      MyLinkBannerListActivity_MembersInjector.injectMyLinkSv(instance, singletonCImpl.myLinkSvImpProvider.get());
      return instance;
    }

    private MyLinkDetailActivity injectMyLinkDetailActivity2(MyLinkDetailActivity instance) {
      MyLinkDetailActivity_MembersInjector.injectMyLinkSv(instance, singletonCImpl.myLinkSvImpProvider.get());
      return instance;
    }

    private MyLinkRegModActivity injectMyLinkRegModActivity2(MyLinkRegModActivity instance) {
      MyLinkRegModActivity_MembersInjector.injectMyLinkSv(instance, singletonCImpl.myLinkSvImpProvider.get());
      return instance;
    }

    /**
     * Sub-account service, preferences and account info; SubAccountSvImp is the same instance used
     * by the sub-account screens and fragments.
     */
    private PaymentHistoryActivity injectPaymentHistoryActivity2(PaymentHistoryActivity instance) {
      PaymentHistoryActivity_MembersInjector.injectSubAccountSv(instance, singletonCImpl.subAccountSvImpProvider.get());
      PaymentHistoryActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      PaymentHistoryActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Payment and cash services plus account info; the two services share one ApiInitialization
     * and one AccountInfo.
     */
    private PaymentHistoryDetailActivity injectPaymentHistoryDetailActivity2(
        PaymentHistoryDetailActivity instance) {
      PaymentHistoryDetailActivity_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      PaymentHistoryDetailActivity_MembersInjector.injectCashSv(instance, singletonCImpl.cashSvImpProvider.get());
      PaymentHistoryDetailActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * LinkGoodsSvImp, preferences and account info for the payment-link detail screen.
     */
    private PaymentLinkDetailActivity injectPaymentLinkDetailActivity2(
        PaymentLinkDetailActivity instance) {
      PaymentLinkDetailActivity_MembersInjector.injectLinkGoodsSv(instance, singletonCImpl.linkGoodsSvImpProvider.get());
      PaymentLinkDetailActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      PaymentLinkDetailActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Same three dependencies as the detail screen, set in a different order. The order has no
     * effect, because each get returns an already-cached or newly cached singleton.
     */
    private PaymentLinkRegModActivity injectPaymentLinkRegModActivity2(
        PaymentLinkRegModActivity instance) {
      PaymentLinkRegModActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      PaymentLinkRegModActivity_MembersInjector.injectLinkGoodsSv(instance, singletonCImpl.linkGoodsSvImpProvider.get());
      PaymentLinkRegModActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      return instance;
    }

    /**
     * Preferences and account info only.
     */
    private PaymentLinkTabActivity injectPaymentLinkTabActivity2(PaymentLinkTabActivity instance) {
      PaymentLinkTabActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      PaymentLinkTabActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * PaymentRequestService is the most layered provider (id 25). Its first get here can create
     * ActivityMoveController, ThemeController, PaymentDataSingleton, PaymentSvImp and
     * AppToAppController before returning.
     */
    private ManualPaymentActivity injectManualPaymentActivity2(ManualPaymentActivity instance) {
      ManualPaymentActivity_MembersInjector.injectPaymentRequestService(instance, singletonCImpl.paymentRequestServiceProvider.get());
      ManualPaymentActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      ManualPaymentActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      ManualPaymentActivity_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      ManualPaymentActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      return instance;
    }

    /**
     * Six fields. The PaymentRequestService set here holds the same PaymentSvImp,
     * PaymentDataSingleton and AppToAppController that are assigned to this activity's own fields.
     */
    private PaymentRequestActivity injectPaymentRequestActivity2(
        PaymentRequestActivity instance) {
      PaymentRequestActivity_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      PaymentRequestActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      PaymentRequestActivity_MembersInjector.injectPaymentRequestService(instance, singletonCImpl.paymentRequestServiceProvider.get());
      PaymentRequestActivity_MembersInjector.injectAppToAppController(instance, singletonCImpl.appToAppControllerProvider.get());
      PaymentRequestActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      PaymentRequestActivity_MembersInjector.injectApiInitialization(instance, singletonCImpl.apiInitializationProvider.get());
      return instance;
    }

    /**
     * Account info, preferences, payment service and shared payment data.
     */
    private PhoneFacePaymentActivity injectPhoneFacePaymentActivity2(
        PhoneFacePaymentActivity instance) {
      PhoneFacePaymentActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      PhoneFacePaymentActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      PhoneFacePaymentActivity_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      PhoneFacePaymentActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      return instance;
    }

    /**
     * Account info and preferences only.
     */
    private AppposGuideActivity injectAppposGuideActivity2(AppposGuideActivity instance) {
      AppposGuideActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      AppposGuideActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      return instance;
    }

    /**
     * Preferences, account info and shared payment data.
     */
    private ReaderPaymentActivity injectReaderPaymentActivity2(ReaderPaymentActivity instance) {
      ReaderPaymentActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      ReaderPaymentActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      ReaderPaymentActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      return instance;
    }

    /**
     * Includes AppToAppController, which wraps the same PaymentDataSingleton set just before it.
     */
    private RemotePaymentActivity injectRemotePaymentActivity2(RemotePaymentActivity instance) {
      RemotePaymentActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      RemotePaymentActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      RemotePaymentActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      RemotePaymentActivity_MembersInjector.injectAppToAppController(instance, singletonCImpl.appToAppControllerProvider.get());
      return instance;
    }

    /**
     * Shared payment data first, then AppToAppController built on it, then preferences and account
     * info.
     */
    private TimePaymentActivity injectTimePaymentActivity2(TimePaymentActivity instance) {
      TimePaymentActivity_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      TimePaymentActivity_MembersInjector.injectAppToAppController(instance, singletonCImpl.appToAppControllerProvider.get());
      TimePaymentActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      TimePaymentActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * TimePaymentSvImp (id 26), shared with the time-payment fragments.
     */
    private TimePaymentDetailActivity injectTimePaymentDetailActivity2(
        TimePaymentDetailActivity instance) {
      TimePaymentDetailActivity_MembersInjector.injectTimePaymentSv(instance, singletonCImpl.timePaymentSvImpProvider.get());
      TimePaymentDetailActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      TimePaymentDetailActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * PushSvImp and account info; the same PushSvImp instance as MainActivity.
     */
    private PushHistoryActivity injectPushHistoryActivity2(PushHistoryActivity instance) {
      PushHistoryActivity_MembersInjector.injectPushSv(instance, singletonCImpl.pushSvImpProvider.get());
      PushHistoryActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Sub-account service and account info.
     */
    private SubAccountModifyActivity injectSubAccountModifyActivity2(
        SubAccountModifyActivity instance) {
      SubAccountModifyActivity_MembersInjector.injectSubAccountSv(instance, singletonCImpl.subAccountSvImpProvider.get());
      SubAccountModifyActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Same pair as the modify screen, giving both screens one SubAccountSvImp.
     */
    private SubAccountPaymentHistoryActivity injectSubAccountPaymentHistoryActivity2(
        SubAccountPaymentHistoryActivity instance) {
      SubAccountPaymentHistoryActivity_MembersInjector.injectSubAccountSv(instance, singletonCImpl.subAccountSvImpProvider.get());
      SubAccountPaymentHistoryActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Preferences only.
     */
    private AppPasswdSettingActivity injectAppPasswdSettingActivity2(
        AppPasswdSettingActivity instance) {
      AppPasswdSettingActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      return instance;
    }

    /**
     * Preferences only, the same MySharedPref used by AccountInfo.
     */
    private AppSettingActivity injectAppSettingActivity2(AppSettingActivity instance) {
      AppSettingActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      return instance;
    }

    /**
     * Account info, seller service and login service; the two services hold the same AccountInfo.
     */
    private ChangeInfoActivity injectChangeInfoActivity2(ChangeInfoActivity instance) {
      ChangeInfoActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      ChangeInfoActivity_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      ChangeInfoActivity_MembersInjector.injectLoginSv(instance, singletonCImpl.loginSvImpProvider.get());
      return instance;
    }

    /**
     * Seller service and account info.
     */
    private ChangeNameActivity injectChangeNameActivity2(ChangeNameActivity instance) {
      ChangeNameActivity_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      ChangeNameActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Three fields. This is one of the few activity helpers that sets both SellerSv and
     * SubAccountSv.
     */
    private ChangePasswdActivity injectChangePasswdActivity2(ChangePasswdActivity instance) {
      ChangePasswdActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      ChangePasswdActivity_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      ChangePasswdActivity_MembersInjector.injectSubAccountSv(instance, singletonCImpl.subAccountSvImpProvider.get());
      return instance;
    }

    /**
     * Seller service and account info.
     */
    private ChangePhoneActivity injectChangePhoneActivity2(ChangePhoneActivity instance) {
      ChangePhoneActivity_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      ChangePhoneActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Only SellerSvImp (id 3), the same instance injected into ReloadAccountInfoController.
     */
    private MasterSellerActivity injectMasterSellerActivity2(MasterSellerActivity instance) {
      MasterSellerActivity_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      return instance;
    }

    /**
     * Only EtcSvImp; CountrySelectActivity and WechatRegistActivity receive the same object.
     */
    private NoticeActivity injectNoticeActivity2(NoticeActivity instance) {
      NoticeActivity_MembersInjector.injectEtcSv(instance, singletonCImpl.etcSvImpProvider.get());
      return instance;
    }

    /**
     * Account info and seller service.
     */
    private PayInfoActivity injectPayInfoActivity2(PayInfoActivity instance) {
      PayInfoActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      PayInfoActivity_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      return instance;
    }

    /**
     * Only UrlOpenController; a cold get also creates AccountInfo and EtcSvImp.
     */
    private ServiceActivity injectServiceActivity2(ServiceActivity instance) {
      ServiceActivity_MembersInjector.injectUrlOpenCont(instance, singletonCImpl.urlOpenControllerProvider.get());
      return instance;
    }

    /**
     * Login service, UrlOpenController, preferences and account info.
     */
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectLoginSv(instance, singletonCImpl.loginSvImpProvider.get());
      SettingsActivity_MembersInjector.injectUrlOpenCont(instance, singletonCImpl.urlOpenControllerProvider.get());
      SettingsActivity_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      SettingsActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Only SellerSvImp.
     */
    private SmsSendNumberActivity injectSmsSendNumberActivity2(SmsSendNumberActivity instance) {
      SmsSendNumberActivity_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      return instance;
    }

    /**
     * Seller service, EtcSv and account info.
     */
    private WechatRegistActivity injectWechatRegistActivity2(WechatRegistActivity instance) {
      WechatRegistActivity_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      WechatRegistActivity_MembersInjector.injectEtcSv(instance, singletonCImpl.etcSvImpProvider.get());
      WechatRegistActivity_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment component. Its inject methods copy singleton instances into fragments, and it
   * reuses its parent activity's view-model factory.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * A self-reference, passed as the parent when viewWithFragmentComponentBuilder creates a
     * builder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment's factory has the same empty key set as
     * its host activity, with a fresh ViewModelCBuilder each time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on each call for views created inside this fragment.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The public fragment entry points below follow the activity pattern: each delegates to a
     * private helper that fills fields and returns the instance.
     */
    @Override
    public void injectCalculateHistoryFragment(CalculateHistoryFragment calculateHistoryFragment) {
      injectCalculateHistoryFragment2(calculateHistoryFragment);
    }

    @Override
    public void injectCalculateMonthSateFragment(
        CalculateMonthSateFragment calculateMonthSateFragment) {
      injectCalculateMonthSateFragment2(calculateMonthSateFragment);
    }

    @Override
    public void injectCalcGoodsSelectTabFragment(
        CalcGoodsSelectTabFragment calcGoodsSelectTabFragment) {
      injectCalcGoodsSelectTabFragment2(calcGoodsSelectTabFragment);
    }

    @Override
    public void injectCalcSimpleTabFragment(CalcSimpleTabFragment calcSimpleTabFragment) {
      injectCalcSimpleTabFragment2(calcSimpleTabFragment);
    }

    @Override
    public void injectCashReceiptFragment(CashReceiptFragment cashReceiptFragment) {
      injectCashReceiptFragment2(cashReceiptFragment);
    }

    @Override
    public void injectCashReceiptListFragment(CashReceiptListFragment cashReceiptListFragment) {
      injectCashReceiptListFragment2(cashReceiptListFragment);
    }

    @Override
    public void injectKioskGoodsOrderTabFragment(
        KioskGoodsOrderTabFragment kioskGoodsOrderTabFragment) {
      injectKioskGoodsOrderTabFragment2(kioskGoodsOrderTabFragment);
    }

    @Override
    public void injectKioskSimpleOrderTabFragment(
        KioskSimpleOrderTabFragment kioskSimpleOrderTabFragment) {
      injectKioskSimpleOrderTabFragment2(kioskSimpleOrderTabFragment);
    }

    @Override
    public void injectMyLinkListFragment(MyLinkListFragment myLinkListFragment) {
      injectMyLinkListFragment2(myLinkListFragment);
    }

    @Override
    public void injectPaymentHistoryFragment(PaymentHistoryFragment paymentHistoryFragment) {
      injectPaymentHistoryFragment2(paymentHistoryFragment);
    }

    @Override
    public void injectPaymentLinkFragment(PaymentLinkFragment paymentLinkFragment) {
      injectPaymentLinkFragment2(paymentLinkFragment);
    }

    @Override
    public void injectGlobalTapFragment(GlobalTapFragment globalTapFragment) {
      injectGlobalTapFragment2(globalTapFragment);
    }

    @Override
    public void injectKoreaTapFragment(KoreaTapFragment koreaTapFragment) {
      injectKoreaTapFragment2(koreaTapFragment);
    }

    @Override
    public void injectBillListFragment(BillListFragment billListFragment) {
      injectBillListFragment2(billListFragment);
    }

    @Override
    public void injectTimePaymentListFragment(
        TimePaymentListFragment timePaymentListFragment) {
      injectTimePaymentListFragment2(timePaymentListFragment);
    }

    @Override
    public void injectTimePaymentReqFragment(TimePaymentReqFragment timePaymentReqFragment) {
      injectTimePaymentReqFragment2(timePaymentReqFragment);
    }

    @Override
    public void injectSubAccountCategoryRegistFragment(
        SubAccountCategoryRegistFragment subAccountCategoryRegistFragment) {
      injectSubAccountCategoryRegistFragment2(subAccountCategoryRegistFragment);
    }

    @Override
    public void injectSubAccountListFragment(SubAccountListFragment subAccountListFragment) {
      injectSubAccountListFragment2(subAccountListFragment);
    }

    @Override
    public void injectSubAccountManyRegistFragment(
        SubAccountManyRegistFragment subAccountManyRegistFragment) {
      injectSubAccountManyRegistFragment2(subAccountManyRegistFragment);
    }

    @Override
    public void injectSubAccountOneRegistFragment(
        SubAccountOneRegistFragment subAccountOneRegistFragment) {
      injectSubAccountOneRegistFragment2(subAccountOneRegistFragment);
    }

    /**
     * Account info and CalculateSvImp, the same pair given to CalculateDayDetailActivity.
     */
    private CalculateHistoryFragment injectCalculateHistoryFragment2(
        CalculateHistoryFragment instance) {
      CalculateHistoryFragment_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      CalculateHistoryFragment_MembersInjector.injectCalculateSv(instance, singletonCImpl.calculateSvImpProvider.get());
      return instance;
    }

    /**
     * Same two dependencies as the history fragment, so both calculate fragments share one
     * CalculateSvImp.
     */
    private CalculateMonthSateFragment injectCalculateMonthSateFragment2(
        CalculateMonthSateFragment instance) {
      CalculateMonthSateFragment_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      CalculateMonthSateFragment_MembersInjector.injectCalculateSv(instance, singletonCImpl.calculateSvImpProvider.get());
      return instance;
    }

    /**
     * Only LinkGoodsSvImp.
     */
    private CalcGoodsSelectTabFragment injectCalcGoodsSelectTabFragment2(
        CalcGoodsSelectTabFragment instance) {
      CalcGoodsSelectTabFragment_MembersInjector.injectLinkGoodsSv(instance, singletonCImpl.linkGoodsSvImpProvider.get());
      return instance;
    }

    /**
     * Only PaymentDataSingleton, which is also held by CalcModeTabActivity, so values set by the
     * tab are visible to its host.
     */
    private CalcSimpleTabFragment injectCalcSimpleTabFragment2(CalcSimpleTabFragment instance) {
      CalcSimpleTabFragment_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      return instance;
    }

    /**
     * AppToAppController, account info and CashSv. The controller's PaymentDataSingleton is
     * created on this first get if no other screen has created it yet.
     */
    private CashReceiptFragment injectCashReceiptFragment2(CashReceiptFragment instance) {
      CashReceiptFragment_MembersInjector.injectAppToAppController(instance, singletonCImpl.appToAppControllerProvider.get());
      CashReceiptFragment_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      CashReceiptFragment_MembersInjector.injectCashSv(instance, singletonCImpl.cashSvImpProvider.get());
      return instance;
    }

    /**
     * Only CashSvImp.
     */
    private CashReceiptListFragment injectCashReceiptListFragment2(
        CashReceiptListFragment instance) {
      CashReceiptListFragment_MembersInjector.injectCashSv(instance, singletonCImpl.cashSvImpProvider.get());
      return instance;
    }

    /**
     * Preferences and the shared KioskSvImp.
     */
    private KioskGoodsOrderTabFragment injectKioskGoodsOrderTabFragment2(
        KioskGoodsOrderTabFragment instance) {
      KioskGoodsOrderTabFragment_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      KioskGoodsOrderTabFragment_MembersInjector.injectKioskSv(instance, singletonCImpl.kioskSvImpProvider.get());
      return instance;
    }

    /**
     * Only PaymentDataSingleton, shared with KioskOrderModeTabActivity.
     */
    private KioskSimpleOrderTabFragment injectKioskSimpleOrderTabFragment2(
        KioskSimpleOrderTabFragment instance) {
      KioskSimpleOrderTabFragment_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      return instance;
    }

    /**
     * Also sets ActivityMoveController (id 5). This is the only fragment helper here that takes
     * it, and its first get creates ThemeController (id 6) as well.
     */
    private MyLinkListFragment injectMyLinkListFragment2(MyLinkListFragment instance) {
      MyLinkListFragment_MembersInjector.injectMyLinkSv(instance, singletonCImpl.myLinkSvImpProvider.get());
      MyLinkListFragment_MembersInjector.injectActivityMoveCont(instance, singletonCImpl.activityMoveControllerProvider.get());
      return instance;
    }

    /**
     * Only PaymentSvImp.
     */
    private PaymentHistoryFragment injectPaymentHistoryFragment2(PaymentHistoryFragment instance) {
      PaymentHistoryFragment_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      return instance;
    }

    /**
     * Only LinkGoodsSvImp.
     */
    private PaymentLinkFragment injectPaymentLinkFragment2(PaymentLinkFragment instance) {
      PaymentLinkFragment_MembersInjector.injectLinkGoodsSv(instance, singletonCImpl.linkGoodsSvImpProvider.get());
      return instance;
    }

    /**
     * Account info, payment service, preferences and shared payment data.
     */
    private GlobalTapFragment injectGlobalTapFragment2(GlobalTapFragment instance) {
      GlobalTapFragment_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      GlobalTapFragment_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      GlobalTapFragment_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      GlobalTapFragment_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      return instance;
    }

    /**
     * Six fields; the AppToAppController set here wraps the same PaymentDataSingleton assigned two
     * lines earlier.
     */
    private KoreaTapFragment injectKoreaTapFragment2(KoreaTapFragment instance) {
      KoreaTapFragment_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      KoreaTapFragment_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      KoreaTapFragment_MembersInjector.injectPaymentSv(instance, singletonCImpl.paymentSvImpProvider.get());
      KoreaTapFragment_MembersInjector.injectAppToAppController(instance, singletonCImpl.appToAppControllerProvider.get());
      KoreaTapFragment_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      KoreaTapFragment_MembersInjector.injectSellerSv(instance, singletonCImpl.sellerSvImpProvider.get());
      return instance;
    }

    /**
     * BillSvImp (id 15). The components here hand it to this fragment and expose it through
     * getBillSv.
     */
    private BillListFragment injectBillListFragment2(BillListFragment instance) {
      BillListFragment_MembersInjector.injectBillSv(instance, singletonCImpl.billSvImpProvider.get());
      return instance;
    }

    /**
     * Only TimePaymentSvImp.
     */
    private TimePaymentListFragment injectTimePaymentListFragment2(
        TimePaymentListFragment instance) {
      TimePaymentListFragment_MembersInjector.injectTimePaymentSv(instance, singletonCImpl.timePaymentSvImpProvider.get());
      return instance;
    }

    /**
     * Five fields, including the shared TimePaymentSvImp and an AppToAppController that wraps the
     * same PaymentDataSingleton.
     */
    private TimePaymentReqFragment injectTimePaymentReqFragment2(TimePaymentReqFragment instance) {
      TimePaymentReqFragment_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      TimePaymentReqFragment_MembersInjector.injectPaymentDataSingleton(instance, singletonCImpl.paymentDataSingletonProvider.get());
      TimePaymentReqFragment_MembersInjector.injectTimePaymentSv(instance, singletonCImpl.timePaymentSvImpProvider.get());
      TimePaymentReqFragment_MembersInjector.injectMySharedPref(instance, singletonCImpl.mySharedPrefProvider.get());
      TimePaymentReqFragment_MembersInjector.injectAppToAppController(instance, singletonCImpl.appToAppControllerProvider.get());
      return instance;
    }

    /**
     * SubAccountCategoryRegistSingleton (id 9) is given only to this fragment and to callers of
     * getSubAccountCategoryRegistSingleton, so they share one instance.
     */
    private SubAccountCategoryRegistFragment injectSubAccountCategoryRegistFragment2(
        SubAccountCategoryRegistFragment instance) {
      SubAccountCategoryRegistFragment_MembersInjector.injectCategoryRegistSingleton(instance, singletonCImpl.subAccountCategoryRegistSingletonProvider.get());
      SubAccountCategoryRegistFragment_MembersInjector.injectSubAccountSv(instance, singletonCImpl.subAccountSvImpProvider.get());
      SubAccountCategoryRegistFragment_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Sub-account service and account info.
     */
    private SubAccountListFragment injectSubAccountListFragment2(SubAccountListFragment instance) {
      SubAccountListFragment_MembersInjector.injectSubAccountSv(instance, singletonCImpl.subAccountSvImpProvider.get());
      SubAccountListFragment_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * SubAccountManyRegistSingleton (id 10) is shared with callers of
     * getSubAccountManyRegistSingleton.
     */
    private SubAccountManyRegistFragment injectSubAccountManyRegistFragment2(
        SubAccountManyRegistFragment instance) {
      SubAccountManyRegistFragment_MembersInjector.injectManyRegistSingleton(instance, singletonCImpl.subAccountManyRegistSingletonProvider.get());
      SubAccountManyRegistFragment_MembersInjector.injectSubAccountSv(instance, singletonCImpl.subAccountSvImpProvider.get());
      SubAccountManyRegistFragment_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      return instance;
    }

    /**
     * Account info and sub-account service.
     */
    private SubAccountOneRegistFragment injectSubAccountOneRegistFragment2(
        SubAccountOneRegistFragment instance) {
      SubAccountOneRegistFragment_MembersInjector.injectAccountInfo(instance, singletonCImpl.accountInfoProvider.get());
      SubAccountOneRegistFragment_MembersInjector.injectSubAccountSv(instance, singletonCImpl.subAccountSvImpProvider.get());
      return instance;
    }
  }

  /**
   * View-model component. It stores its ancestors and provides an empty view-model map.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * An empty map, so the view-model component provides no ViewModel through this graph.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>of();
    }
  }

  /**
   * Retained-activity component. It owns one cached ActivityRetainedLifecycle and hands out
   * activity builders under itself.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * A self-reference, passed to its SwitchingProvider and to new ActivityCBuilder instances.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize and wrapped in DoubleCheck, so one lifecycle object exists per
     * retained component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // This must run in the constructor: getActivityRetainedLifecycle would throw
      // NullPointerException if the provider field were still null.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes the first get under a lock. Repeated getActivityRetainedLifecycle
      // calls on this component therefore return the same lifecycle, while other retained
      // components get their own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call makes a new ActivityCBuilder tied to this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches construction by integer id for the retained scope; only id 0 exists.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 reaches the default branch and throws AssertionError carrying the
        // bad id.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It keeps only the root reference and defines no injection methods or
   * providers.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * A self-reference, matching the other component classes.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component. It holds one DoubleCheck-wrapped provider for each shared object, exposes
   * getters for some of them and supplies the values the activity and fragment helpers inject.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * The source of the application Context. SwitchingProvider reads it whenever a constructor
     * needs a Context.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * A self-reference, given to each SwitchingProvider so it can reach the other provider fields
     * while building.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields, one per id 0 to 26. Each starts null and is set once in initialize. After
     * the first get, each returns the same object for the life of this component.
     */
    private Provider<ReloadAccountInfoController> reloadAccountInfoControllerProvider;

    private Provider<AccountInfo> accountInfoProvider;

    private Provider<MySharedPref> mySharedPrefProvider;

    private Provider<ApiInitialization> apiInitializationProvider;

    private Provider<SellerSvImp> sellerSvImpProvider;

    private Provider<ActivityMoveController> activityMoveControllerProvider;

    private Provider<ThemeController> themeControllerProvider;

    private Provider<PaymentDataSingleton> paymentDataSingletonProvider;

    private Provider<AppToAppController> appToAppControllerProvider;

    private Provider<SubAccountCategoryRegistSingleton> subAccountCategoryRegistSingletonProvider;

    private Provider<SubAccountManyRegistSingleton> subAccountManyRegistSingletonProvider;

    private Provider<SimpleObserverSingleton> simpleObserverSingletonProvider;

    private Provider<SubAccountSvImp> subAccountSvImpProvider;

    private Provider<PaymentSvImp> paymentSvImpProvider;

    private Provider<LoginSvImp> loginSvImpProvider;

    private Provider<BillSvImp> billSvImpProvider;

    private Provider<PushSvImp> pushSvImpProvider;

    private Provider<WidgetController> widgetControllerProvider;

    private Provider<CashSvImp> cashSvImpProvider;

    private Provider<EtcSvImp> etcSvImpProvider;

    private Provider<UrlOpenController> urlOpenControllerProvider;

    private Provider<CalculateSvImp> calculateSvImpProvider;

    private Provider<LinkGoodsSvImp> linkGoodsSvImpProvider;

    private Provider<KioskSvImp> kioskSvImpProvider;

    private Provider<MyLinkSvImp> myLinkSvImpProvider;

    private Provider<PaymentRequestService> paymentRequestServiceProvider;

    private Provider<TimePaymentSvImp> timePaymentSvImpProvider;

    /**
     * The module is stored before initialize runs. SwitchingProvider.get reads it lazily, so it
     * only has to be set before the first get.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Wraps a SwitchingProvider for each id in DoubleCheck, giving one lazily built instance per
     * type per component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The assignment order does not follow the ids and does not need to. Each SwitchingProvider
      // looks up other providers through singletonCImpl only when get runs, so nothing is
      // constructed here; all 27 fields just have to be set before the first get.
      this.mySharedPrefProvider = DoubleCheck.provider(new SwitchingProvider<MySharedPref>(singletonCImpl, 2));
      this.accountInfoProvider = DoubleCheck.provider(new SwitchingProvider<AccountInfo>(singletonCImpl, 1));
      this.apiInitializationProvider = DoubleCheck.provider(new SwitchingProvider<ApiInitialization>(singletonCImpl, 4));
      this.sellerSvImpProvider = DoubleCheck.provider(new SwitchingProvider<SellerSvImp>(singletonCImpl, 3));
      this.reloadAccountInfoControllerProvider = DoubleCheck.provider(new SwitchingProvider<ReloadAccountInfoController>(singletonCImpl, 0));
      this.themeControllerProvider = DoubleCheck.provider(new SwitchingProvider<ThemeController>(singletonCImpl, 6));
      this.activityMoveControllerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityMoveController>(singletonCImpl, 5));
      this.paymentDataSingletonProvider = DoubleCheck.provider(new SwitchingProvider<PaymentDataSingleton>(singletonCImpl, 7));
      this.appToAppControllerProvider = DoubleCheck.provider(new SwitchingProvider<AppToAppController>(singletonCImpl, 8));
      this.subAccountCategoryRegistSingletonProvider = DoubleCheck.provider(new SwitchingProvider<SubAccountCategoryRegistSingleton>(singletonCImpl, 9));
      this.subAccountManyRegistSingletonProvider = DoubleCheck.provider(new SwitchingProvider<SubAccountManyRegistSingleton>(singletonCImpl, 10));
      this.simpleObserverSingletonProvider = DoubleCheck.provider(new SwitchingProvider<SimpleObserverSingleton>(singletonCImpl, 11));
      this.subAccountSvImpProvider = DoubleCheck.provider(new SwitchingProvider<SubAccountSvImp>(singletonCImpl, 12));
      this.paymentSvImpProvider = DoubleCheck.provider(new SwitchingProvider<PaymentSvImp>(singletonCImpl, 13));
      this.loginSvImpProvider = DoubleCheck.provider(new SwitchingProvider<LoginSvImp>(singletonCImpl, 14));
      this.billSvImpProvider = DoubleCheck.provider(new SwitchingProvider<BillSvImp>(singletonCImpl, 15));
      this.pushSvImpProvider = DoubleCheck.provider(new SwitchingProvider<PushSvImp>(singletonCImpl, 16));
      this.widgetControllerProvider = DoubleCheck.provider(new SwitchingProvider<WidgetController>(singletonCImpl, 17));
      this.cashSvImpProvider = DoubleCheck.provider(new SwitchingProvider<CashSvImp>(singletonCImpl, 18));
      this.etcSvImpProvider = DoubleCheck.provider(new SwitchingProvider<EtcSvImp>(singletonCImpl, 19));
      this.urlOpenControllerProvider = DoubleCheck.provider(new SwitchingProvider<UrlOpenController>(singletonCImpl, 20));
      this.calculateSvImpProvider = DoubleCheck.provider(new SwitchingProvider<CalculateSvImp>(singletonCImpl, 21));
      this.linkGoodsSvImpProvider = DoubleCheck.provider(new SwitchingProvider<LinkGoodsSvImp>(singletonCImpl, 22));
      this.kioskSvImpProvider = DoubleCheck.provider(new SwitchingProvider<KioskSvImp>(singletonCImpl, 23));
      this.myLinkSvImpProvider = DoubleCheck.provider(new SwitchingProvider<MyLinkSvImp>(singletonCImpl, 24));
      this.paymentRequestServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRequestService>(singletonCImpl, 25));
      this.timePaymentSvImpProvider = DoubleCheck.provider(new SwitchingProvider<TimePaymentSvImp>(singletonCImpl, 26));
    }

    /**
     * Called for the application object; it sets one field through injectMyApplication2.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
      injectMyApplication2(myApplication);
    }

    /**
     * An empty set, so this graph contributes no Boolean flag values to that set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each getter below returns the cached object from its provider, building it and its
     * dependencies on the first call.
     */
    @Override
    public ReloadAccountInfoController getReloadAccountInfoController() {
      return reloadAccountInfoControllerProvider.get();
    }

    @Override
    public AccountInfo getAccountInfo() {
      return accountInfoProvider.get();
    }

    @Override
    public MySharedPref getMySharedPref() {
      return mySharedPrefProvider.get();
    }

    @Override
    public ApiInitialization getApiInitialization() {
      return apiInitializationProvider.get();
    }

    @Override
    public ActivityMoveController getActivityMoveController() {
      return activityMoveControllerProvider.get();
    }

    @Override
    public ThemeController getThemeController() {
      return themeControllerProvider.get();
    }

    @Override
    public PaymentDataSingleton getPaymentDataSingleton() {
      return paymentDataSingletonProvider.get();
    }

    @Override
    public AppToAppController getAppToAppController() {
      return appToAppControllerProvider.get();
    }

    @Override
    public SubAccountCategoryRegistSingleton getSubAccountCategoryRegistSingleton() {
      return subAccountCategoryRegistSingletonProvider.get();
    }

    @Override
    public SubAccountManyRegistSingleton getSubAccountManyRegistSingleton() {
      return subAccountManyRegistSingletonProvider.get();
    }

    @Override
    public SimpleObserverSingleton getSimpleObserverSingleton() {
      return simpleObserverSingletonProvider.get();
    }

    /**
     * The getters from here to getSellerSv declare interface return types but return the concrete
     * implementation from the matching provider, so they hand out the same objects the activities
     * receive.
     */
    @Override
    public SubAccountSv getSubAccountSv() {
      return subAccountSvImpProvider.get();
    }

    @Override
    public PaymentSv getPaymentSv() {
      return paymentSvImpProvider.get();
    }

    @Override
    public LoginSv getLoginSv() {
      return loginSvImpProvider.get();
    }

    @Override
    public BillSv getBillSv() {
      return billSvImpProvider.get();
    }

    @Override
    public PushSv getPushSv() {
      return pushSvImpProvider.get();
    }

    @Override
    public SellerSv getSellerSv() {
      return sellerSvImpProvider.get();
    }

    /**
     * WidgetController (id 17) is reached through this getter; its first get also creates
     * PaymentSvImp if that service does not exist yet.
     */
    @Override
    public WidgetController getWidgetController() {
      return widgetControllerProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new builder, and each retained component it builds gets its own
      // lifecycle object.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call makes a new ServiceCBuilder over this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Finishes ReloadAccountInfoController after its factory constructor. It sets AccountInfo and
     * SellerSv from the cached providers, so the controller shares them with the screens.
     */
    private ReloadAccountInfoController injectReloadAccountInfoController(
        ReloadAccountInfoController instance) {
      ReloadAccountInfoController_MembersInjector.injectAccountInfo(instance, accountInfoProvider.get());
      ReloadAccountInfoController_MembersInjector.injectSellerSv(instance, sellerSvImpProvider.get());
      return instance;
    }

    /**
     * The application object receives the same ReloadAccountInfoController that the activities
     * receive.
     */
    private MyApplication injectMyApplication2(MyApplication instance) {
      MyApplication_MembersInjector.injectReloadAccountInfoController(instance, reloadAccountInfoControllerProvider.get());
      return instance;
    }

    /**
     * Maps each id to a constructor call. Dependencies are fetched through singletonCImpl's
     * providers at get time, so building one type can trigger building others, and each of those
     * is cached.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; it selects the branch in get. It must match the id used in
       * initialize for the provider of the same type.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // An unknown id throws AssertionError with the id. Keep the ids in initialize in step with
        // these cases when adding or removing a binding.
        switch (id) {
          // Constructed with only a Context, then passed through injectReloadAccountInfoController
          // for its AccountInfo and SellerSv fields. A cold get therefore creates MySharedPref,
          // AccountInfo, ApiInitialization and SellerSvImp.
          case 0: // com.pelbera.payapp.controller.ReloadAccountInfoController 
          return (T) singletonCImpl.injectReloadAccountInfoController(ReloadAccountInfoController_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));

          // Depends on MySharedPref. A cold get creates MySharedPref (id 2) first, then passes it
          // in with the Context.
          case 1: // com.pelbera.payapp.singleton.AccountInfo 
          return (T) new AccountInfo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mySharedPrefProvider.get());

          // A leaf: it needs only the Context. Almost every service below depends on it directly
          // or through AccountInfo.
          case 2: // com.pelbera.payapp.sharedPref.MySharedPref 
          return (T) new MySharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Needs Context, ApiInitialization, AccountInfo and MySharedPref, the same four-part
          // pattern used by most of the service implementations below.
          case 3: // com.pelbera.payapp.model.imp.SellerSvImp 
          return (T) new SellerSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          // A leaf needing only the Context. It is shared by each service implementation and by
          // the shopping-list and payment-request screens.
          case 4: // com.pelbera.payapp.model.imp.sv.ApiInitialization 
          return (T) new ApiInitialization(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Built from AccountInfo and ThemeController. A cold get also creates ThemeController
          // (id 6), which is otherwise reached only through getThemeController.
          case 5: // com.pelbera.payapp.controller.ActivityMoveController 
          return (T) new ActivityMoveController(singletonCImpl.accountInfoProvider.get(), singletonCImpl.themeControllerProvider.get());

          // A leaf that takes only the Context.
          case 6: // com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController 
          return (T) new ThemeController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Takes Context and AccountInfo. Because the provider is cached, the same
          // PaymentDataSingleton is held by AppToAppController, PaymentRequestService and each
          // screen that injects it.
          case 7: // com.pelbera.payapp.singleton.PaymentDataSingleton 
          return (T) new PaymentDataSingleton(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.accountInfoProvider.get());

          // Wraps the cached PaymentDataSingleton, so the controller and the screens work on one
          // payment-data object.
          case 8: // com.pelbera.payapp.controller.AppToAppController 
          return (T) new AppToAppController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.paymentDataSingletonProvider.get());

          // A leaf needing only the Context, shared between its fragment and its getter.
          case 9: // com.pelbera.payapp.singleton.SubAccountCategoryRegistSingleton 
          return (T) new SubAccountCategoryRegistSingleton(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // A leaf needing only the Context.
          case 10: // com.pelbera.payapp.singleton.SubAccountManyRegistSingleton 
          return (T) new SubAccountManyRegistSingleton(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // A leaf needing only the Context, shared by the two login-related activities.
          case 11: // com.pelbera.payapp.singleton.SimpleObserverSingleton 
          return (T) new SimpleObserverSingleton(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The four-part service construction: Context plus the cached ApiInitialization,
          // AccountInfo and MySharedPref.
          case 12: // com.pelbera.payapp.model.imp.SubAccountSvImp 
          return (T) new SubAccountSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          case 13: // com.pelbera.payapp.model.imp.PaymentSvImp 
          return (T) new PaymentSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          case 14: // com.pelbera.payapp.model.imp.LoginSvImp 
          return (T) new LoginSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          case 15: // com.pelbera.payapp.model.imp.BillSvImp 
          return (T) new BillSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          case 16: // com.pelbera.payapp.model.imp.PushSvImp 
          return (T) new PushSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          // Needs AccountInfo and PaymentSvImp. A cold get builds PaymentSvImp (id 13) along with
          // ApiInitialization and MySharedPref if they are missing.
          case 17: // com.widget.WidgetController 
          return (T) new WidgetController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.accountInfoProvider.get(), singletonCImpl.paymentSvImpProvider.get());

          case 18: // com.pelbera.payapp.model.imp.CashSvImp 
          return (T) new CashSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          case 19: // com.pelbera.payapp.model.imp.EtcSvImp 
          return (T) new EtcSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          // Built from AccountInfo and EtcSvImp. It takes no Context, and its first get may create
          // EtcSvImp (id 19).
          case 20: // com.pelbera.payapp.controller.UrlOpenController 
          return (T) new UrlOpenController(singletonCImpl.accountInfoProvider.get(), singletonCImpl.etcSvImpProvider.get());

          case 21: // com.pelbera.payapp.model.imp.CalculateSvImp 
          return (T) new CalculateSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          case 22: // com.pelbera.payapp.model.imp.LinkGoodsSvImp 
          return (T) new LinkGoodsSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          case 23: // com.pelbera.payapp.model.imp.KioskSvImp 
          return (T) new KioskSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          case 24: // com.pelbera.payapp.model.imp.MyLinkSvImp 
          return (T) new MyLinkSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          // On a cold graph the arguments are built in order: ActivityMoveController (id 5,
          // pulling AccountInfo id 1, which pulls MySharedPref id 2, then ThemeController id 6),
          // PaymentDataSingleton (id 7, reusing AccountInfo), PaymentSvImp (id 13, adding
          // ApiInitialization id 4) and AppToAppController (id 8, reusing PaymentDataSingleton).
          case 25: // com.pelbera.payapp.model.PaymentRequestService 
          return (T) new PaymentRequestService(singletonCImpl.activityMoveControllerProvider.get(), singletonCImpl.paymentDataSingletonProvider.get(), singletonCImpl.paymentSvImpProvider.get(), singletonCImpl.appToAppControllerProvider.get());

          // The last id. A new binding added to this component would need a new id, a provider
          // field and an initialize line alongside this case.
          case 26: // com.pelbera.payapp.model.imp.TimePaymentSvImp 
          return (T) new TimePaymentSvImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiInitializationProvider.get(), singletonCImpl.accountInfoProvider.get(), singletonCImpl.mySharedPrefProvider.get());

          // Reached only if a SwitchingProvider was created with an id missing from the cases
          // above; it throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
