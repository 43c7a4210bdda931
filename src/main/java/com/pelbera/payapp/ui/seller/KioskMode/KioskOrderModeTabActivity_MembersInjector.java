/*
 * Dagger members injector that fills the three @Inject fields of KioskOrderModeTabActivity. On
 * each call, injectMembers draws one instance from each provider, in the order mySharedPref,
 * paymentDataSingleton, accountInfo, and hands it to the matching static helper, which assigns the
 * activity field directly.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskOrderModeTabActivity_MembersInjector implements MembersInjector<KioskOrderModeTabActivity> {
  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public KioskOrderModeTabActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static MembersInjector<KioskOrderModeTabActivity> create(
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new KioskOrderModeTabActivity_MembersInjector(mySharedPrefProvider, paymentDataSingletonProvider, accountInfoProvider);
  }

  @Override
  public void injectMembers(KioskOrderModeTabActivity instance) {
    // Each get() call asks its provider anew; whether the same instance comes back is up to the
    // provider's binding scope.
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
    injectAccountInfo(instance, accountInfoProvider.get());
  }

  // Direct field writes like this one require the activity's injected fields to be non-private.
  public static void injectMySharedPref(KioskOrderModeTabActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectPaymentDataSingleton(KioskOrderModeTabActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }

  public static void injectAccountInfo(KioskOrderModeTabActivity instance, AccountInfo accountInfo) {
    instance.accountInfo = accountInfo;
  }
}
