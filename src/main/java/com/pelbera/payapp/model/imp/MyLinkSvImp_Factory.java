/*
 * Implements Dagger's Factory for MyLinkSvImp by holding one Provider per constructor argument. On
 * get(), it pulls a value from each Provider and passes them in constructor order to newInstance.
 * It caches nothing, so every get() call builds a new MyLinkSvImp. Keeping a single instance is
 * left to whatever holds this factory.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLinkSvImp_Factory implements Factory<MyLinkSvImp> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public MyLinkSvImp_Factory(Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.apiInitializationProvider = apiInitializationProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  @Override
  public MyLinkSvImp get() {
    // Providers are read in the same order as the constructor parameters: Context,
    // ApiInitialization, AccountInfo, MySharedPref.
    return newInstance(contextProvider.get(), apiInitializationProvider.get(), accountInfoProvider.get(), mySharedPrefProvider.get());
  }

  public static MyLinkSvImp_Factory create(Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new MyLinkSvImp_Factory(contextProvider, apiInitializationProvider, accountInfoProvider, mySharedPrefProvider);
  }

  /**
   * Lets callers that already hold the four values build an instance without wrapping them in
   * providers.
   */
  public static MyLinkSvImp newInstance(Context context, ApiInitialization apiInitialization,
      AccountInfo accountInfo, MySharedPref mySharedPref) {
    return new MyLinkSvImp(context, apiInitialization, accountInfo, mySharedPref);
  }
}
