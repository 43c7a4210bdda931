/*
 * Builds KioskSvImp instances for the injector from four providers, for the context, API setup,
 * account info and shared preferences. get() asks each provider for a value and passes the four
 * values to newInstance, which calls the KioskSvImp constructor.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This factory keeps no instance, so it doesn't enforce the singleton scope by itself.
 */
public final class KioskSvImp_Factory implements Factory<KioskSvImp> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public KioskSvImp_Factory(Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.apiInitializationProvider = apiInitializationProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  @Override
  public KioskSvImp get() {
    // Every call to get() fetches fresh values from all four providers and builds a new
    // KioskSvImp. No result is cached here.
    return newInstance(contextProvider.get(), apiInitializationProvider.get(), accountInfoProvider.get(), mySharedPrefProvider.get());
  }

  /**
   * Static alternative to the constructor. It stores the same four providers without calling any
   * of them.
   */
  public static KioskSvImp_Factory create(Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new KioskSvImp_Factory(contextProvider, apiInitializationProvider, accountInfoProvider, mySharedPrefProvider);
  }

  /**
   * Builds an instance straight from ready values, skipping the providers. The arguments are in
   * the same order as the KioskSvImp constructor.
   */
  public static KioskSvImp newInstance(Context context, ApiInitialization apiInitialization,
      AccountInfo accountInfo, MySharedPref sharedPref) {
    return new KioskSvImp(context, apiInitialization, accountInfo, sharedPref);
  }
}
