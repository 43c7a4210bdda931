/*
 * Dagger factory for ApiHelper. create wraps the two providers, and each get() pulls an
 * AccountInfo and a MySharedPref from them and builds a new ApiHelper through newInstance. Whether
 * instances are shared depends on the providers, not on this class.
 */
package com.pelbera.payapp.model.imp.rest;

import com.pelbera.payapp.sharedPref.MySharedPref;
import com.pelbera.payapp.singleton.AccountInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiHelper_Factory implements Factory<ApiHelper> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public ApiHelper_Factory(Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  @Override
  public ApiHelper get() {
    return newInstance(accountInfoProvider.get(), mySharedPrefProvider.get());
  }

  public static ApiHelper_Factory create(Provider<AccountInfo> accountInfoProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new ApiHelper_Factory(accountInfoProvider, mySharedPrefProvider);
  }

  // Builds the helper directly from the given dependencies, bypassing the providers.
  public static ApiHelper newInstance(AccountInfo accountInfo, MySharedPref mySharedPref) {
    return new ApiHelper(accountInfo, mySharedPref);
  }
}
