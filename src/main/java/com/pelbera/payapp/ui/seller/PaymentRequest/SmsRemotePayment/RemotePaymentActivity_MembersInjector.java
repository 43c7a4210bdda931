/*
 * Fills the four @Inject fields of RemotePaymentActivity for Dagger. create, or the constructor,
 * keeps one Provider per dependency. injectMembers calls get() on each provider and passes the
 * result to a static inject method that writes the activity's field directly, which needs those
 * fields to be non-private and in this package. The fields hold nothing until this has run, so the
 * activity reads them only after its super.onCreate call.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.SmsRemotePayment;

import com.pelbera.payapp.controller.AppToAppController;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemotePaymentActivity_MembersInjector implements MembersInjector<RemotePaymentActivity> {
  // Providers are kept rather than values, so each injectMembers call fetches every dependency
  // again.
  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<AppToAppController> appToAppControllerProvider;

  public RemotePaymentActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<AppToAppController> appToAppControllerProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
    this.appToAppControllerProvider = appToAppControllerProvider;
  }

  public static MembersInjector<RemotePaymentActivity> create(
      Provider<MySharedPref> mySharedPrefProvider, Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<AppToAppController> appToAppControllerProvider) {
    return new RemotePaymentActivity_MembersInjector(mySharedPrefProvider, accountInfoProvider, paymentDataSingletonProvider, appToAppControllerProvider);
  }

  // Fields are set in the order mySharedPref, accountInfo, paymentDataSingleton,
  // appToAppController. Each step only assigns, and an exception from any provider leaves the
  // later fields unset.
  @Override
  public void injectMembers(RemotePaymentActivity instance) {
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
    injectAppToAppController(instance, appToAppControllerProvider.get());
  }

  // Plain assignment with no null check, so a null value leaves the activity's field null.
  public static void injectMySharedPref(RemotePaymentActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectAccountInfo(RemotePaymentActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void injectPaymentDataSingleton(RemotePaymentActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }

  public static void injectAppToAppController(RemotePaymentActivity instance,
      AppToAppController appToAppController) {
    instance.appToAppController = appToAppController;
  }
}
