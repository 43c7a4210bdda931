/*
 * Builds SubAccountManyRegistSingleton objects for Dagger. get takes a Context from the stored
 * Provider on each call and passes it to newInstance, while create wraps a Provider in a new
 * factory.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubAccountManyRegistSingleton_Factory implements Factory<SubAccountManyRegistSingleton> {
  private final Provider<Context> contextProvider;

  public SubAccountManyRegistSingleton_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubAccountManyRegistSingleton get() {
    return newInstance(contextProvider.get());
  }

  public static SubAccountManyRegistSingleton_Factory create(Provider<Context> contextProvider) {
    return new SubAccountManyRegistSingleton_Factory(contextProvider);
  }

  public static SubAccountManyRegistSingleton newInstance(Context context) {
    return new SubAccountManyRegistSingleton(context);
  }
}
