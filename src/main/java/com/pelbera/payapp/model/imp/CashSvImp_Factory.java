/*
 * Lets Dagger build CashSvImp. It keeps one Provider per constructor dependency, and get()
 * resolves all four at call time and passes them, in constructor order, to newInstance. create
 * assembles the factory from providers, and newInstance constructs the service directly from
 * values already resolved.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashSvImp_Factory implements Factory<CashSvImp> {
  /**
   * Providers are stored unresolved; none is queried until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public CashSvImp_Factory(
      Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.apiInitializationProvider = apiInitializationProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  /**
   * Nothing is cached here: every get() queries each provider again and constructs a fresh
   * CashSvImp, which also creates a new Retrofit API object.
   */
  @Override
  public CashSvImp get() {
    return newInstance(
        contextProvider.get(),
        apiInitializationProvider.get(),
        accountInfoProvider.get(),
        mySharedPrefProvider.get());
  }

  public static CashSvImp_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new CashSvImp_Factory(
        contextProvider, apiInitializationProvider, accountInfoProvider, mySharedPrefProvider);
  }

  /**
   * Skips the providers; callers pass the four values directly, in the CashSvImp constructor's
   * order.
   */
  public static CashSvImp newInstance(
      Context context,
      ApiInitialization apiInitialization,
      AccountInfo accountInfo,
      MySharedPref mySharedPref) {
    return new CashSvImp(context, apiInitialization, accountInfo, mySharedPref);
  }
}
