/*
 * Dagger factory that builds ApiCommonLogic from four providers: context, shared preferences,
 * account info and endpoint configuration. get() asks each provider for a value at call time and
 * passes the values to newInstance in constructor order. Each get() call on this factory
 * constructs a new object, so any single-instance sharing has to come from whatever wraps and
 * caches the factory.
 */
package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiCommonLogic_Factory implements Factory<ApiCommonLogic> {
  private final Provider<Context> contextProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  public ApiCommonLogic_Factory(
      Provider<Context> contextProvider,
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<ApiInitialization> apiInitializationProvider) {
    this.contextProvider = contextProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.apiInitializationProvider = apiInitializationProvider;
  }

  @Override
  public ApiCommonLogic get() {
    return newInstance(
        contextProvider.get(),
        mySharedPrefProvider.get(),
        accountInfoProvider.get(),
        apiInitializationProvider.get());
  }

  public static ApiCommonLogic_Factory create(
      Provider<Context> contextProvider,
      Provider<MySharedPref> mySharedPrefProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<ApiInitialization> apiInitializationProvider) {
    return new ApiCommonLogic_Factory(contextProvider, mySharedPrefProvider, accountInfoProvider, apiInitializationProvider);
  }

  /**
   * Because newInstance is static, code that already holds the four values can build the object
   * without any providers.
   */
  public static ApiCommonLogic newInstance(Context context, MySharedPref mySharedPref,
      AccountInfo accountInfo, ApiInitialization apiInitialization) {
    return new ApiCommonLogic(context, mySharedPref, accountInfo, apiInitialization);
  }
}
