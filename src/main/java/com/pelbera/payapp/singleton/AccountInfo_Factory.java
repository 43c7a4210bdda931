/*
 * Dagger factory for AccountInfo. get() pulls a Context and a MySharedPref from their providers
 * and builds a new AccountInfo on every call, with no caching of its own. The static create and
 * newInstance give the same wiring without an instance, and both dependencies must be supplied
 * together.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import com.pelbera.payapp.sharedPref.MySharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfo_Factory implements Factory<AccountInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  public AccountInfo_Factory(Provider<Context> contextProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  @Override
  public AccountInfo get() {
    return newInstance(contextProvider.get(), mySharedPrefProvider.get());
  }

  public static AccountInfo_Factory create(Provider<Context> contextProvider,
      Provider<MySharedPref> mySharedPrefProvider) {
    return new AccountInfo_Factory(contextProvider, mySharedPrefProvider);
  }

  public static AccountInfo newInstance(Context context, MySharedPref mySharedPref) {
    return new AccountInfo(context, mySharedPref);
  }
}
