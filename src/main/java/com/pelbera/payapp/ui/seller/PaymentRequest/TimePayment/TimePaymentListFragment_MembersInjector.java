/*
 * Dagger member injector for TimePaymentListFragment, which fills its single @Inject field,
 * timePaymentSv, from a Provider whenever injectMembers is called.
 */
package com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment;

import com.pelbera.payapp.model.imp.sv.TimePaymentSv;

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
public final class TimePaymentListFragment_MembersInjector implements MembersInjector<TimePaymentListFragment> {
  // Provider asked for a service on every injection; the binding's scope decides whether that is a
  // shared or a new instance.
  private final Provider<TimePaymentSv> timePaymentSvProvider;

  public TimePaymentListFragment_MembersInjector(Provider<TimePaymentSv> timePaymentSvProvider) {
    this.timePaymentSvProvider = timePaymentSvProvider;
  }

  public static MembersInjector<TimePaymentListFragment> create(
      Provider<TimePaymentSv> timePaymentSvProvider) {
    // Factory that wraps the given provider in a new injector.
    return new TimePaymentListFragment_MembersInjector(timePaymentSvProvider);
  }

  @Override
  public void injectMembers(TimePaymentListFragment instance) {
    // Gets one value from the provider and writes it into the fragment's field.
    injectTimePaymentSv(instance, timePaymentSvProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.seller.PaymentRequest.TimePayment.TimePaymentListFragment.timePaymentSv")
  public static void injectTimePaymentSv(TimePaymentListFragment instance,
      TimePaymentSv timePaymentSv) {
    // Sets the package-private field directly, which is why the fragment's field is not private.
    instance.timePaymentSv = timePaymentSv;
  }
}
