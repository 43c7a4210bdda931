/*
 * Builds ActivityMoveController objects for Dagger. get() asks each of the two providers for a
 * value on every call and passes both to newInstance, which calls the constructor directly. create
 * wraps the two providers in a factory. newInstance lets code that already holds an AccountInfo
 * and a ThemeController skip the providers.
 */
package com.pelbera.payapp.controller;

import com.pelbera.payapp.singleton.AccountInfo;
import com.pelbera.payapp.ui.CustomObject.Controller.Theme.ThemeController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityMoveController_Factory implements Factory<ActivityMoveController> {
  private final Provider<AccountInfo> accountInfoProvider;

  private final Provider<ThemeController> themeContProvider;

  public ActivityMoveController_Factory(Provider<AccountInfo> accountInfoProvider,
      Provider<ThemeController> themeContProvider) {
    this.accountInfoProvider = accountInfoProvider;
    this.themeContProvider = themeContProvider;
  }

  @Override
  public ActivityMoveController get() {
    // The account info is fetched before the theme controller, in the same order as the
    // constructor's parameters.
    return newInstance(accountInfoProvider.get(), themeContProvider.get());
  }

  public static ActivityMoveController_Factory create(
      Provider<AccountInfo> accountInfoProvider,
      Provider<ThemeController> themeContProvider) {
    return new ActivityMoveController_Factory(accountInfoProvider, themeContProvider);
  }

  public static ActivityMoveController newInstance(AccountInfo accountInfo,
      ThemeController themeCont) {
    return new ActivityMoveController(accountInfo, themeCont);
  }
}
