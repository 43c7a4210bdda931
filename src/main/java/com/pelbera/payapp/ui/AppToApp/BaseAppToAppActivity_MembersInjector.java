/*
 * Fills the six @Inject fields of a BaseAppToAppActivity from Provider objects given when it is
 * built. injectMembers takes one instance from each provider and assigns it through a static
 * setter for that field. The static setters can also be called one at a time to set a single
 * field.
 */
package com.pelbera.payapp.ui.AppToApp;

import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.model.imp.sv.LoginSv;
import com.pelbera.payapp.model.imp.sv.SellerSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class BaseAppToAppActivity_MembersInjector implements MembersInjector<BaseAppToAppActivity> {
  /**
   * Providers are kept instead of instances, so each injectMembers call asks for a value again.
   * Whether that value is shared or new depends on how the provider is bound.
   */
  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<AppToAppController> appToAppControllerProvider;

  private final Provider<LoginSv> loginSvProvider;

  private final Provider<SellerSv> sellerSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public BaseAppToAppActivity_MembersInjector(
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<AppToAppController> appToAppControllerProvider, Provider<LoginSv> loginSvProvider,
      Provider<SellerSv> sellerSvProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
    this.appToAppControllerProvider = appToAppControllerProvider;
    this.loginSvProvider = loginSvProvider;
    this.sellerSvProvider = sellerSvProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order.
   */
  public static MembersInjector<BaseAppToAppActivity> create(
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<AppToAppController> appToAppControllerProvider, Provider<LoginSv> loginSvProvider,
      Provider<SellerSv> sellerSvProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new BaseAppToAppActivity_MembersInjector(paymentDataSingletonProvider, appToAppControllerProvider, loginSvProvider, sellerSvProvider, accountInfoProvider, mySharedPrefProvider);
  }

  /**
   * Calls get once on each provider for each activity, in a fixed order, and writes the value into
   * the matching field.
   */
  @Override
  public void injectMembers(BaseAppToAppActivity instance) {
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
    injectAppToAppController(instance, appToAppControllerProvider.get());
    injectLoginSv(instance, loginSvProvider.get());
    injectSellerSv(instance, sellerSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
  }

  /**
   * The annotation gives the full name of the target field. The setters write package-private
   * fields directly, so this class has to stay in the same package as BaseAppToAppActivity.
   */
  @InjectedFieldSignature("com.pelbera.payapp.ui.AppToApp.BaseAppToAppActivity.paymentDataSingleton")
  public static void injectPaymentDataSingleton(BaseAppToAppActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.AppToApp.BaseAppToAppActivity.appToAppController")
  public static void injectAppToAppController(BaseAppToAppActivity instance,
      AppToAppController appToAppController) {
    instance.appToAppController = appToAppController;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.AppToApp.BaseAppToAppActivity.loginSv")
  public static void injectLoginSv(BaseAppToAppActivity instance, LoginSv loginSv) {
    instance.loginSv = loginSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.AppToApp.BaseAppToAppActivity.sellerSv")
  public static void injectSellerSv(BaseAppToAppActivity instance, SellerSv sellerSv) {
    instance.sellerSv = sellerSv;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.AppToApp.BaseAppToAppActivity.accountInfo")
  public static void injectAccountInfo(BaseAppToAppActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.AppToApp.BaseAppToAppActivity.mySharedPref")
  public static void injectMySharedPref(BaseAppToAppActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }
}
