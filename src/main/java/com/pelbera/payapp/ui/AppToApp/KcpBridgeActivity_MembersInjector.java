/*
 * Dagger members injector for KcpBridgeActivity that holds one provider for each of four
 * dependencies. When injectMembers runs, it asks each provider for an instance and writes that
 * instance straight into the matching activity field. The static inject methods let a caller set a
 * single field without building an injector. The activity fields must be reachable from this
 * package, because the injector assigns them directly rather than through setters.
 */
package com.pelbera.payapp.ui.AppToApp;

import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class KcpBridgeActivity_MembersInjector implements MembersInjector<KcpBridgeActivity> {
  // Providers are stored rather than resolved here, so get() runs only when injectMembers is
  // called. Scoping rules decide whether get() returns a shared instance or a new one.
  private final Provider<PaymentSv> paymentSvProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  public KcpBridgeActivity_MembersInjector(Provider<PaymentSv> paymentSvProvider,
      Provider<AccountInfo> accountInfoProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    this.paymentSvProvider = paymentSvProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
  }

  // Static factory that takes the same four providers as the constructor and returns the injector
  // typed as the Dagger interface.
  public static MembersInjector<KcpBridgeActivity> create(Provider<PaymentSv> paymentSvProvider,
      Provider<AccountInfo> accountInfoProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    return new KcpBridgeActivity_MembersInjector(paymentSvProvider, accountInfoProvider, mySharedPrefProvider, paymentDataSingletonProvider);
  }

  @Override
  public void injectMembers(KcpBridgeActivity instance) {
    // Fields are filled one at a time in a fixed order. If a provider throws, the fields after it
    // stay unset.
    injectPaymentSv(instance, paymentSvProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
  }

  public static void injectPaymentSv(KcpBridgeActivity instance, PaymentSv paymentSv) {
    // Plain field assignment with no null check, so passing null clears the field.
    instance.paymentSv = paymentSv;
  }

  public static void injectAccountInfo(KcpBridgeActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }

  public static void injectMySharedPref(KcpBridgeActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectPaymentDataSingleton(KcpBridgeActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }
}
