/*
 * Dagger factory for SubAccountCategoryRegistSingleton. get() takes a Context from the provider
 * and constructs a new instance each time, with no caching of its own. The static create and
 * newInstance methods expose the same construction without needing a factory instance.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubAccountCategoryRegistSingleton_Factory implements Factory<SubAccountCategoryRegistSingleton> {
  private final Provider<Context> contextProvider;

  public SubAccountCategoryRegistSingleton_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubAccountCategoryRegistSingleton get() {
    return newInstance(contextProvider.get());
  }

  public static SubAccountCategoryRegistSingleton_Factory create(
      Provider<Context> contextProvider) {
    return new SubAccountCategoryRegistSingleton_Factory(contextProvider);
  }

  public static SubAccountCategoryRegistSingleton newInstance(Context context) {
    return new SubAccountCategoryRegistSingleton(context);
  }
}
