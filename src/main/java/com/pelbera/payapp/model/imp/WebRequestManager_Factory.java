/*
 * Builds WebRequestManager objects for Dagger's object graph from four providers: the app context,
 * the endpoint configuration, the account state and the shared request logic. get() asks each
 * provider for a value at call time and passes the values to newInstance. Because of that, the
 * scoping of each provider decides whether the objects handed in are shared. create is the static
 * way to build the factory itself.
 */
package com.pelbera.payapp.model.imp;

import android.content.Context;

import com.pelbera.payapp.model.imp.rest.ApiCommonLogic;
import com.pelbera.payapp.model.imp.rest.ApiInitialization;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRequestManager_Factory implements Factory<WebRequestManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInitialization> apiInitializationProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<ApiCommonLogic> apiCommonLogicProvider;

  public WebRequestManager_Factory(
      Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<ApiCommonLogic> apiCommonLogicProvider) {
    this.contextProvider = contextProvider;
    this.apiInitializationProvider = apiInitializationProvider;
    this.accountInfoProvider = accountInfoProvider;
    this.apiCommonLogicProvider = apiCommonLogicProvider;
  }

  @Override
  public WebRequestManager get() {
    // The providers are queried in constructor argument order on every get() call, so this list
    // must keep matching WebRequestManager's constructor signature.
    return newInstance(
        contextProvider.get(),
        apiInitializationProvider.get(),
        accountInfoProvider.get(),
        apiCommonLogicProvider.get());
  }

  public static WebRequestManager_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiInitialization> apiInitializationProvider,
      Provider<AccountInfo> accountInfoProvider,
      Provider<ApiCommonLogic> apiCommonLogicProvider) {
    return new WebRequestManager_Factory(contextProvider, apiInitializationProvider, accountInfoProvider, apiCommonLogicProvider);
  }

  public static WebRequestManager newInstance(Context context,
      ApiInitialization apiInitialization, AccountInfo accountInfo, ApiCommonLogic apiCommonLogic) {
    return new WebRequestManager(context, apiInitialization, accountInfo, apiCommonLogic);
  }
}
