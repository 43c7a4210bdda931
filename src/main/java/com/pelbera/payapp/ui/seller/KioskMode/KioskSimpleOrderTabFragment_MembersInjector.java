/*
 * Injects the single PaymentDataSingleton field of KioskSimpleOrderTabFragment. The provider is
 * stored by the constructor or by create. injectMembers fetches one value from it and assigns the
 * package-private field directly through the static helper.
 */
package com.pelbera.payapp.ui.seller.KioskMode;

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
    "rawtypes"
})
public final class KioskSimpleOrderTabFragment_MembersInjector implements MembersInjector<KioskSimpleOrderTabFragment> {
  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  public KioskSimpleOrderTabFragment_MembersInjector(
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
  }

  public static MembersInjector<KioskSimpleOrderTabFragment> create(
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    return new KioskSimpleOrderTabFragment_MembersInjector(paymentDataSingletonProvider);
  }

  @Override
  public void injectMembers(KioskSimpleOrderTabFragment instance) {
    // get() runs on each injectMembers call. Whether the same instance comes back each time is up
    // to the provider.
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.KioskMode.KioskSimpleOrderTabFragment.paymentDataSingleton")
  public static void injectPaymentDataSingleton(KioskSimpleOrderTabFragment instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }
}
