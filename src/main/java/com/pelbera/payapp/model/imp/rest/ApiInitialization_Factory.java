/*
 * Dagger factory for ApiInitialization: get() takes the current Context from its provider and
 * builds a new instance through newInstance. Callers that already have a Context can also call
 * newInstance directly.
 */
package com.pelbera.payapp.model.imp.rest;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiInitialization_Factory implements Factory<ApiInitialization> {
  private final Provider<Context> contextProvider;

  public ApiInitialization_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiInitialization get() {
    return newInstance(contextProvider.get());
  }

  public static ApiInitialization_Factory create(Provider<Context> contextProvider) {
    return new ApiInitialization_Factory(contextProvider);
  }

  public static ApiInitialization newInstance(Context context) {
    return new ApiInitialization(context);
  }
}
