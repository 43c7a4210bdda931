/*
 * Declares the Dagger component tree that Hilt uses to inject the app. A singleton root parents an
 * activity-retained component, which parents the activity and view-model components; fragment and
 * view components sit below the activity one, a view-with-fragment component sits below the
 * fragment one, and a service component hangs directly off the root. Each parent learns of a child
 * through a small module that lists the child as a subcomponent and binds the child's Builder to
 * Hilt's generic builder type, so Hilt's managers can ask a parent for a builder without knowing
 * the concrete class. Scope annotations make scoped bindings live once per component instance, and
 * a child sees every binding of its ancestors. A child can only be built from a live parent, so
 * the root must exist before any activity, fragment or service is injected.
 */
package com.pelbera.payapp;

import com.pelbera.payapp.hilt.PayappEntryPoint;
import com.pelbera.payapp.hilt.PayappServiceModule;
import com.pelbera.payapp.ui.AppToApp.AppLinkCashReceiptBridgeActivity_GeneratedInjector;
import com.pelbera.payapp.ui.AppToApp.BaseAppToAppActivity_GeneratedInjector;
import com.pelbera.payapp.ui.AppToApp.KcpBridgeActivity_GeneratedInjector;
import com.pelbera.payapp.ui.CommonWebViewActivity_GeneratedInjector;
import com.pelbera.payapp.ui.PayappWebView_GeneratedInjector;
import com.pelbera.payapp.ui.common.Activity.AddressSearchActivity_GeneratedInjector;
import com.pelbera.payapp.ui.common.Activity.AppPasswdActivity_GeneratedInjector;
import com.pelbera.payapp.ui.common.Activity.CountrySelectActivity_GeneratedInjector;
import com.pelbera.payapp.ui.common.Activity.PaymentCompleteActivity_GeneratedInjector;
import com.pelbera.payapp.ui.common.Activity.SignPadActivity_GeneratedInjector;
import com.pelbera.payapp.ui.login.AuthLoginActivity_GeneratedInjector;
import com.pelbera.payapp.ui.login.FindIDPwActivity_GeneratedInjector;
import com.pelbera.payapp.ui.login.LoginActivity_GeneratedInjector;
import com.pelbera.payapp.ui.login.SubAccountLoginActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateDayDetailActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateHistoryFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateMonthSateFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.CalculateState.CalculateStateActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcGoodsSelectTabFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcModeTabActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcShoppingListActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.CalculatorMode.CalcSimpleTabFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptDetailActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.CashReceipt.CashReceiptListFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.ChangeMainAccountActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.ContractNotiActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.DayMonthPayment.DayMonthPaymentActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.GoodsLink.GoodsListActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskCategoryMngActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsMngActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsOrderTabFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskGoodsRegModActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskOrderModeTabActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskShoppingListActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.KioskMode.KioskSimpleOrderTabFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.MainActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkBannerListActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkDetailActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkListFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.MiniShop.MyLinkRegModActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryDetailActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentHistory.PaymentHistoryFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkDetailActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkRegModActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentLink.PaymentLinkTabActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.BluetoothListActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.ManualPayment.ManualPaymentActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.PaymentRequestActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.PhoneFacePayment.PhoneFacePaymentActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.AppposGuideActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.ReaderPayment.ReaderPaymentActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.GlobalTapFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.KoreaTapFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment.RemotePaymentActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.BillListFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentDetailActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentListFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentReqFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.PushHistoryActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.SubAccount.SubAccountModifyActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.SubAccount.SubAccountPaymentHistoryActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.SubAccount.SubStateManagerActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountCategoryRegistFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountListFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountManyRegistFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.SubAccount.fragment.SubAccountOneRegistFragment_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.AppPasswdSettingActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.AppSettingActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.ChangeInfoActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.ChangeNameActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.ChangePasswdActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.ChangePhoneActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.InviteSellerActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.MasterSellerActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.NoticeActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.PayInfoActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.ServiceActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.SettingsActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.SmsSendNumberActivity_GeneratedInjector;
import com.pelbera.payapp.ui.seller.setting.WechatRegistActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested component and module declarations; Dagger works from the
 * annotations on the nested types.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private so the holder class is never instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class,
          PayappServiceModule.class
      }
  )
  @Singleton
  public  abstract static class SingletonC implements MyApplication_GeneratedInjector,
      PayappEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed in SingletonC, this module is what makes ActivityRetainedC a child of the root;
   * without it in SingletonC's modules the retained component would be unreachable.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps Hilt's generic ActivityRetainedComponentBuilder to this component's own Builder, so the
     * builder entry point on SingletonC hands out a builder for ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          MyApplication_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public  abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder Hilt uses to create one retained component; it adds no methods beyond
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Attaches ActivityC below the component that installs this module, which is ActivityRetainedC.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager obtain an ActivityC builder through the generic
     * ActivityComponentBuilder type, reached via the entry point that ActivityRetainedC
     * implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Attaches ViewModelC below ActivityRetainedC, so view models see retained-scope and singleton
   * bindings but not activity-scope ones.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the generic ViewModelComponentBuilder to ViewModelC's Builder; the Hilt view-model
     * factory asks only for the generic type.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          MyApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public  abstract static class ActivityC implements IntroActivity_GeneratedInjector,
      AppLinkCashReceiptBridgeActivity_GeneratedInjector,
      BaseAppToAppActivity_GeneratedInjector,
      KcpBridgeActivity_GeneratedInjector,
      CommonWebViewActivity_GeneratedInjector,
      PayappWebView_GeneratedInjector,
      AddressSearchActivity_GeneratedInjector,
      AppPasswdActivity_GeneratedInjector,
      CountrySelectActivity_GeneratedInjector,
      PaymentCompleteActivity_GeneratedInjector,
      SignPadActivity_GeneratedInjector,
      AuthLoginActivity_GeneratedInjector,
      FindIDPwActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      SubAccountLoginActivity_GeneratedInjector,
      CalculateDayDetailActivity_GeneratedInjector,
      CalculateStateActivity_GeneratedInjector,
      CalcModeTabActivity_GeneratedInjector,
      CalcShoppingListActivity_GeneratedInjector,
      CashReceiptActivity_GeneratedInjector,
      CashReceiptDetailActivity_GeneratedInjector,
      ChangeMainAccountActivity_GeneratedInjector,
      ContractNotiActivity_GeneratedInjector,
      DayMonthPaymentActivity_GeneratedInjector,
      GoodsListActivity_GeneratedInjector,
      KioskCategoryMngActivity_GeneratedInjector,
      KioskGoodsMngActivity_GeneratedInjector,
      KioskGoodsRegModActivity_GeneratedInjector,
      KioskOrderModeTabActivity_GeneratedInjector,
      KioskShoppingListActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MyLinkBannerListActivity_GeneratedInjector,
      MyLinkDetailActivity_GeneratedInjector,
      MyLinkRegModActivity_GeneratedInjector,
      PaymentHistoryActivity_GeneratedInjector,
      PaymentHistoryDetailActivity_GeneratedInjector,
      PaymentLinkDetailActivity_GeneratedInjector,
      PaymentLinkRegModActivity_GeneratedInjector,
      PaymentLinkTabActivity_GeneratedInjector,
      BluetoothListActivity_GeneratedInjector,
      ManualPaymentActivity_GeneratedInjector,
      PaymentRequestActivity_GeneratedInjector,
      PhoneFacePaymentActivity_GeneratedInjector,
      AppposGuideActivity_GeneratedInjector,
      ReaderPaymentActivity_GeneratedInjector,
      RemotePaymentActivity_GeneratedInjector,
      TimePaymentActivity_GeneratedInjector,
      TimePaymentDetailActivity_GeneratedInjector,
      PushHistoryActivity_GeneratedInjector,
      SubAccountModifyActivity_GeneratedInjector,
      SubAccountPaymentHistoryActivity_GeneratedInjector,
      SubStateManagerActivity_GeneratedInjector,
      AppPasswdSettingActivity_GeneratedInjector,
      AppSettingActivity_GeneratedInjector,
      ChangeInfoActivity_GeneratedInjector,
      ChangeNameActivity_GeneratedInjector,
      ChangePasswdActivity_GeneratedInjector,
      ChangePhoneActivity_GeneratedInjector,
      InviteSellerActivity_GeneratedInjector,
      MasterSellerActivity_GeneratedInjector,
      NoticeActivity_GeneratedInjector,
      PayInfoActivity_GeneratedInjector,
      ServiceActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SmsSendNumberActivity_GeneratedInjector,
      WechatRegistActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for ActivityC; the activity instance is supplied through the methods it inherits
    // from ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Makes FragmentC a child of ActivityC, so fragments can use activity-scoped and all wider
   * bindings.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's Builder as the generic FragmentComponentBuilder that
     * FragmentComponentManager requests through the entry point on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, for views attached directly to an activity rather than to a
   * fragment.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the generic ViewComponentBuilder used by ViewComponentManager to ViewC's Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * One component per fragment, below ActivityC. Each fragment injector it implements lets it
   * inject that fragment, and DefaultViewModelFactories.FragmentEntryPoint supplies the fragment's
   * view-model factory. Its only module attaches ViewWithFragmentC, so views inside a fragment get
   * a component that also sees fragment-scoped bindings.
   */
  @Subcomponent(
      modules = MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public  abstract static class FragmentC implements CalculateHistoryFragment_GeneratedInjector,
      CalculateMonthSateFragment_GeneratedInjector,
      CalcGoodsSelectTabFragment_GeneratedInjector,
      CalcSimpleTabFragment_GeneratedInjector,
      CashReceiptFragment_GeneratedInjector,
      CashReceiptListFragment_GeneratedInjector,
      KioskGoodsOrderTabFragment_GeneratedInjector,
      KioskSimpleOrderTabFragment_GeneratedInjector,
      MyLinkListFragment_GeneratedInjector,
      PaymentHistoryFragment_GeneratedInjector,
      PaymentLinkFragment_GeneratedInjector,
      GlobalTapFragment_GeneratedInjector,
      KoreaTapFragment_GeneratedInjector,
      BillListFragment_GeneratedInjector,
      TimePaymentListFragment_GeneratedInjector,
      TimePaymentReqFragment_GeneratedInjector,
      SubAccountCategoryRegistFragment_GeneratedInjector,
      SubAccountListFragment_GeneratedInjector,
      SubAccountManyRegistFragment_GeneratedInjector,
      SubAccountOneRegistFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder for FragmentC; the fragment is supplied through the methods inherited from
     * FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Attaches ViewWithFragmentC under FragmentC.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the generic ViewWithFragmentComponentBuilder to ViewWithFragmentC's Builder, used by
     * ViewComponentManager when a view is hosted in a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  @ViewModelScoped
  public  abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Builder Hilt's view-model factory uses, seeded through the methods inherited from
     * ViewModelComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public  abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Builder for ViewC, given the view through inherited ViewComponentBuilder methods.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public  abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, with no methods of its own beyond
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, so ServiceC is a direct child of the root and sees no activity or
   * fragment bindings.
   */
  @Module(
      subcomponents = MyApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds the generic ServiceComponentBuilder, fetched through ServiceComponentManager's entry
     * point on SingletonC, to ServiceC's Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public  abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Builder for ServiceC, given the service through inherited ServiceComponentBuilder methods.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
