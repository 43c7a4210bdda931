/*
 * Fills the injected fields of AppLinkCashReceiptBridgeActivity. It holds one Provider per
 * dependency, and injectMembers asks each provider for an instance and writes it into the
 * activity. The six fields declared by BaseAppToAppActivity are set through that class's own
 * static injectors, and cashSv is set afterwards through injectCashSv. The providers are fixed at
 * construction, so every injection draws from the same set of sources.
 */
package com.pelbera.payapp.ui.AppToApp;

import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.model.imp.sv.CashSv;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppLinkCashReceiptBridgeActivity_MembersInjector implements MembersInjector<AppLinkCashReceiptBridgeActivity> {
  // One provider per injected field, in the same order as the constructor parameters; each is
  // final and set once.
  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<AppToAppController> appToAppControllerProvider;

  private final Provider<LoginSv> loginSvProvider;

  private final Provider<SellerSv> sellerSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<CashSv> cashSvProvider;

  public AppLinkCashReceiptBridgeActivity_MembersInjector(
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<AppToAppController> appToAppControllerProvider, Provider<LoginSv> loginSvProvider,
      Provider<SellerSv> sellerSvProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider, Provider<CashSv> cashSvProvider) {
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
    this.appToAppControllerProvider = appToAppControllerProvider;
    this.loginSvProvider = loginSvProvider;
    this.sellerSvProvider = sellerSvProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.cashSvProvider = cashSvProvider;
  }

  // Static factory with the same parameters as the constructor; it only wraps them in a new
  // injector.
  public static MembersInjector<AppLinkCashReceiptBridgeActivity> create(
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<AppToAppController> appToAppControllerProvider, Provider<LoginSv> loginSvProvider,
      Provider<SellerSv> sellerSvProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider, Provider<CashSv> cashSvProvider) {
    return new AppLinkCashReceiptBridgeActivity_MembersInjector(paymentDataSingletonProvider, appToAppControllerProvider, loginSvProvider, sellerSvProvider, accountInfoProvider, mySharedPrefProvider, cashSvProvider);
  }

  // Each get() happens at injection time, so whether the activity receives a shared or a fresh
  // instance depends on how that provider is bound. Base-class fields are filled before the
  // subclass's cashSv.
  @Override
  public void injectMembers(AppLinkCashReceiptBridgeActivity instance) {
    BaseAppToAppActivity_MembersInjector.injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
    BaseAppToAppActivity_MembersInjector.injectAppToAppController(instance, appToAppControllerProvider.get());
    BaseAppToAppActivity_MembersInjector.injectLoginSv(instance, loginSvProvider.get());
    BaseAppToAppActivity_MembersInjector.injectSellerSv(instance, sellerSvProvider.get());
    BaseAppToAppActivity_MembersInjector.injectAccountInfo(instance, accountInfoProvider.get());
    BaseAppToAppActivity_MembersInjector.injectMySharedPref(instance, mySharedPrefProvider.get());
    injectCashSv(instance, cashSvProvider.get());
  }

  // The annotation records the fully qualified field this method writes; the direct assignment
  // works because cashSv has package access and this class sits in the same package as the
  // activity.
  @InjectedFieldSignature("com.pelbera.payapp.ui.AppToApp.AppLinkCashReceiptBridgeActivity.cashSv")
  public static void injectCashSv(AppLinkCashReceiptBridgeActivity instance, CashSv cashSv) {
    instance.cashSv = cashSv;
  }
}
