/*
 * Sets the PaymentDataSingleton field of a CalcSimpleTabFragment. injectMembers fetches one value
 * from the stored provider per call and passes it to the static injectPaymentDataSingleton, which
 * assigns it without any check.
 */
package com.pelbera.payapp.ui.seller.CalculatorMode;

import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalcSimpleTabFragment_MembersInjector implements MembersInjector<CalcSimpleTabFragment> {
  /**
   * The provider is held and asked again on every injectMembers call, not once at construction.
   */
  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  public CalcSimpleTabFragment_MembersInjector(
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
  }

  public static MembersInjector<CalcSimpleTabFragment> create(
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    return new CalcSimpleTabFragment_MembersInjector(paymentDataSingletonProvider);
  }

  @Override
  public void injectMembers(CalcSimpleTabFragment instance) {
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
  }

  public static void injectPaymentDataSingleton(CalcSimpleTabFragment instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }
}
