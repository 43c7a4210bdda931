/*
 * Dagger factory for PaymentDataSingleton. get() takes a Context and an AccountInfo from their
 * providers and constructs a new PaymentDataSingleton on each call, with no caching of its own.
 * The static create and newInstance methods offer the same construction, passing both dependencies
 * in that order.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDataSingleton_Factory implements Factory<PaymentDataSingleton> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public PaymentDataSingleton_Factory(Provider<Context> contextProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.contextProvider = contextProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  @Override
  public PaymentDataSingleton get() {
    return newInstance(contextProvider.get(), accountInfoProvider.get());
  }

  public static PaymentDataSingleton_Factory create(Provider<Context> contextProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new PaymentDataSingleton_Factory(contextProvider, accountInfoProvider);
  }

  public static PaymentDataSingleton newInstance(Context context, AccountInfo accountInfo) {
    return new PaymentDataSingleton(context, accountInfo);
  }
}
