/*
 * Fills AppPasswdSettingActivity's mySharedPref from a Provider; injectMembers fetches the value
 * and passes it to the static setter.
 */
package com.pelbera.payapp.ui.seller.setting;

import com.pelbera.payapp.sharedPref.MySharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPasswdSettingActivity_MembersInjector implements MembersInjector<AppPasswdSettingActivity> {
  private final Provider<MySharedPref> mySharedPrefProvider;

  public AppPasswdSettingActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  public static MembersInjector<AppPasswdSettingActivity> create(
      Provider<MySharedPref> mySharedPrefProvider) {
    return new AppPasswdSettingActivity_MembersInjector(mySharedPrefProvider);
  }

  @Override
  public void injectMembers(AppPasswdSettingActivity instance) {
    // A value is requested from the provider on each injectMembers call, not once at construction.
    injectMySharedPref(instance, mySharedPrefProvider.get());
  }

  public static void injectMySharedPref(AppPasswdSettingActivity instance,
      MySharedPref mySharedPref) {
    // Writes the package-private field directly, which works because both classes share a package.
    instance.mySharedPref = mySharedPref;
  }
}
