/*
 * Supplies PushSvImp instances for dependency injection, keeping one Provider per constructor
 * argument and resolving all four each time an instance is requested.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSvImp_Factory implements Factory<PushSvImp> {
  /**
   * The four providers are taken in the same order as the PushSvImp constructor, both here and in
   * create.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public PushSvImp_Factory(Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider, Provider<MySharedPref> mySharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.apiInitializationProvider = apiInitializationProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  @Override
  public PushSvImp get() {
    // Each call builds a fresh PushSvImp; nothing here caches the result, even though PushSvImp is
    // marked @Singleton.
    return newInstance(contextProvider.get(), apiInitializationProvider.get(), accountInfoProvider.get(), mySharedPrefProvider.get());
  }

  public static PushSvImp_Factory create(Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider, Provider<MySharedPref> mySharedPrefProvider) {
    return new PushSvImp_Factory(contextProvider, apiInitializationProvider, accountInfoProvider, mySharedPrefProvider);
  }

  /**
   * Direct construction for callers that already hold the dependency values and can skip the
   * providers.
   */
  public static PushSvImp newInstance(Context context, ApiInitialization apiInitialization,
      AccountInfo accountInfo, MySharedPref mySharedPref) {
    return new PushSvImp(context, apiInitialization, accountInfo, mySharedPref);
  }
}
