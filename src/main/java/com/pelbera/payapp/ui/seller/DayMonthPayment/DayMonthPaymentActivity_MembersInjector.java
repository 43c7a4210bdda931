/*
 * Fills the PaymentSv field of a DayMonthPaymentActivity from a Provider, as a Dagger
 * MembersInjector. injectMembers takes one PaymentSv from the provider and passes it to the static
 * injectPaymentSv, which callers can also use directly with an instance they already hold.
 */
package com.pelbera.payapp.ui.seller.DayMonthPayment;

import com.pelbera.payapp.model.imp.sv.PaymentSv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayMonthPaymentActivity_MembersInjector implements MembersInjector<DayMonthPaymentActivity> {
  private final Provider<PaymentSv> paymentSvProvider;

  public DayMonthPaymentActivity_MembersInjector(Provider<PaymentSv> paymentSvProvider) {
    this.paymentSvProvider = paymentSvProvider;
  }

  public static MembersInjector<DayMonthPaymentActivity> create(
      Provider<PaymentSv> paymentSvProvider) {
    return new DayMonthPaymentActivity_MembersInjector(paymentSvProvider);
  }

  @Override
  public void injectMembers(DayMonthPaymentActivity instance) {
    // Each injection calls get() once, so sharing of PaymentSv depends on the provider.
    injectPaymentSv(instance, paymentSvProvider.get());
  }

  public static void injectPaymentSv(DayMonthPaymentActivity instance, PaymentSv paymentSv) {
    // A direct field write, which requires paymentSv in the activity to be non-private and in this
    // package.
    instance.paymentSv = paymentSv;
  }
}
