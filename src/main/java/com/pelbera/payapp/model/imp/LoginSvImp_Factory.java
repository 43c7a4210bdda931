/*
 * Creates LoginSvImp for the injector from four providers, for the context, API setup, account
 * info and shared preferences. get() collects one value from each and passes them to newInstance,
 * which calls the LoginSvImp constructor.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.imp.sv.ApiInitialization;
import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers only and caches no LoginSvImp. Each get() result is a separate object.
 */
public final class LoginSvImp_Factory implements Factory<LoginSvImp> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public LoginSvImp_Factory(Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.apiInitializationProvider = apiInitializationProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  @Override
  public LoginSvImp get() {
    // All four providers are asked for values on every call before the new LoginSvImp is built.
    return newInstance(contextProvider.get(), apiInitializationProvider.get(), accountInfoProvider.get(), mySharedPrefProvider.get());
  }

  /**
   * Static builder matching the constructor. Nothing is fetched from the providers until get().
   */
  public static LoginSvImp_Factory create(Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new LoginSvImp_Factory(contextProvider, apiInitializationProvider, accountInfoProvider, mySharedPrefProvider);
  }

  /**
   * Builds a LoginSvImp straight from given values, in the constructor's argument order.
   */
  public static LoginSvImp newInstance(Context context, ApiInitialization apiInitialization,
      AccountInfo accountInfo, MySharedPref sharedPref) {
    return new LoginSvImp(context, apiInitialization, accountInfo, sharedPref);
  }
}
