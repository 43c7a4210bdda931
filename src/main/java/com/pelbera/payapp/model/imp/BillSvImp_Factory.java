/*
 * Lets Dagger build BillSvImp. It holds one Provider per constructor dependency, and get()
 * resolves all four at call time and passes them, in constructor order, to newInstance. create is
 * the static way to assemble the factory from providers, and newInstance builds the service
 * directly from values already resolved.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillSvImp_Factory implements Factory<BillSvImp> {
  /**
   * Each provider is queried only inside get(), never in the constructor, so dependencies are
   * resolved per request for an instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public BillSvImp_Factory(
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
   * Nothing is cached here: every get() asks each provider again and constructs a fresh BillSvImp,
   * which also creates a new Retrofit API object.
   */
  @Override
  public BillSvImp get() {
    return newInstance(
        contextProvider.get(),
        apiInitializationProvider.get(),
        accountInfoProvider.get(),
        mySharedPrefProvider.get());
  }

  public static BillSvImp_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new BillSvImp_Factory(
        contextProvider, apiInitializationProvider, accountInfoProvider, mySharedPrefProvider);
  }

  /**
   * Skips the providers entirely; callers supply the four values themselves, in the same order the
   * BillSvImp constructor takes them.
   */
  public static BillSvImp newInstance(
      Context context,
      ApiInitialization apiInitialization,
      AccountInfo accountInfo,
      MySharedPref mySharedPref) {
    return new BillSvImp(context, apiInitialization, accountInfo, mySharedPref);
  }
}
