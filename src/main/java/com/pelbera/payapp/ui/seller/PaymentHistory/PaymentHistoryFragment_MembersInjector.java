/*
 * Fills PaymentHistoryFragment's injected PaymentSv field. injectMembers asks the held provider
 * for an instance on each call and assigns it straight to the package-visible field through
 * injectPaymentSv.
 */
package com.pelbera.payapp.ui.seller.PaymentHistory;

import com.pelbera.payapp.model.imp.sv.PaymentSv;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentHistoryFragment_MembersInjector implements MembersInjector<PaymentHistoryFragment> {
  private final Provider<PaymentSv> paymentSvProvider;

  public PaymentHistoryFragment_MembersInjector(Provider<PaymentSv> paymentSvProvider) {
    this.paymentSvProvider = paymentSvProvider;
  }

  public static MembersInjector<PaymentHistoryFragment> create(
      Provider<PaymentSv> paymentSvProvider) {
    return new PaymentHistoryFragment_MembersInjector(paymentSvProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryFragment instance) {
    // Calls get() once per injection, so whether instances are shared depends on the provider's
    // scope.
    injectPaymentSv(instance, paymentSvProvider.get());
  }

  public static void injectPaymentSv(PaymentHistoryFragment instance, PaymentSv paymentSv) {
    instance.paymentSv = paymentSv;
  }
}
