/*
 * Lets Dagger build EtcSvImp from the same four dependencies as the other services. It holds one
 * Provider per constructor argument, and get() resolves them at call time and passes them in order
 * to newInstance. create assembles the factory from providers, and newInstance constructs the
 * service directly from values already resolved.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EtcSvImp_Factory implements Factory<EtcSvImp> {
  /**
   * Providers are stored unresolved; none is queried until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public EtcSvImp_Factory(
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
   * Nothing is cached here: every get() queries all four providers again and constructs a new
   * EtcSvImp.
   */
  @Override
  public EtcSvImp get() {
    return newInstance(
        contextProvider.get(),
        apiInitializationProvider.get(),
        accountInfoProvider.get(),
        mySharedPrefProvider.get());
  }

  public static EtcSvImp_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new EtcSvImp_Factory(
        contextProvider, apiInitializationProvider, accountInfoProvider, mySharedPrefProvider);
  }

  /**
   * Skips the providers; callers pass the four values directly, in the order the EtcSvImp
   * constructor takes them.
   */
  public static EtcSvImp newInstance(
      Context context,
      ApiInitialization apiInitialization,
      AccountInfo accountInfo,
      MySharedPref mySharedPref) {
    return new EtcSvImp(context, apiInitialization, accountInfo, mySharedPref);
  }
}
