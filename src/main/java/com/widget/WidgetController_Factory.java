/*
 * Builds WidgetController objects for Dagger from three providers: context, account info and
 * payment service. Each get() takes a fresh value from every provider and passes the three values
 * to the constructor through newInstance. create only wraps the providers, and nothing is resolved
 * until get() runs. Because get() builds a new controller on every call, this factory keeps no
 * single shared instance itself.
 */
package com.widget;

import android.content.Context;

import com.pelbera.payapp.model.imp.sv.PaymentSv;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetController_Factory implements Factory<WidgetController> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<PaymentSv> paymentSvProvider;

  public WidgetController_Factory(
      Provider<Context> contextProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentSv> paymentSvProvider) {
    this.contextProvider = contextProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.paymentSvProvider = paymentSvProvider;
  }

  @Override
  public WidgetController get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // context, then accountInfo, then paymentSv.
    return newInstance(
        contextProvider.get(), accountInfoProvider.get(), paymentSvProvider.get());
  }

  public static WidgetController_Factory create(
      Provider<Context> contextProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<PaymentSv> paymentSvProvider) {
    return new WidgetController_Factory(contextProvider, accountInfoProvider, paymentSvProvider);
  }

  public static WidgetController newInstance(
      Context context, AccountInfo accountInfo, PaymentSv paymentSv) {
    return new WidgetController(context, accountInfo, paymentSv);
  }
}
