/*
 * Dagger factory for MySharedPref. get() asks the provider for a Context and constructs a new
 * MySharedPref on every call, with no caching of its own. create and newInstance expose the same
 * steps statically.
 */
package com.pelbera.payapp.sharedPref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySharedPref_Factory implements Factory<MySharedPref> {
  private final Provider<Context> contextProvider;

  public MySharedPref_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MySharedPref get() {
    return newInstance(contextProvider.get());
  }

  public static MySharedPref_Factory create(Provider<Context> contextProvider) {
    return new MySharedPref_Factory(contextProvider);
  }

  public static MySharedPref newInstance(Context context) {
    return new MySharedPref(context);
  }
}
