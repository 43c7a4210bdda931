/*
 * Creates TimePaymentSvImp objects for the injector from four providers held in final fields. Each
 * get() reads every provider at that moment and passes the values in constructor order to
 * newInstance, which calls the injected constructor. Because get() builds a new object on every
 * call, sharing one instance depends on the caller.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimePaymentSvImp_Factory implements Factory<TimePaymentSvImp> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public TimePaymentSvImp_Factory(
      Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.apiInitializationProvider = apiInitializationProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  @Override
  public TimePaymentSvImp get() {
    // Providers are read at this call, not when the factory is built, so each call sees whatever
    // they return now.
    return newInstance(
        contextProvider.get(),
        apiInitializationProvider.get(),
        accountInfoProvider.get(),
        mySharedPrefProvider.get());
  }

  /**
   * Static entry point that stores the four providers without reading any of them.
   */
  public static TimePaymentSvImp_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new TimePaymentSvImp_Factory(
        contextProvider,
        apiInitializationProvider,
        accountInfoProvider,
        mySharedPrefProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold the dependencies.
   */
  public static TimePaymentSvImp newInstance(
      Context context,
      ApiInitialization apiInitialization,
      AccountInfo accountInfo,
      MySharedPref mySharedPref) {
    return new TimePaymentSvImp(context, apiInitialization, accountInfo, mySharedPref);
  }
}
