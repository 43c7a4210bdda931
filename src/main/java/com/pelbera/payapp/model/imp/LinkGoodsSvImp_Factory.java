/*
 * Supplies LinkGoodsSvImp to the injector from four providers, for the context, API setup, account
 * info and shared preferences. get() draws one value from each provider and passes them to
 * newInstance, which calls the LinkGoodsSvImp constructor.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and no built service, so any sharing of the single instance has to happen
 * outside this class.
 */
public final class LinkGoodsSvImp_Factory implements Factory<LinkGoodsSvImp> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public LinkGoodsSvImp_Factory(Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.apiInitializationProvider = apiInitializationProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  @Override
  public LinkGoodsSvImp get() {
    // Each get() call draws new values from all four providers and builds a new LinkGoodsSvImp.
    return newInstance(contextProvider.get(), apiInitializationProvider.get(), accountInfoProvider.get(), mySharedPrefProvider.get());
  }

  /**
   * Static way to build the factory. The providers are stored without being called.
   */
  public static LinkGoodsSvImp_Factory create(Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new LinkGoodsSvImp_Factory(contextProvider, apiInitializationProvider, accountInfoProvider, mySharedPrefProvider);
  }

  /**
   * Builds a LinkGoodsSvImp straight from supplied values, with no providers involved.
   */
  public static LinkGoodsSvImp newInstance(Context context, ApiInitialization apiInitialization,
      AccountInfo accountInfo, MySharedPref sharedPref) {
    return new LinkGoodsSvImp(context, apiInitialization, accountInfo, sharedPref);
  }
}
