/*
 * Dagger factory for ThemeController: get asks the Context provider for a context on each call and
 * builds a new controller with it. create wraps a provider, and newInstance builds a controller
 * directly.
 */
package com.pelbera.payapp.ui.CustomObject.Controller.Theme;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeController_Factory implements Factory<ThemeController> {
  private final Provider<Context> contextProvider;

  public ThemeController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeController get() {
    return newInstance(contextProvider.get());
  }

  public static ThemeController_Factory create(Provider<Context> contextProvider) {
    return new ThemeController_Factory(contextProvider);
  }

  public static ThemeController newInstance(Context context) {
    return new ThemeController(context);
  }
}
