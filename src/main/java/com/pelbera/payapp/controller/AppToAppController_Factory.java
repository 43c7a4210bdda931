/*
 * Builds AppToAppController objects for Dagger. get() asks the Context provider and the
 * PaymentDataSingleton provider for a value on each call and passes both to newInstance, which
 * calls the injected constructor. create wraps the providers in a factory. newInstance serves code
 * that already holds both values.
 */
package com.pelbera.payapp.controller;

import android.content.Context;

import com.pelbera.payapp.singleton.PaymentDataSingleton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppToAppController_Factory implements Factory<AppToAppController> {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentDataSingleton> paymentDataSingletonProvider;

  public AppToAppController_Factory(Provider<Context> contextProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    this.contextProvider = contextProvider;
    this.paymentDataSingletonProvider = paymentDataSingletonProvider;
  }

  @Override
  public AppToAppController get() {
    // Because the controller class is marked @Singleton, reuse of one instance is left to the
    // component that wraps this factory.
    return newInstance(contextProvider.get(), paymentDataSingletonProvider.get());
  }

  public static AppToAppController_Factory create(Provider<Context> contextProvider,
      Provider<PaymentDataSingleton> paymentDataSingletonProvider) {
    return new AppToAppController_Factory(contextProvider, paymentDataSingletonProvider);
  }

  public static AppToAppController newInstance(Context context,
      PaymentDataSingleton paymentDataSingleton) {
    return new AppToAppController(context, paymentDataSingleton);
  }
}
