/*
 * Fills PaymentCompleteActivity's two injected fields from Dagger providers. create builds the
 * injector from both providers. injectMembers fetches a value from each provider on every call and
 * assigns them through the static setters.
 */
package com.pelbera.payapp.ui.common.Activity;

import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentCompleteActivity_MembersInjector implements MembersInjector<PaymentCompleteActivity> {
  private final Provider<PaymentSv> paymentSvProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  public PaymentCompleteActivity_MembersInjector(Provider<PaymentSv> paymentSvProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    this.paymentSvProvider = paymentSvProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
  }

  public static MembersInjector<PaymentCompleteActivity> create(
      Provider<PaymentSv> paymentSvProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    return new PaymentCompleteActivity_MembersInjector(paymentSvProvider, paymentDataSingletonProvider);
  }

  @Override
  public void injectMembers(PaymentCompleteActivity instance) {
    // Each get runs at injection time, so whether the activity receives a shared or a new instance
    // depends on how each provider is scoped.
    injectPaymentSv(instance, paymentSvProvider.get());
    injectPaymentDataSingleton(instance, paymentDataSingletonProvider.get());
  }

  // The static setters write the package-visible fields directly, so either one can also be called
  // on its own, e.g. to set a substitute service.
  public static void injectPaymentSv(PaymentCompleteActivity instance, PaymentSv paymentSv) {
    instance.paymentSv = paymentSv;
  }

  public static void injectPaymentDataSingleton(PaymentCompleteActivity instance,
      PaymentDataSingleton paymentDataSingleton) {
    instance.paymentDataSingleton = paymentDataSingleton;
  }
}
