/*
 * Creates SubAccountSvImp objects for the injector from four providers stored when the factory is
 * made. Each get() pulls a value from every provider at that moment and passes them in constructor
 * order to newInstance, which calls the injected constructor. get() builds a new object on every
 * call, so keeping one shared instance is up to whoever calls it.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubAccountSvImp_Factory implements Factory<SubAccountSvImp> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public SubAccountSvImp_Factory(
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
  public SubAccountSvImp get() {
    // Providers are read here rather than when the factory is built, so each call sees whatever
    // the providers return now.
    return newInstance(
        contextProvider.get(),
        apiInitializationProvider.get(),
        accountInfoProvider.get(),
        mySharedPrefProvider.get());
  }

  /**
   * Static entry point that stores the providers without reading them.
   */
  public static SubAccountSvImp_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new SubAccountSvImp_Factory(
        contextProvider,
        apiInitializationProvider,
        accountInfoProvider,
        mySharedPrefProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold the dependencies.
   */
  public static SubAccountSvImp newInstance(
      Context context,
      ApiInitialization apiInitialization,
      AccountInfo accountInfo,
      MySharedPref mySharedPref) {
    return new SubAccountSvImp(context, apiInitialization, accountInfo, mySharedPref);
  }
}
