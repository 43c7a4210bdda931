/*
 * Dagger members injector for AppPasswdActivity: it holds a Provider for MySharedPref and, when
 * injectMembers is called, takes an instance from the provider and assigns it to the activity's
 * package-visible mySharedPref field. create builds the injector from that provider.
 */
package com.pelbera.payapp.ui.common.Activity;

import com.pelbera.payapp.sharedPref.MySharedPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPasswdActivity_MembersInjector implements MembersInjector<AppPasswdActivity> {
  private final Provider<MySharedPref> mySharedPrefProvider;

  public AppPasswdActivity_MembersInjector(Provider<MySharedPref> mySharedPrefProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
  }

  public static MembersInjector<AppPasswdActivity> create(
      Provider<MySharedPref> mySharedPrefProvider) {
    return new AppPasswdActivity_MembersInjector(mySharedPrefProvider);
  }

  @Override
  public void injectMembers(AppPasswdActivity instance) {
    // A new get() is made on every injection, so the provider's scoping decides whether activities
    // share one MySharedPref.
    injectMySharedPref(instance, mySharedPrefProvider.get());
  }

  @InjectedFieldSignature("com.pelbera.payapp.ui.common.Activity.AppPasswdActivity.mySharedPref")
  public static void injectMySharedPref(AppPasswdActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }
}
