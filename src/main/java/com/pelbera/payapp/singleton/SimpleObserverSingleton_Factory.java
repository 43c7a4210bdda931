/*
 * Dagger factory for SimpleObserverSingleton. get() fetches a Context from the provider and builds
 * a new instance each time, with no caching of its own. The static create and newInstance methods
 * provide the same construction.
 */
package com.pelbera.payapp.singleton;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleObserverSingleton_Factory implements Factory<SimpleObserverSingleton> {
  private final Provider<Context> contextProvider;

  public SimpleObserverSingleton_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleObserverSingleton get() {
    return newInstance(contextProvider.get());
  }

  public static SimpleObserverSingleton_Factory create(Provider<Context> contextProvider) {
    return new SimpleObserverSingleton_Factory(contextProvider);
  }

  public static SimpleObserverSingleton newInstance(Context context) {
    return new SimpleObserverSingleton(context);
  }
}
