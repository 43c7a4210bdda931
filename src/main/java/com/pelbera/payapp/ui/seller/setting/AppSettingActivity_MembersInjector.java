/*
 * Sets AppSettingActivity's mySharedPref field from a Provider held since construction.
 */
package com.pelbera.payapp.ui.seller.setting;

import com.pelbera.payapp.sharedPref.MySharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingActivity_MembersInjector implements MembersInjector<AppSettingActivity> {
  private final Provider<MySharedPref> mySharedPrefProvider;

  public AppSettingActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  public static MembersInjector<AppSettingActivity> create(
      Provider<MySharedPref> mySharedPrefProvider) {
    return new AppSettingActivity_MembersInjector(mySharedPrefProvider);
  }

  @Override
  public void injectMembers(AppSettingActivity instance) {
    // Pulls a value from the provider for every instance injected.
    injectMySharedPref(instance, mySharedPrefProvider.get());
  }

  public static void injectMySharedPref(AppSettingActivity instance, MySharedPref mySharedPref) {
    // Assigns the package-private field directly, which works because both classes share a
    // package.
    instance.mySharedPref = mySharedPref;
  }
}
